// Stands in for Compose UI's GraphicsLayer as the draw pass's layer argument.
package unnamed;

public interface LayoutConstraints {
}
