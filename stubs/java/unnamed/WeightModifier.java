// Stands in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public class WeightModifier extends ModifierNodeBase {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public DrawModifierNode create() {
        WeightDataNode node = new WeightDataNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        WeightDataNode n = (WeightDataNode) node;
        n.weight = weight;
        n.fill = fill;
        n.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    static final class WeightDataNode extends DrawModifierNode implements ParentDataNode {
        float weight;
        boolean fill;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            RowColumnParentData d = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
            d.weight = weight;
            d.fill = fill;
            return d;
        }
    }
}
