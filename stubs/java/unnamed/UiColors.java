// The app's colours as the widget kit names them (see ColorPalette).
package unnamed;

public final class UiColors {
    public static final long accent = ColorPalette.ACCENT;
    public static final long highlight = ColorPalette.HIGHLIGHT;
    public static final long muted = ColorPalette.MUTED;
    public static final long primaryText = ColorPalette.TEXT;
    public static final long surface = ColorPalette.SURFACE;

    private UiColors() {
    }
}
