// The app's colours as the game screens name them (see ColorPalette).
package unnamed;

public final class Palette {
    public static final long ACCENT = ColorPalette.ACCENT;
    public static final long ALERT = ColorPalette.ERROR;
    public static final long ICON = ColorPalette.LABEL;
    public static final long MUTED = ColorPalette.MUTED;
    public static final long SECONDARY = ColorPalette.secondaryText;

    private Palette() {
    }
}
