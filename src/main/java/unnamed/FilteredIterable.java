/*
 * Wraps a source sequence together with a reverse flag and a transform function, and hands all
 * three to a new FilteredIterator on every iterator() call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class FilteredIterable implements Sequence {

    public final Sequence source;

    public final boolean reverse;

    public final Function1 transform;

    public FilteredIterable(Sequence source, boolean reverse, Function1 transform) {
        this.source = source;
        this.reverse = reverse;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
