// Stands in for Compose UI's TraversableNode (a node visited by a tree traversal).
package unnamed;

public interface TraversalNode {
    /** What a traversal by key matches; nodes of one kind share it. */
    Object getTraverseKey();
}
