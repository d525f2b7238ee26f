/*
 * A stateless helper for the star-rating row. It draws one solid dot by casting the draw scope to
 * Canvas2 and filling a circle at full alpha.
 */
package unnamed;

/** Drawing helper for the star-rating row. */
public final class PowerUtils {
    /**
     * The private constructor prevents instances; only the static helper is used.
     */
    private PowerUtils() {
    }

    /** One filled dot of the given radius at center (packed offset). */
    public static void drawStarburst(FrameContext scope, long center, float radius, long color) {
        ((Canvas2) scope).drawCircle(color, radius, center, 1.0f, FillStyle.INSTANCE);
    }
}
