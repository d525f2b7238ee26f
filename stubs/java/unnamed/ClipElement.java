// Stands in for Compose UI's Modifier.clip (a graphics layer clipped to a shape).
package unnamed;

public final class ClipElement extends ModifierNodeBase {
    public final Shape shape;

    public ClipElement(Shape shape) {
        this.shape = shape;
    }

    @Override
    public DrawModifierNode create() {
        ClipNode node = new ClipNode();
        node.shape = shape;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((ClipNode) node).shape = shape;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClipElement && ((ClipElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }

    /** Draws the content clipped to the shape's outline. */
    static final class ClipNode extends DrawModifierNode implements DrawModifier {
        Shape shape;

        @Override
        public void draw(ContentDrawScope scope) {
            // Compose's Modifier.clip sets the shape and clip on a graphics layer; this stub
            // instead clips the canvas in a draw node and makes no layer.
            ShapeOutline outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
            Painter canvas = scope.getCanvas();
            canvas.save();
            try {
                if (outline instanceof RectOutline) {
                    RectOutline r = (RectOutline) outline;
                    canvas.clipRect(r.left, r.top, r.right, r.bottom);
                } else {
                    canvas.clipPath(outline.toPath());
                }
                scope.drawContent();
            } finally {
                canvas.restore();
            }
        }
    }
}
