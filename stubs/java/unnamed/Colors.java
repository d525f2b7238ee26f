// The app's colours as some screens name them (see ColorPalette), and Color.copy(alpha).
package unnamed;

public final class Colors {
    public static final long ACCENT = ColorPalette.ACCENT;
    public static final long HIGHLIGHT = ColorPalette.HIGHLIGHT;
    public static final long SECONDARY = ColorPalette.secondaryText;
    public static final long TEXT = ColorPalette.TEXT;

    private Colors() {
    }

    // The sRGB colour with its alpha (bits 56-63) replaced.
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }
}
