/*
 * Splits whatever the iterator still holds into lists of at most two items and yields them all in
 * one step into the sequence being built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/** The sequence block of chunked(2) over an iterator: yields the items two at a time (the last may be one). */
public final class ChunkingLambda implements Function2 {
    public final Iterator iterator;

    public ChunkingLambda(Iterator iterator, Continuation completion) {
        this.iterator = iterator;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // All chunks are gathered before anything is yielded, so the first call drains the
        // iterator completely.
        List<List> chunks = new ArrayList<>();
        while (iterator.hasNext()) {
            List chunk = new ArrayList(2);
            chunk.add(iterator.next());
            // An odd count leaves the last chunk with one item: five items give [a, b], [c, d],
            // [e], and an empty iterator yields nothing.
            if (iterator.hasNext()) {
                chunk.add(iterator.next());
            }
            chunks.add(chunk);
        }
        // The last step of the block, so it hands on the block's own continuation.
        return ((SequenceScope) scope).yieldAll(chunks.iterator(), (Continuation) continuation);
    }
}
