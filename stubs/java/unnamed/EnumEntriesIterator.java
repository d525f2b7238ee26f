// Stands in for kotlin.collections.AbstractList's IteratorImpl (walks a list by index).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class EnumEntriesIterator implements Iterator {
    public final ReadOnlyList list;
    public final byte kind;
    protected int index;

    public EnumEntriesIterator(ReadOnlyList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
