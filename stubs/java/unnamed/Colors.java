// The app's colours as some screens name them (see ColorPalette), and Color.copy(alpha).
package unnamed;

public final class Colors {
    public static final long ACCENT = ColorPalette.ACCENT;
    public static final long HIGHLIGHT = ColorPalette.HIGHLIGHT;
    public static final long SECONDARY = ColorPalette.secondaryText;
    public static final long TEXT = ColorPalette.TEXT;

    private Colors() {
    }

    // Color.copy(alpha).
    public static long withAlpha(float alpha, long color) {
        return ColorOps.withAlpha(color, alpha);
    }
}
