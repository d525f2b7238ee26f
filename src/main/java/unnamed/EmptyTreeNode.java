/*
 * A stateless singleton sequence with no elements: iteration yields NoElementsIterator.INSTANCE,
 * and take with any count returns the same singleton.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class EmptyTreeNode implements Sequence, DropTakeSequence {
    @androidx.annotation.NonNull
    @Override
    public final Sequence take(int index) {
        return INSTANCE;
    }

    @androidx.annotation.NonNull
    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    public static final EmptyTreeNode INSTANCE;

    static {
        EmptyTreeNode node = new EmptyTreeNode();
        INSTANCE = node;
    }
}
