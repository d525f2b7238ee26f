// Stands in for Compose foundation's BorderModifierNodeElement (Modifier.border).
package unnamed;

/** Draws the content, then a stroke of width dp along the inside of the shape's outline. */
public final class BorderElement extends ModifierNodeBase {
    public final float width;
    public final Brush brush;
    public final Shape shape;

    public BorderElement(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public DrawModifierNode create() {
        BorderNode node = new BorderNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        BorderNode n = (BorderNode) node;
        n.width = width;
        n.brush = brush;
        n.shape = shape;
        n.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderElement)) {
            return false;
        }
        BorderElement b = (BorderElement) o;
        return b.width == width && b.brush.equals(brush) && b.shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + brush.hashCode()) * 31 + shape.hashCode();
    }

    public static final class BorderNode extends DrawModifierNode implements DrawModifier {
        public float width;
        public Brush brush;
        public Shape shape;

        @Override
        public void draw(ContentDrawScope scope) {
            scope.drawContent();
            // Compose's border node also caps the stroke at the ceiling of half the smaller side;
            // this stub leaves it uncapped.
            float stroke = width == 0f ? 1f : (float) Math.ceil(scope.toPx(width));
            long size = scope.getSize();
            float w = PackedMath.x(size);
            float h = PackedMath.y(size);
            if (stroke <= 0f || Math.min(w, h) <= 0f) {
                return;
            }
            float half = stroke / 2f;
            // the outline of the box inset by half the stroke, so the stroke stays inside
            ShapeOutline outline = shape.createOutline(PackedMath.pack(Math.max(0f, w - stroke), Math.max(0f, h - stroke)), scope.getLayoutDirection(), scope);
            Painter canvas = scope.getCanvas();
            canvas.translate(half, half);
            try {
                scope.drawOutline(outline, brush, 1f, new StrokeStyle(stroke, 4f, 0, 0));
            } finally {
                canvas.translate(-half, -half);
            }
        }
    }
}
