// Stands in for Compose foundation's LazyListScope: records the items a lazy list's content adds, in order.
package unnamed;

import java.util.ArrayList;

public final class LazyListScope {
    // One entry per item() or items() call: its content and how many items it stands for.
    final ArrayList<Object> contents = new ArrayList<>();
    final ArrayList<Integer> counts = new ArrayList<>();

    /** One item; content gets (ItemScope, composer, changed). */
    public void item(Object content) {
        contents.add(content);
        counts.add(-1);
    }

    /** count items; itemContent gets (ItemScope, index, composer, changed). */
    public void items(int count, Object itemContent) {
        contents.add(itemContent);
        counts.add(count);
    }

    /** Composes every item in order, each in its own group so items added or removed keep the rest's state. */
    void compose(Composer composer, boolean reverse) {
        int n = contents.size();
        for (int e = 0; e < n; e++) {
            int entry = reverse ? n - 1 - e : e;
            int count = counts.get(entry);
            int shown = Math.max(count, 1);
            for (int i = 0; i < shown; i++) {
                int index = reverse ? shown - 1 - i : i;
                // All items are composed at once, grouped by position, whereas Compose's
                // LazyColumn composes only the items in view and keys each by its own key.
                composer.startReplaceGroup(0x4c150000 + (entry << 12) + index);
                if (count < 0) {
                    Lambdas.call3(contents.get(entry), ItemScope.INSTANCE, composer, 0);
                } else {
                    Lambdas.call4(contents.get(entry), ItemScope.INSTANCE, index, composer, 0);
                }
                composer.endReplaceGroup();
            }
        }
    }
}
