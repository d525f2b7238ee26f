// Stands in for Compose foundation's LazyListScope: collects the item intervals a lazy list's content declares.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemCollector {
    /** One interval per items() call: count, key (index -> key, or null), itemContent (ItemScope, index, composer, changed). */
    public final List<Object[]> intervals = new ArrayList<>();

    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        intervals.add(new Object[] {Integer.valueOf(count), key, itemContent});
    }
}
