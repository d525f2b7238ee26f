// Stands in for Compose UI's TraversableNode (a node visited by a tree traversal).
package unnamed;

public interface TraversalNode {
}
