// Stands in for Compose UI's DelegatableNode, the node-kind interface of DelegatingNode; callers use no members.
package unnamed;

public interface NodeTrait {
}
