// Stands in for androidx.collection.ArraySet's element iterator.
package unnamed;

import java.util.Iterator;

public final class SizedListIterator implements Iterator<Object> {
    private final Iterator<Object> elements;

    public SizedListIterator(SizedList set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }

    @Override
    public void remove() {
        elements.remove();
    }
}
