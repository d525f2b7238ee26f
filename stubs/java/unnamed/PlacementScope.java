// Stands in for Compose UI's Placeable.PlacementScope.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Places measured children relative to the layout being placed; "relative" placement mirrors x
 * in right-to-left layouts against the parent's width.
 */
public class PlacementScope implements Density {
    public final LayoutDirection layoutDirection;
    public final int parentWidth;
    final Density density;

    public PlacementScope(LayoutDirection layoutDirection, int parentWidth, Density density) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    final void placeAbsolute(Object item, int x, int y, float zIndex, Function1 layerBlock) {
        Placeable p = (Placeable) item;
        p.placeAt(PackedMath.intPlus(PackedMath.intPair(x, y), p.apparentToRealOffset()), zIndex, layerBlock);
    }

    final void placeRelative(Object item, int x, int y, float zIndex, Function1 layerBlock) {
        if (layoutDirection == LayoutDirection.Ltr || parentWidth == 0) {
            placeAbsolute(item, x, y, zIndex, layerBlock);
        } else {
            placeAbsolute(item, parentWidth - ((Placeable) item).width - x, y, zIndex, layerBlock);
        }
    }

    public static void place(PlacementScope scope, Object item, int x, int y) {
        scope.placeAbsolute(item, x, y, 0f, null);
    }

    public static void placeRelative(PlacementScope scope, Object item, int x, int y) {
        scope.placeRelative(item, x, y, 0f, null);
    }

    public static void placeWithLayer(PlacementScope scope, Object item, int x, int y, Function1 layerBlock) {
        scope.placeRelative(item, x, y, 0f, layerBlock);
    }

    /** place(placeable, IntOffset): x in the high 32 bits, y in the low 32 bits. */
    public static void placeAt(PlacementScope scope, Object item, long offset) {
        scope.placeAbsolute(item, (int) (offset >> 32), (int) offset, 0f, null);
    }

    /** placeWithLayer(x, y)$default: the default layer block leaves the layer's properties as they are. */
    public static void placeWithLayer(PlacementScope scope, Object item, int x, int y) {
        scope.placeAbsolute(item, x, y, 0f, DEFAULT_LAYER);
    }

    private static final Function1 DEFAULT_LAYER = layer -> kotlin.Unit.INSTANCE;
}
