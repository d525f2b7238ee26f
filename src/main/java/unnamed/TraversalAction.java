package unnamed;

/**
 * Determines whether a traversal continues, skips the current subtree, or stops.
 */
public enum TraversalAction
{
    /**
     * Constant order fixes ordinal(), so reordering changes any value compared or stored by
     * ordinal.
     */
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    private TraversalAction() {}
}
