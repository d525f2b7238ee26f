// Stands in for Compose foundation's PaddingElement (Modifier.padding).
package unnamed;

/** Padding in dp; start and end swap in right-to-left layouts when rtlAware. */
public final class PaddingElement extends ModifierNodeBase {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        if (!(start >= 0f || Float.isNaN(start)) || !(top >= 0f || Float.isNaN(top)) || !(end >= 0f || Float.isNaN(end)) || !(bottom >= 0f || Float.isNaN(bottom))) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public DrawModifierNode create() {
        PaddingNode node = new PaddingNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        PaddingNode n = (PaddingNode) node;
        n.start = start;
        n.top = top;
        n.end = end;
        n.bottom = bottom;
        n.rtlAware = rtlAware;
        n.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            return false;
        }
        PaddingElement p = (PaddingElement) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom && p.rtlAware == rtlAware;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31 + Boolean.hashCode(rtlAware);
    }

    static final class PaddingNode extends DrawModifierNode implements LayoutAlgorithm {
        float start;
        float top;
        float end;
        float bottom;
        boolean rtlAware;

        @Override
        public MeasureResult measure(final Arrangement scope, Measurable measurable, long constraints) {
            // Unlike Compose, which places the child at start with placeRelative and lets
            // placement mirror it, this stub swaps start and end itself when rtlAware and places
            // absolutely; e.g. right-to-left, start 4px, end 10px and an unclipped width give x 10
            // both ways.
            final int left = scope.roundToPx(rtlAware && scope.getLayoutDirection() == LayoutDirection.Rtl ? end : start);
            final int right = scope.roundToPx(rtlAware && scope.getLayoutDirection() == LayoutDirection.Rtl ? start : end);
            final int topPx = scope.roundToPx(top);
            int horizontal = left + right;
            int vertical = topPx + scope.roundToPx(bottom);
            final Placeable p = measurable.measure(ConstraintBuilder.offset(constraints, -horizontal, -vertical));
            int w = ConstraintBuilder.constrainWidth(p.width + horizontal, constraints);
            int h = ConstraintBuilder.constrainHeight(p.height + vertical, constraints);
            return scope.layout(w, h, null, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    PlacementOps.placeEnd((PlacementOps) o, p, left, topPx);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
