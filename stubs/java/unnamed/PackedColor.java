// Stands in for Compose UI's boxed Color (a second name callers use).
package unnamed;

public final class PackedColor {
    public static final long WHITE = ColorOps.WHITE;
    public static final long TRANSPARENT = ColorOps.TRANSPARENT;
    /** Color's stability flag (0: stable); callers read it before comparing colours. */
    public static final int marker = 0;

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorOps.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedColor && ((PackedColor) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
