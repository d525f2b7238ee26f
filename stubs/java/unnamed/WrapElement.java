// Stands in for Compose foundation's WrapContentElement (Modifier.wrapContentWidth/Height/Size).
package unnamed;

/**
 * Lets the content be smaller than the incoming minimum (direction 0 vertical, 1 horizontal,
 * 2 both) and aligns it in the space; unbounded also lifts the maximum.
 */
public final class WrapElement extends ModifierNodeBase {
    public final int direction;
    public final boolean unbounded;
    /** An Alignment, AlignmentKind or HorizontalBias. */
    public final Object alignment;

    /**
     * Compose's WrapContentElement takes a Direction enum plus an alignment callback and its align
     * value; this stub takes an int direction and one alignment object, which Align reads at
     * placement time.
     */
    public WrapElement(int direction, boolean unbounded, Object alignment) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignment = alignment;
    }

    @Override
    public DrawModifierNode create() {
        WrapNode node = new WrapNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        WrapNode n = (WrapNode) node;
        n.direction = direction;
        n.unbounded = unbounded;
        n.alignment = alignment;
        n.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WrapElement && ((WrapElement) o).direction == direction && ((WrapElement) o).unbounded == unbounded
                && java.util.Objects.equals(((WrapElement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return (direction * 31 + Boolean.hashCode(unbounded)) * 31 + java.util.Objects.hashCode(alignment);
    }

    static final class WrapNode extends DrawModifierNode implements LayoutAlgorithm {
        int direction;
        boolean unbounded;
        Object alignment;

        @Override
        public MeasureResult measure(final Arrangement scope, Measurable measurable, long c) {
            boolean wrapW = direction != 0;
            boolean wrapH = direction != 1;
            long child = ConstraintBuilder.build(wrapW ? 0 : Constraints.minWidth(c), wrapW && unbounded ? Constraints.INFINITY : Constraints.maxWidth(c),
                    wrapH ? 0 : Constraints.minHeight(c), wrapH && unbounded ? Constraints.INFINITY : Constraints.maxHeight(c));
            final Placeable p = measurable.measure(child);
            final int w = Math.max(Constraints.minWidth(c), Math.min(p.width, Constraints.maxWidth(c)));
            final int h = Math.max(Constraints.minHeight(c), Math.min(p.height, Constraints.maxHeight(c)));
            return scope.layout(w, h, null, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    int x = direction != 0 ? Align.horizontal(alignment, p.width, w, scope.getLayoutDirection()) : 0;
                    int y = direction != 1 ? Align.vertical(alignment, p.height, h) : 0;
                    PlacementOps.placeEnd((PlacementOps) o, p, x, y);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
