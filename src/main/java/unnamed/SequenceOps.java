/*
 * Helpers over Kotlin sequences: take limits a sequence to its first n elements, and toList drains
 * one into a list whose kind depends on how many elements it yields.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceOps extends BaseSequenceOps
{
    /**
     * An n of 0 returns EmptyTreeNode.INSTANCE without touching the sequence; a negative n goes to
     * ErrorHelpers.fail with a message built from n.
     */
    public static Sequence take(final Sequence sequence, final int n) {
        if (n >= 0) {
            if (n == 0) {
                return EmptyTreeNode.INSTANCE;
            }
            // A DropTakeSequence handles the count through its own take(n) instead of being wrapped
            // again.
            if (sequence instanceof DropTakeSequence) {
                return ((DropTakeSequence)sequence).take(n);
            }
            return new TakeSequence(sequence, n);
        }
        else {
            ErrorHelpers.fail(ErrorHelpers.concatInt(n, "Requested element count ", " is less than zero."));
            return null;
        }
    }
    
    /**
     * Picks the result by element count: none gives emptyList, exactly one gives listOf(next), two
     * or more are copied into a new ArrayList in iteration order.
     */
    public static List toList(final Sequence sequence) {
        // Dereferences the argument so a null sequence throws NullPointerException before
        // iteration starts.
        sequence.getClass();
        final Iterator<Object> iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        final Object next = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionUtils.listOf(next);
        }
        final ArrayList<Object> list = new ArrayList<Object>();
        list.add(next);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
