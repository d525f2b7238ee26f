// Stands in for androidx.collection.ArraySet: a set sized up front (adding an element twice keeps one).
package unnamed;

import java.util.LinkedHashSet;

/**
 * Iterates in insertion order, unlike ArraySet, which orders its elements by hash.
 */
public final class SizedList extends LinkedHashSet<Object> {
    public SizedList(int capacity) {
        super(Math.max(capacity, 1));
    }
}
