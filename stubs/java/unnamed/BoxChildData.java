// Stands in for Compose foundation's BoxChildDataNode (a Box child's alignment).
package unnamed;

public final class BoxChildData extends DrawModifierNode implements ParentDataNode {
    public Alignment alignment;
    public boolean matchParentSize;

    public BoxChildData(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
