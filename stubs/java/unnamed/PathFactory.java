// Stands in for Compose UI's Path() factory and its Path.Direction to platform conversion.
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static Path create() {
        return new Path();
    }

    public static android.graphics.Path.Direction toPathDirection(FillDirection direction) {
        return direction == FillDirection.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }
}
