// Stands in for Compose foundation's BoxChildDataElement (BoxScope.align / matchParentSize).
package unnamed;

public final class EmptyBox extends ModifierNodeBase {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public EmptyBox(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public DrawModifierNode create() {
        return new BoxChildData(alignment, matchParentSize);
    }

    @Override
    public void update(DrawModifierNode node) {
        BoxChildData d = (BoxChildData) node;
        d.alignment = alignment;
        d.matchParentSize = matchParentSize;
        d.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyBox && ((EmptyBox) o).alignment.equals(alignment) && ((EmptyBox) o).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }
}
