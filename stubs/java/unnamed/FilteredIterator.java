// Stands in for the iterator of kotlin.sequences.FilteringSequence (elements whose predicate equals sendWhen).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator {
    private final FilteredIterable owner;
    private final Iterator source;
    // -1 unknown, 0 done, 1 next item ready
    private int nextState = -1;
    private Object nextItem;

    public FilteredIterator(FilteredIterable owner) {
        this.owner = owner;
        this.source = owner.source.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (((Boolean) owner.transform.invoke(item)).booleanValue() == owner.reverse) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
