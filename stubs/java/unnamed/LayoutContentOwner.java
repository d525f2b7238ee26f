// Stands in for Compose UI's LayoutNode owner link.
package unnamed;

public abstract class LayoutContentOwner {
    public NodeOwner owner;
}
