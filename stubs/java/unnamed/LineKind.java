// Stands in for Compose UI text: a line selector (first or second line) held as an int value.
package unnamed;

public final class LineKind {
    public final int value;

    public LineKind(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineKind && ((LineKind) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
