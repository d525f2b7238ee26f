// Stands in for Compose UI's ComposeUiNode companion (node constructor and setters), under one of its names.
package unnamed;

public final class NodeSetters {
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory Constructor = CONSTRUCTOR;
    public static final LayoutNodeFactory constructor = CONSTRUCTOR;
    public static final NodeOp SET_MEASURE_POLICY = new NodeOp(NodeOp.MEASURE_POLICY);
    public static final NodeOp setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeOp SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeOp SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeOp SET_LOCALS = new NodeOp(NodeOp.LOCALS);
    public static final NodeOp setLocals = SET_LOCALS;
    public static final NodeOp SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final NodeOp SET_RESOLVED_LOCALS = SET_LOCALS;
    public static final NodeOp SetResolvedCompositionLocals = SET_LOCALS;
    public static final NodeOp setLocalMap = SET_LOCALS;
    public static final NodeOp SetLocalMap = SET_LOCALS;
    public static final NodeOp SET_HASH = new NodeOp(NodeOp.KEY_HASH);
    public static final NodeOp SetHash = SET_HASH;
    public static final NodeOp SET_KEY_HASH = SET_HASH;
    public static final NodeOp setKeyHash = SET_HASH;
    public static final NodeOp SET_COMPOSITE_KEY_HASH = SET_HASH;
    public static final NodeOp setCompositeKeyHash = SET_HASH;
    public static final NodeOp SET_MODIFIER = new NodeOp(NodeOp.MODIFIER);
    public static final NodeOp setModifier = SET_MODIFIER;
    public static final NodeOp SetModifier = SET_MODIFIER;
    public static final NodeOp INIT = new NodeOp(NodeOp.BLOCK);
    public static final NodeOp APPLY_ON_ATTACH = INIT;
    public static final NodeOp APPLY_BLOCK = INIT;
    public static final NodeOp HASH_UPDATER = INIT;
    public static final NodeOp HASH_SETTER = INIT;
    public static final NodeOp keyHashCallback = INIT;
    public static final NodeOp nodeCallback = INIT;
    public static final NodeOp onKeyHash = INIT;

    private NodeSetters() {
    }
}
