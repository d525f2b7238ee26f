package unnamed;

public final class CompletableValue extends DrawModifierNode implements TraversalNode {

    /** The one key every node of this class is found by in a traversal. */
    public static final Object TRAVERSE_KEY = new Object();

    public SwitchLambda owner;

    /**
     * The same key for every node of this class, so a traversal by key finds them all.
     */
    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
