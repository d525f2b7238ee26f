// The app's colour palette: Compose Color longs (sRGB ARGB in the high 32 bits), a dark night sky.
package unnamed;

public final class ColorPalette {
    public static final long BACKGROUND = c(0xFF03040BL);
    public static final long SURFACE = c(0xFF11141FL);
    public static final long BORDER = c(0xFF2A3045L);
    public static final long TEXT = c(0xFFE8ECF4L);
    public static final long LABEL = c(0xFFC3CAD9L);
    public static final long MUTED = c(0xFF8A92A8L);
    public static final long HINT = c(0xFF646C82L);
    public static final long SUBTLE = c(0xFF3A4157L);
    public static final long ACCENT = c(0xFF6FB7FFL);
    public static final long HIGHLIGHT = c(0xFFFFD479L);
    public static final long ERROR = c(0xFFFF6B6BL);
    public static final long SUCCESS = c(0xFF5FD38DL);
    public static final long WARNING = c(0xFFFFB454L);
    public static final long accent = ACCENT;
    public static final long accentColor = ACCENT;
    public static final long foreground = TEXT;
    public static final long highlight = HIGHLIGHT;
    public static final long iconIdle = MUTED;
    public static final long liveMain = TEXT;
    public static final long liveDetail = c(0xFFA9B1C6L);
    public static final long primary = ACCENT;
    public static final long primaryText = TEXT;
    public static final long secondary = c(0xFF9D8CFFL);
    public static final long secondaryText = c(0xFFA9B1C6L);
    public static final long tertiary = c(0xFF4FD1C5L);
    public static final long travelText = HIGHLIGHT;
    // Colour-space id of these colours (sRGB).
    public static final int flags = 0;

    private ColorPalette() {
    }

    static long c(long argb) {
        return argb << 32;
    }
}
