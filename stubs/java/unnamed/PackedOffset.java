// Stands in for Compose UI's Offset (boxed, with its arithmetic as statics on the packed long).
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static long plus(long a, long b) {
        return PackedMath.plus(a, b);
    }

    public static long minus(long a, long b) {
        return PackedMath.minus(a, b);
    }

    public static float distance(long offset) {
        float x = PackedMath.x(offset);
        float y = PackedMath.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Unspecified offsets go through the same number format; Compose's Offset.toString prints
        // Offset.Unspecified for them.
        return "Offset(" + FloatFormat.format(PackedMath.x(packed)) + ", " + FloatFormat.format(PackedMath.y(packed)) + ")";
    }

    public static long times(float factor, long offset) {
        return PackedMath.pack(PackedMath.x(offset) * factor, PackedMath.y(offset) * factor);
    }

    /** Offset.copy(x, y)$default with one value given: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    public static long copy(long offset, float value, int mask) {
        return (mask & 1) != 0 ? PackedMath.pack(PackedMath.x(offset), value) : PackedMath.pack(value, PackedMath.y(offset));
    }
}
