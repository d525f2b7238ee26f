/*
 * Base for immutable lists whose changes return new lists. Subclasses supply indexed lookup, a
 * builder and the change operations, while this class builds membership, iteration, sub-lists and
 * withAll on top of them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

public abstract class PersistentList extends ReadOnlyList {

    @Override
    public final boolean contains(Object obj) {
        // Membership depends on indexOf returning -1 when the element is absent, so it uses
        // whatever equality indexOf uses.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty collection is contained in any list, including an empty one; otherwise every
        // element must pass contains, and the loop stops at the first miss.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public PersistentList withAll(Collection collection) {
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    public abstract PersistentList withInserted(int index, Object element);

    public abstract PersistentList withAdded(Object element);

    public abstract PersistentListBuilder builder();

    public abstract PersistentList filtered(Function1 predicate);

    public abstract PersistentList withRemovedAt(int index);

    public abstract PersistentList withSetAt(int i, Object obj);

    public PersistentList() {
        super(0);
    }
}
