// Stands in for Compose foundation's PaddingValues as a lazy list's contentPadding.
package unnamed;

public final class CornerShape {
    public final PaddingValues padding;

    public CornerShape(PaddingValues padding) {
        this.padding = padding;
    }
}
