// Stands in for Compose UI's PlacementScope as placement blocks receive it.
package unnamed;

public class PlacementOps extends PlacementScope {
    public PlacementOps(LayoutDirection layoutDirection, int parentWidth, Density density) {
        super(layoutDirection, parentWidth, density);
    }

    /** placeRelative at (x, y). */
    public static void place(PlacementOps scope, PlaceableItem item, int x, int y) {
        scope.placeRelative(item, x, y, 0f, null);
    }

    /** place (absolute, not mirrored) at (x, y). */
    public static void placeEnd(PlacementOps scope, PlaceableItem item, int x, int y) {
        scope.placeAbsolute(item, x, y, 0f, null);
    }

    public static void placeAll(PlacementOps scope, PlaceableItem item, int x, int y) {
        scope.placeRelative(item, x, y, 0f, null);
    }
}
