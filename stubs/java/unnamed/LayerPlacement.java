// Stands in for Compose foundation's offset modifier node (offset in dp, placed with or without a layer).
package unnamed;

public final class LayerPlacement {
    public final float offsetX;
    public final float offsetY;
    public final boolean withLayer;

    public LayerPlacement(float offsetX, float offsetY, boolean withLayer) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.withLayer = withLayer;
    }
}
