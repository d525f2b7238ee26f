// Stands in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...) as the composer applies them.
package unnamed;

import kotlin.Unit;

/**
 * One setter of a layout node's property, or a block run on the node after its key hash. A setter
 * is called with (node, value); a block with (node).
 */
public final class NodeOp implements NodeSetter, ComposeSetter, NodeBlockSetter, NodeCallback, NodeUpdater, HashSetter, HashApplier {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int BLOCK = 4;

    public final int op;

    public NodeOp(int op) {
        this.op = op;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutContext n = (LayoutContext) node;
        switch (op) {
            case MEASURE_POLICY:
                n.setMeasurePolicy(value);
                break;
            case LOCALS:
                n.setCompositionLocalMap(value);
                break;
            case KEY_HASH:
                n.setCompositeKeyHash((Integer) value);
                break;
            case MODIFIER:
                n.setModifier(value);
                break;
            default:
                invoke(node);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The block after the key hash: the node keeps the hash the setter gave it and reads its
     * locals when measured, so nothing more is set up here.
     */
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
