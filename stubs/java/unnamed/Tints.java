// The app's icon tints (see ColorPalette).
package unnamed;

public final class Tints {
    public static final long ACCENT = ColorPalette.ACCENT;
    public static final long PRIMARY = ColorPalette.TEXT;

    private Tints() {
    }
}
