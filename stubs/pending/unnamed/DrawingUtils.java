// Stands in for Compose foundation's Canvas (one of the names callers use).
package unnamed;

public final class DrawingUtils {
    private DrawingUtils() {
    }

    public static void canvas(Modifier2 m, Object onDraw, Object composer, int changed) {
        UiEmit.canvas(composer, m, onDraw);
    }
}
