// Stands in for Compose ui's Velocity packing: x float bits in the high 32, y in the low 32.
package unnamed;

public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static float unpackFirst(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String describe(long packed) {
        return "(" + unpackFirst(packed) + ", " + unpackValue(packed) + ") px/sec";
    }
}
