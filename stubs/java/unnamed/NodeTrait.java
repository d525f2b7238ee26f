// Stands in for Compose UI's DelegatableNode (a node that can be delegated to, or delegate).
package unnamed;

public interface NodeTrait {
}
