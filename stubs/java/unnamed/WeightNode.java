// Stands in for Compose foundation's UnspecifiedConstraintsNode (Modifier.defaultMinSize).
package unnamed;

/**
 * Minimum sizes in dp (width, and in "weight" the height; NaN for none) that apply only where
 * the incoming constraints give no minimum.
 */
public final class WeightNode extends DrawModifierNode implements LayoutAlgorithm {
    public float width = Float.NaN;
    public float weight = Float.NaN;

    /**
     * This stub raises only the measure constraints; Compose's UnspecifiedConstraintsNode also
     * raises the intrinsic sizes to these minimums.
     */
    @Override
    public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        if (!Float.isNaN(width) && minW == 0) {
            minW = Math.max(0, Math.min(scope.roundToPx(width), Constraints.maxWidth(constraints)));
        }
        if (!Float.isNaN(weight) && minH == 0) {
            minH = Math.max(0, Math.min(scope.roundToPx(weight), Constraints.maxHeight(constraints)));
        }
        final Placeable p = measurable.measure(ConstraintBuilder.build(minW, Constraints.maxWidth(constraints), minH, Constraints.maxHeight(constraints)));
        return scope.layout(p.width, p.height, null, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                PlacementOps.placeEnd((PlacementOps) o, p, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
