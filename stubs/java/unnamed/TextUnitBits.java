// Helpers over Compose's packed TextUnit (type in bits 32-33: 1 sp, 2 em; float bits low) and Color.
package unnamed;

final class TextUnitBits {
    // TextUnit.Unspecified: type 0, value NaN.
    static final long UNSPECIFIED = 0x7FC00000L;
    static final long SP = 1L << 32;
    static final long EM = 2L << 32;
    // Color.Unspecified.
    static final long NO_COLOR = 16L;

    private TextUnitBits() {
    }

    static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static long type(long unit) {
        return unit & 0xFF00000000L;
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }

    static boolean specified(long unit) {
        return type(unit) != 0L;
    }

    // Pixels for an sp unit, or a multiple of fontSizePx for an em unit.
    static float toPx(long unit, float density, float fontScale, float fontSizePx) {
        if (type(unit) == SP) {
            return value(unit) * density * fontScale;
        }
        return type(unit) == EM ? value(unit) * fontSizePx : Float.NaN;
    }

    // android ARGB int from a packed sRGB Color (argb in the high 32 bits).
    static int argb(long color) {
        return (int) (color >>> 32);
    }
}
