// Stands in for kotlin.collections.CollectionsKt take (count first) and sortedWith.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List takeFirst(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static List sortedWithComparator(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
