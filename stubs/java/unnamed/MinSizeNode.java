// Stands in for Compose foundation's text field min-size node (Modifier.textFieldMinSize).
package unnamed;

/** Raises the incoming minimum size to the size one line of sample text takes in the style. */
public final class MinSizeNode extends DrawModifierNode implements LayoutAlgorithm {
    public TextStyle style;
    public MinSizeState minSizeState;

    public MinSizeNode(TextStyle style) {
        this.style = style;
    }

    /** Keeps the state for the resolved style and density, making it on first use. */
    public void updateSize(TextStyle resolved, Density density) {
        style = resolved;
        if (minSizeState == null) {
            minSizeState = new MinSizeState(requireLayoutNode(this).layoutDirection, density, resolved);
        } else {
            MinSizeState.update$default(minSizeState, null, density, resolved, 0);
        }
        invalidateMeasure();
    }

    @Override
    public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
        if (minSizeState == null) {
            minSizeState = new MinSizeState(scope.getLayoutDirection(), scope, TextStyle.resolveDefaults(style, scope.getLayoutDirection()));
        }
        long min = minSizeState.minSize;
        int maxW = Constraints.maxWidth(constraints);
        int maxH = Constraints.maxHeight(constraints);
        int minW = Math.min(Math.max(Constraints.minWidth(constraints), (int) (min >> 32)), maxW);
        int minH = Math.min(Math.max(Constraints.minHeight(constraints), (int) min), maxH);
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
