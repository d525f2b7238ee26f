// Stands in for Compose UI's LayoutNode as an opaque handle.
package unnamed;

public interface LayoutNodeHandle {
}
