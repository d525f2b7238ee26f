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
}
