// Stands in for Compose foundation's OffsetElement (Modifier.offset in dp).
package unnamed;

/** Moves the content by (x, y) dp without changing its size; x mirrors in right-to-left when rtlAware. */
public final class OffsetElement extends ModifierNodeBase {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetElement(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }

    @Override
    public DrawModifierNode create() {
        OffsetNode node = new OffsetNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        OffsetNode n = (OffsetNode) node;
        n.x = x;
        n.y = y;
        n.rtlAware = rtlAware;
        n.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetElement && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y && ((OffsetElement) o).rtlAware == rtlAware;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Boolean.hashCode(rtlAware);
    }

    static final class OffsetNode extends DrawModifierNode implements LayoutAlgorithm {
        float x;
        float y;
        boolean rtlAware;

        @Override
        public MeasureResult measure(final Arrangement scope, Measurable measurable, long constraints) {
            final Placeable p = measurable.measure(constraints);
            return scope.layout(p.width, p.height, null, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    if (rtlAware) {
                        PlacementOps.place((PlacementOps) o, p, scope.roundToPx(x), scope.roundToPx(y));
                    } else {
                        PlacementOps.placeEnd((PlacementOps) o, p, scope.roundToPx(x), scope.roundToPx(y));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
