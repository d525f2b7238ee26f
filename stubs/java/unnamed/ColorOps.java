// Stands in for Compose UI's Color (packed ULong) arithmetic.
package unnamed;

/**
 * Colours as Compose packs them: sRGB is the ARGB int in the high 32 bits (colour space 0 in the
 * low 6 bits); other spaces hold half-float r, g, b, a 10-bit alpha and the space id. 16 is
 * Color.Unspecified.
 */
public final class ColorOps {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;

    private ColorOps() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** A colour boxed under any of its names (or as a Long). */
    public static long unbox(Object boxed) {
        if (boxed instanceof AlphaUtil) {
            return ((AlphaUtil) boxed).value;
        }
        if (boxed instanceof PackedColor) {
            return ((PackedColor) boxed).value;
        }
        if (boxed instanceof ColorValue) {
            return ((ColorValue) boxed).value;
        }
        return (Long) boxed;
    }

    public static boolean isSrgb(long color) {
        return (color & 0x3F) == 0;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    public static float alpha(long color) {
        if (isSrgb(color)) {
            return ((color >>> 56) & 0xFF) / 255f;
        }
        return ((color >>> 6) & 0x3FF) / 1023f;
    }

    public static float red(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xFF) / 255f : half((short) (color >>> 48));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xFF) / 255f : half((short) (color >>> 32));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xFF) / 255f : half((short) (color >>> 16));
    }

    static float half(short h) {
        int bits = h & 0xffff;
        int sign = (bits >>> 15) << 31;
        int exp = (bits >>> 10) & 0x1f;
        int mant = bits & 0x3ff;
        if (exp == 0) {
            return (sign != 0 ? -1 : 1) * mant / 1024f / 16384f;
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mant << 13));
    }

    public static int toArgb(long color) {
        if (isSrgb(color)) {
            return (int) (color >>> 32);
        }
        // Packs the stored components without converting the colour space, unlike Compose's
        // toArgb, which first converts the colour to sRGB.
        return argb(alpha(color), red(color), green(color), blue(color));
    }

    static int argb(float a, float r, float g, float b) {
        return (channel(a) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(b);
    }

    static int channel(float v) {
        return (int) (Math.max(0f, Math.min(1f, v)) * 255f + 0.5f);
    }

    public static long rgba(float r, float g, float b, float a) {
        return fromArgb(argb(a, r, g, b));
    }

    /** copy(alpha = a): the same colour with a new alpha. */
    public static long withAlpha(long color, float a) {
        if (isSrgb(color)) {
            return (color & 0x00FFFFFFFFFFFFFFL) | ((long) channel(a) << 56);
        }
        return (color & ~(0x3FFL << 6)) | ((long) (Math.max(0f, Math.min(1f, a)) * 1023f + 0.5f) << 6);
    }

    public static long lerp(long start, long stop, float fraction) {
        float t = Math.max(0f, Math.min(1f, fraction));
        // Blends the stored components directly and always returns sRGB, whereas Compose's lerp
        // blends in Oklab and converts the result to the stop colour's space.
        return rgba(red(start) + (red(stop) - red(start)) * t, green(start) + (green(stop) - green(start)) * t,
                blue(start) + (blue(stop) - blue(start)) * t, alpha(start) + (alpha(stop) - alpha(start)) * t);
    }
}
