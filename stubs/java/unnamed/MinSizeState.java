// Stands in for Compose foundation's TextFieldSize: the smallest size a text field takes for its style.
package unnamed;

public final class MinSizeState {
    /** Stand-in text of the width an empty field keeps, measured on one line. */
    static final String SAMPLE = "HHHHHHHHHH";

    public LayoutDirection layoutDirection;
    public Density density;
    public TextStyle style;
    /** Packed IntSize: width high, height low. */
    public long minSize;

    public MinSizeState(LayoutDirection layoutDirection, Density density, TextStyle style) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.style = style;
        this.minSize = measure();
    }

    /** update$default: arguments passed as null keep the held value; the size is measured again. */
    public static void update$default(MinSizeState state, LayoutDirection layoutDirection, Density density, TextStyle style, int mask) {
        if (layoutDirection != null) {
            state.layoutDirection = layoutDirection;
        }
        if (density != null) {
            state.density = density;
        }
        if (style != null) {
            state.style = style;
        }
        // This stub measures again on every call, even when nothing changed; Compose's
        // TextFieldSize.update measures only when one of its inputs differs.
        state.minSize = state.measure();
    }

    long measure() {
        TextLayout layout = TextLayouts.layout(SAMPLE, style, TextUnitBits.NO_COLOR, 0, Integer.MAX_VALUE, 1,
                TextLayouts.CLIP, false, density.getDensity(), density.getFontScale(), null);
        return ((long) layout.width << 32) | (layout.height & 0xFFFFFFFFL);
    }
}
