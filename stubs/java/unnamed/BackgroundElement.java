// Stands in for Compose foundation's BackgroundElement (Modifier.background with a shape or brush).
package unnamed;

public final class BackgroundElement extends ModifierNodeBase {
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final Shape shape;

    public BackgroundElement(long color, Brush brush, float alpha, Shape shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public DrawModifierNode create() {
        PainterModifierNode node = new PainterModifierNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        PainterModifierNode n = (PainterModifierNode) node;
        n.color = color;
        n.brush = brush;
        n.alpha = alpha;
        n.shape = shape;
        n.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement b = (BackgroundElement) o;
        return b.color == color && java.util.Objects.equals(b.brush, brush) && b.alpha == alpha && b.shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(color) * 31 + java.util.Objects.hashCode(brush)) * 31 + Float.hashCode(alpha)) * 31 + shape.hashCode();
    }
}
