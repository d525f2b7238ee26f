// Stands in for Compose foundation's WindowInsets.safeDrawing and its kin (types, not one view's values).
package unnamed;

/** Some inset types; read, they give the insets of the window the app shows in. */
public final class WindowInsetsSpec implements IntrinsicMeasurable {
    /**
     * This mask joins status bars, navigation bars, IME and cutout only; Compose's safeDrawing
     * also takes in the caption bar through systemBars.
     */
    public static final WindowInsetsSpec SAFE_DRAWING = new WindowInsetsSpec((1 << InsetsHolder.STATUS_BARS) | (1 << InsetsHolder.NAVIGATION_BARS)
            | (1 << InsetsHolder.IME) | (1 << InsetsHolder.CUTOUT));

    public final int typeMask;

    public WindowInsetsSpec(int typeMask) {
        this.typeMask = typeMask;
    }

    @Override
    public int getTop(Density density) {
        return InsetsHolder.current.side(typeMask, 1);
    }

    @Override
    public int getBottom(Density density) {
        return InsetsHolder.current.side(typeMask, 3);
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return InsetsHolder.current.side(typeMask, 0);
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return InsetsHolder.current.side(typeMask, 2);
    }
}
