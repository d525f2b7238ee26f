package unnamed;

import java.util.Iterator;

public final class EmptyTreeNode implements ItemSequence, Navigable {
    @androidx.annotation.NonNull
    @Override
    public final ItemSequence child(int index) {
        // Every child of the empty node is the empty node itself, so descending never yields null.
        return INSTANCE;
    }

    @androidx.annotation.NonNull
    @Override
    public final Iterator iterator() {
        // Iteration yields no elements.
        return NoElementsIterator.INSTANCE;
    }

    public static final EmptyTreeNode INSTANCE;

    static {
        EmptyTreeNode node = new EmptyTreeNode();
        INSTANCE = node;
    }
}
