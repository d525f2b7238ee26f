// Stands in for Compose UI's Shape.
package unnamed;

public interface Shape {
    /** A RectOutline, RoundedOutline or GenericOutline for a box of the given packed size. */
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
