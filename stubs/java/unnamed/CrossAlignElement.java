// Stands in for Compose foundation's Horizontal/VerticalAlignElement (RowScope/ColumnScope.align).
package unnamed;

/** Gives a Row or Column child its own cross-axis alignment. */
public final class CrossAlignElement extends ModifierNodeBase {
    public final Object alignment;

    public CrossAlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public DrawModifierNode create() {
        CrossAlignNode node = new CrossAlignNode();
        node.alignment = alignment;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((CrossAlignNode) node).alignment = alignment;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CrossAlignElement && ((CrossAlignElement) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    static final class CrossAlignNode extends DrawModifierNode implements ParentDataNode {
        Object alignment;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            RowColumnParentData d = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
            d.crossAxisAlignment = new AxisAlignment(alignment);
            return d;
        }
    }
}
