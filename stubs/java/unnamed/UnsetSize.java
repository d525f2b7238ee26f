// Stands in for Compose UI's Size.Unspecified.
package unnamed;

public final class UnsetSize {
    public static final long UNSPECIFIED = PackedMath.UNSPECIFIED;

    private UnsetSize() {
    }
}
