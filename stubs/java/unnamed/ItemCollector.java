// Stands in for Compose foundation's LazyListScope and LazyListIntervalContent: collects the items a
// lazy list's content declares, and composes them in order in a column (every item, not only the
// visible ones).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ItemCollector {
    /** One interval per item()/items() call: count, key (index -> key, or null), itemContent (ItemScope, index, composer, changed). */
    public final List<Object[]> items = new ArrayList<>();

    /** One item whose content gets (ItemScope, composer, changed). */
    public void item(Object content) {
        items.add(new Object[] {Integer.valueOf(1), null, (Function4) (scope, index, c, ch) -> Lambdas.call3(content, scope, c, ch)});
    }

    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        // contentType is dropped here, unlike Compose's lazy list, which keeps it so an item's
        // composition can be reused by another item of the same type.
        items.add(new Object[] {Integer.valueOf(count), key, itemContent});
    }

    /** The column of items under modifier; each item is its own group, so removed ones drop their state. */
    public void render(Modifier2 modifier, Composer composer, int changed) {
        final ArrayList<Object[]> shown = new ArrayList<>(this.items);
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, (Function2) (c, ch) -> {
                    Composer k = (Composer) c;
                    int n = 0;
                    for (Object[] interval : shown) {
                        int count = ((Integer) interval[0]).intValue();
                        for (int i = 0; i < count; i++) {
                            // Groups are keyed by running position, not by the item's key, so an
                            // item's state stays with its index when items move, unlike Compose's
                            // lazy list.
                            k.startReplaceGroup(0x1c0e0000 + n++);
                            ((Function4) interval[2]).invoke(ItemScope.INSTANCE, Integer.valueOf(i), k, Integer.valueOf(0));
                            k.endReplaceGroup();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
