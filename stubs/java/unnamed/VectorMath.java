// Stands in for Compose UI's Offset/Velocity constructors (two floats packed).
package unnamed;

public final class VectorMath {
    private VectorMath() {
    }

    public static long pack(float x, float y) {
        return PackedMath.pack(x, y);
    }
}
