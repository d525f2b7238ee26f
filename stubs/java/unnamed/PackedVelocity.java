// Stands in for Compose UI's Velocity (boxed, x and y in px per second packed like an Offset).
package unnamed;

public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    public static float x(long velocity) {
        return PackedMath.x(velocity);
    }

    public static float y(long velocity) {
        return PackedMath.y(velocity);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedVelocity && ((PackedVelocity) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
