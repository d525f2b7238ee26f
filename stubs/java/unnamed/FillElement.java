// Stands in for Compose foundation's FillElement (Modifier.fillMaxWidth/Height/Size).
package unnamed;

/** direction: 0 vertical, 1 horizontal, 2 both; fraction of the incoming maximum. */
public final class FillElement extends ModifierNodeBase {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public DrawModifierNode create() {
        FillNode node = new FillNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        FillNode n = (FillNode) node;
        n.direction = direction;
        n.fraction = fraction;
        n.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).direction == direction && Float.compare(((FillElement) o).fraction, fraction) == 0;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    static final class FillNode extends DrawModifierNode implements LayoutAlgorithm {
        int direction;
        float fraction;

        void setMode(PointerMode mode) {
            direction = mode.ordinal();
            invalidateMeasure();
        }

        void setScale(float scale) {
            fraction = scale;
            invalidateMeasure();
        }

        @Override
        public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
            int minW = Constraints.minWidth(constraints);
            int maxW = Constraints.maxWidth(constraints);
            int minH = Constraints.minHeight(constraints);
            int maxH = Constraints.maxHeight(constraints);
            if (direction != 0 && Constraints.hasBoundedWidth(constraints)) {
                int w = Math.max(minW, Math.min(Math.round(maxW * fraction), maxW));
                minW = w;
                maxW = w;
            }
            if (direction != 1 && Constraints.hasBoundedHeight(constraints)) {
                int h = Math.max(minH, Math.min(Math.round(maxH * fraction), maxH));
                minH = h;
                maxH = h;
            }
            final Placeable p = measurable.measure(ConstraintBuilder.build(minW, maxW, minH, maxH));
            return scope.layout(p.width, p.height, null, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    PlacementOps.placeEnd((PlacementOps) o, p, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
