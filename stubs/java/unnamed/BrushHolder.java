// Stands in for Compose UI's Brush as callers type a background brush.
package unnamed;

public abstract class BrushHolder extends Brush {
}
