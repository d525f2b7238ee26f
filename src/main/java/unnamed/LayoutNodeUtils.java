/*
 * Holds one shared default context, created when the class loads, and a lookup that returns a
 * node's owner or fails when the node is detached.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final DefaultContext defaultContext = AppUtils.createDefaultContext();

    public static final NodeOwner requireOwner(LayoutContentOwner node) {
        NodeOwner nodeOwner = node.owner;
        if (nodeOwner == null) {
            throw KtSupport.illegalState("LayoutNode should be attached to an owner");
        }
        return nodeOwner;
    }
}
