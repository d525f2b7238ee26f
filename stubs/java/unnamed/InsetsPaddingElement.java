// Stands in for Compose foundation's InsetsPaddingModifier (Modifier.windowInsetsPadding).
package unnamed;

/** Pads the content by the insets (any IntrinsicMeasurable, which is the WindowInsets interface). */
public final class InsetsPaddingElement extends ModifierNodeBase {
    public final IntrinsicMeasurable insets;

    public InsetsPaddingElement(IntrinsicMeasurable insets) {
        this.insets = insets;
    }

    @Override
    public DrawModifierNode create() {
        InsetsPaddingNode node = new InsetsPaddingNode();
        node.insets = insets;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((InsetsPaddingNode) node).insets = insets;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsPaddingElement && ((InsetsPaddingElement) o).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    static final class InsetsPaddingNode extends DrawModifierNode implements LayoutAlgorithm {
        IntrinsicMeasurable insets;

        @Override
        public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
            // Pads by the full insets every time, unlike Compose's windowInsetsPadding, which
            // subtracts insets an enclosing windowInsetsPadding already consumed and passes the
            // consumed insets on to its content.
            final int left = insets.getLeft(scope, scope.getLayoutDirection());
            final int top = insets.getTop(scope);
            int h = left + insets.getRight(scope, scope.getLayoutDirection());
            int v = top + insets.getBottom(scope);
            final Placeable p = measurable.measure(ConstraintBuilder.offset(constraints, -h, -v));
            return scope.layout(ConstraintBuilder.constrainWidth(p.width + h, constraints), ConstraintBuilder.constrainHeight(p.height + v, constraints), null,
                    new kotlin.jvm.functions.Function1() {
                        @Override
                        public Object invoke(Object o) {
                            PlacementOps.placeEnd((PlacementOps) o, p, left, top);
                            return kotlin.Unit.INSTANCE;
                        }
                    });
        }
    }
}
