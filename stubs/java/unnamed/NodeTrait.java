// Stands in for the Compose UI node-kind interface of the node that sends slot pairs to its owner (DelegatingNode); callers use no members.
package unnamed;

public interface NodeTrait {
}
