// Stands in for Compose UI's RectangleShape.
package unnamed;

public final class RectangleShape implements ModifierSpec {
    public static final RectangleShape INSTANCE = new RectangleShape();

    private RectangleShape() {
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(0f, 0f, PackedMath.x(size), PackedMath.y(size));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
