// Stands in for Compose UI's TransformOrigin (packed fractions of the size).
package unnamed;

public final class TransformOrigin {
    public static final long CENTER = PackedMath.pack(0.5f, 0.5f);

    private TransformOrigin() {
    }
}
