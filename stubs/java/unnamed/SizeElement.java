// Stands in for Compose foundation's SizeElement (Modifier.size/width/height/sizeIn/requiredSize).
package unnamed;

/**
 * Sizes in dp, NaN meaning unspecified. Enforced sizes stay inside the incoming constraints;
 * required ones replace them.
 */
public final class SizeElement extends ModifierNodeBase {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public static SizeElement size(float width, float height) {
        return new SizeElement(width, height, width, height, true);
    }

    @Override
    public DrawModifierNode create() {
        SizeNode node = new SizeNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        SizeNode n = (SizeNode) node;
        n.minWidth = minWidth;
        n.minHeight = minHeight;
        n.maxWidth = maxWidth;
        n.maxHeight = maxHeight;
        n.enforceIncoming = enforceIncoming;
        n.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement s = (SizeElement) o;
        return Float.compare(s.minWidth, minWidth) == 0 && Float.compare(s.minHeight, minHeight) == 0 && Float.compare(s.maxWidth, maxWidth) == 0
                && Float.compare(s.maxHeight, maxHeight) == 0 && s.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }

    static final class SizeNode extends DrawModifierNode implements LayoutAlgorithm {
        float minWidth;
        float minHeight;
        float maxWidth;
        float maxHeight;
        boolean enforceIncoming;

        long target(Density d) {
            int maxW = !Float.isNaN(maxWidth) ? Math.max(0, d.roundToPx(maxWidth)) : Constraints.INFINITY;
            int maxH = !Float.isNaN(maxHeight) ? Math.max(0, d.roundToPx(maxHeight)) : Constraints.INFINITY;
            int minW = !Float.isNaN(minWidth) ? Math.max(0, Math.min(d.roundToPx(minWidth), maxW)) : 0;
            int minH = !Float.isNaN(minHeight) ? Math.max(0, Math.min(d.roundToPx(minHeight), maxH)) : 0;
            return ConstraintBuilder.build(minW, maxW, minH, maxH);
        }

        @Override
        public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
            long t = target(scope);
            long c;
            if (enforceIncoming) {
                c = ConstraintBuilder.constrain(constraints, t);
            } else {
                // required sizes: unspecified sides keep the incoming constraints
                c = ConstraintBuilder.build(!Float.isNaN(minWidth) ? Constraints.minWidth(t) : Math.min(Constraints.minWidth(constraints), Constraints.maxWidth(t)),
                        !Float.isNaN(maxWidth) ? Constraints.maxWidth(t) : Math.max(Constraints.maxWidth(constraints), Constraints.minWidth(t)),
                        !Float.isNaN(minHeight) ? Constraints.minHeight(t) : Math.min(Constraints.minHeight(constraints), Constraints.maxHeight(t)),
                        !Float.isNaN(maxHeight) ? Constraints.maxHeight(t) : Math.max(Constraints.maxHeight(constraints), Constraints.minHeight(t)));
            }
            final Placeable p = measurable.measure(c);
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
