/*
 * Provider that ignores its owner and params and returns a new NodeBaseImpl on every call.
 */
package unnamed;

public final class NodeFactory implements NodeProvider {
    @Override
    public final NodeBase create(Class owner, NodeParams params) {
        return new NodeBaseImpl();
    }
}
