// Stands in for Compose text's AnnotatedString.Builder.MutableRange: a style over [start, end).
package unnamed;

import java.util.Objects;

public final class StyleRange {
    public final Object item;
    public final int start;
    public int end;

    // mask bit 2: end is not known yet (set when the range is popped).
    public StyleRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyleRange && Objects.equals(((StyleRange) o).item, this.item)
                && ((StyleRange) o).start == this.start && ((StyleRange) o).end == this.end;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(this.item) * 31 + this.start) * 31 + this.end;
    }
}
