// Stands in for Compose foundation's BorderModifierNode as its drawWithCache builder sees it.
package unnamed;

public final class BorderNode {
    public float width;
    public SolidBrush brush;
    public Shape shape;
    /** Path, bitmap and canvas reused between cache builds. */
    public BorderDrawCache cache;
}
