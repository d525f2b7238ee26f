// Stands in for Compose UI's pointer-change helpers.
package unnamed;

public final class PointerUtils {
    /** Below half a pixel a move or scroll does nothing. */
    static final float NEGLIGIBLE = 0.5f;

    private PointerUtils() {
    }

    /** How far the change moved since the event before; zero once consumed unless ignoreConsumed. */
    public static long positionChange(PointerInputChange change, boolean ignoreConsumed) {
        return change.positionChange(ignoreConsumed);
    }

    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < NEGLIGIBLE;
    }

    public static boolean isNegligible(long offset) {
        return PackedOffset.distance(offset) < NEGLIGIBLE;
    }
}
