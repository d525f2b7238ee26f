// Stands in for Compose foundation's CrossAxisAlignment (a child's own cross alignment).
package unnamed;

public final class AxisAlignment {
    /** An AlignmentKind (in a Row) or a HorizontalBias (in a Column). */
    public final Object alignment;

    public AxisAlignment(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AxisAlignment && java.util.Objects.equals(((AxisAlignment) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
