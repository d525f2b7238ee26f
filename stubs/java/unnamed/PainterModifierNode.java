// Stands in for Compose foundation's BackgroundNode (Modifier.background).
package unnamed;

/** Fills its shape with a colour or brush at an alpha, then draws the content on top. */
public final class PainterModifierNode extends DrawModifierNode implements DrawModifier {
    public long color = ColorOps.UNSPECIFIED;
    public Brush brush;
    public float alpha = 1f;
    public Shape shape = RectangleShape.INSTANCE;
    /** Size the outline was made for (packed Size), to reuse it. */
    public long lastSize = PackedMath.UNSPECIFIED;
    ShapeOutline lastOutline;
    LayoutDirection lastDirection;
    Shape lastShape;

    @Override
    public void draw(ContentDrawScope scope) {
        long size = scope.getSize();
        if (lastOutline == null || size != lastSize || scope.getLayoutDirection() != lastDirection || shape != lastShape) {
            lastOutline = shape.createOutline(size, scope.getLayoutDirection(), scope);
            lastSize = size;
            lastDirection = scope.getLayoutDirection();
            lastShape = shape;
        }
        if (color != ColorOps.UNSPECIFIED) {
            scope.drawOutline(lastOutline, color, 1f, FillStyle.INSTANCE);
        }
        if (brush != null) {
            scope.drawOutline(lastOutline, brush, alpha, FillStyle.INSTANCE);
        }
        scope.drawContent();
    }
}
