/*
 * Base for lists that reject mutation: the index-based add, addAll, remove and set throw
 * UnsupportedOperationException and are final, so subclasses cannot re-enable them. Equality,
 * hashing and searches are built from iteration, so they follow the order the iterators give.
 * iterator and listIterator hand out EnumEntriesIterator and ReadOnlyListIterator over this list,
 * and subList returns a ReadOnlySubList over the given range.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList
extends BaseList
implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int n, Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * This matches any List, not only read-only ones. The sizes must agree, and then elements are
     * compared pairwise in order with EqualityUtils.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection other2 = (Collection)other;
        if (this.size() != other2.size()) {
            return false;
        }
        Iterator otherIterator = other2.iterator();
        for (Object element : (List)this) {
            Object otherElement = otherIterator.next();
            if (EqualityUtils.equal(element, otherElement)) continue;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hashCode = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hashCode = hashCode * 31 + (element != null ? element.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object o) {
        int index = 0;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            if (EqualityUtils.equal(iterator.next(), o)) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new EnumEntriesIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object o) {
        // Walks backwards from the end. After previous() returns a match, nextIndex() is that
        // element's index, so for [a, b, a] and a it returns 2.
        ListIterator it = this.listIterator(this.size());
        while (it.hasPrevious()) {
            if (!EqualityUtils.equal(it.previous(), o)) continue;
            return it.nextIndex();
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int startIndex, int endIndex) {
        return new ReadOnlySubList(this, startIndex, endIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    /**
     * The int argument is ignored.
     */
    public ReadOnlyList(int id) {
    }
}
