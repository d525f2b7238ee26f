// Stands in for Compose UI's DpOffset/DpSize packing.
package unnamed;

public final class DpPacking {
    private DpPacking() {
    }

    public static long pack(float x, float y) {
        return PackedMath.pack(x, y);
    }
}
