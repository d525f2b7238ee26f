// Stands in for Compose UI's Density as the draw scope's (a name callers cast it to).
package unnamed;

public interface CanvasHolder {
    float getDensity();

    float getFontScale();
}
