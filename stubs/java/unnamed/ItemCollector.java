// Stands in for Compose foundation's LazyListIntervalContent as a lazy column fills and shows it: the
// items its content adds, composed in order in a column (every item, not only the visible ones).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class ItemCollector {
    // One entry per item() call: its content, which gets (ItemScope, composer, changed).
    public final ArrayList<Object> items = new ArrayList<>();

    public void item(Object content) {
        this.items.add(content);
    }

    /** The column of items under modifier; each item is its own group, so removed ones drop their state. */
    public void render(Modifier2 modifier, Composer composer, int changed) {
        final ArrayList<Object> shown = new ArrayList<>(this.items);
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, (Function2) (c, ch) -> {
                    Composer k = (Composer) c;
                    for (int i = 0; i < shown.size(); i++) {
                        k.startReplaceGroup(0x1c0e0000 + i);
                        Lambdas.call3(shown.get(i), ItemScope.INSTANCE, k, 0);
                        k.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
