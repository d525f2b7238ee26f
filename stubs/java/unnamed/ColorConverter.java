// Stands in for Compose UI's Color conversions (a grab-bag name; other layers add their members).
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long fromArgb(int argb) {
        return ColorOps.fromArgb(argb);
    }

    /** Color(0xAARRGGBB) given as a long. */
    public static long fromHex(long argb) {
        return ColorOps.fromArgb(argb);
    }

    public static int toArgb(long color) {
        return ColorOps.toArgb(color);
    }

    public static long lerp(long start, long stop, float fraction) {
        return ColorOps.lerp(start, stop, fraction);
    }

    public static long round(double v) {
        return Math.round(v);
    }

    public static int roundToInt(float v) {
        return ColorUtils.roundToInt(v);
    }

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    // Text$default flags: every argument but colour and style takes its default.
    static final int HEADER_TEXT_DEFAULTS = (1 << 1) | (1 << 3) | (1 << 5) | (1 << 8) | (1 << 10) | (1 << 11)
            | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15);

    /** SectionHeader(title, subtitle): a heading over a muted line, in a column. */
    public static void SectionHeader(final String title, final String subtitle, final Composer composer, int changed) {
        UiEmit.layout(composer, new RowColumnMeasurePolicy(false, new ArrangementImpl(ArrangementImpl.START), new HorizontalBias(-1f)),
                EmptyModifier.INSTANCE, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    TextNodes.text(title, null, ColorPalette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.HEADING, (Composer) c, 0, 0, HEADER_TEXT_DEFAULTS);
                    TextNodes.text(subtitle, null, ColorPalette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.SMALL, (Composer) c, 0, 0, HEADER_TEXT_DEFAULTS);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
