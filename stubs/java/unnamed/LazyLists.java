// Stands in for Compose foundation's LazyColumn, composed eagerly: a vertically scrolling column of every item.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ..., content).
     * The content block declares its items on an ItemCollector; each item is composed under its
     * key, so a filtered list keeps each row's remembered state with its row.
     */
    public static void lazyColumn(int changed, int defaults, Object modifier, SpacedArrangement spacing, Object state,
            Object flingBehavior, Function1 content, Composer composer, Object horizontalAlignment, Object userScroll,
            CornerShape contentPadding, boolean reverse) {
        composer.startReplaceGroup(-1608470330);
        // The state argument is never read: scrolling uses a ScrollPosition remembered here,
        // whereas Compose's LazyColumn scrolls by the LazyListState passed to it.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new ScrollPosition(0);
            composer.updateRememberedValue(remembered);
        }
        final ItemCollector items = new ItemCollector();
        content.invoke(items);
        Modifier2 m = modifier instanceof Modifier2 ? (Modifier2) modifier : EmptyModifier.INSTANCE;
        m = m.then(new ScrollElement((ScrollPosition) remembered, true, true));
        if (contentPadding != null) {
            m = Mods.padding(m, contentPadding.padding);
        }
        Object arrangement = spacing != null ? spacing : Arrangements.top;
        // Items always align to the start, and flingBehavior and userScroll are ignored, whereas
        // Compose's LazyColumn honours horizontalAlignment, the fling behavior and
        // userScrollEnabled.
        UiEmit.layout(composer, MeasurePolicies.column(arrangement, Alignments.start, composer, 0), m,
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    Composer cc = (Composer) c;
                    for (Object[] interval : items.items) {
                        int count = ((Integer) interval[0]).intValue();
                        Function1 key = (Function1) interval[1];
                        Function4 itemContent = (Function4) interval[2];
                        for (int i = reverse ? count - 1 : 0; reverse ? i >= 0 : i < count; i += reverse ? -1 : 1) {
                            cc.startMovableGroup(-1110340046, key != null ? key.invoke(Integer.valueOf(i)) : Integer.valueOf(i));
                            itemContent.invoke(ItemScope.INSTANCE, Integer.valueOf(i), cc, Integer.valueOf(0));
                            cc.endMovableGroup();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }
}
