// Stands in for kotlin.ranges.IntRange as the bundled code iterates it.
package unnamed;

import java.util.Iterator;

/**
 * No equality, contains or isEmpty, unlike IntRange.
 */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last);
    }
}
