// Stands in for Compose UI's Android Path helpers: a new Path, the direction mapping and its argument check.
package unnamed;

public final class PathUtil {
    private PathUtil() {
    }

    public static Path create() {
        return new Path();
    }

    public static android.graphics.Path.Direction toDirection(FillDirection direction) {
        return direction == FillDirection.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
