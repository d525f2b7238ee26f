// Stands in for Compose UI's ComposeUiNode companion (node constructor and setters), under another of its names.
package unnamed;

public final class ComposeKeys {
    public static final LayoutNodeFactory CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeOp SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeOp SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeOp SET_HASH = NodeSetters.SET_HASH;
    public static final NodeOp SET_KEY_HASH = NodeSetters.SET_HASH;
    public static final NodeOp SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeOp APPLY_HASH = NodeSetters.INIT;
    public static final NodeOp NODE_CALLBACK = NodeSetters.INIT;
    public static final NodeOp UPDATE_KEY_HASH = NodeSetters.INIT;

    private ComposeKeys() {
    }
}
