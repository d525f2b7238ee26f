// Stands in for Compose UI's Arrangement (Horizontal and Vertical).
package unnamed;

/**
 * Spreads children along a main axis: start, end, center, space between/around/evenly, or a
 * fixed dp gap (which may be negative) aligned by an alignment.
 */
public class ArrangementImpl implements VerticalArrangement, ColumnArrangement, Placement, SharedObject, MarkerObject {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;
    public static final int SPACED = 6;

    public final int kind;
    /** Gap in dp between children. */
    public final float spacing;
    /** For SPACED: where the packed children sit (START, END or CENTER). */
    public final int spacedAlignment;

    public ArrangementImpl(int kind) {
        this(kind, 0f, START);
    }

    public ArrangementImpl(int kind, float spacing, int spacedAlignment) {
        this.kind = kind;
        this.spacing = spacing;
        this.spacedAlignment = spacedAlignment;
    }

    public int spacingPx(Density density) {
        return kind == SPACED ? density.roundToPx(spacing) : 0;
    }

    /**
     * Fills out with each child's position in a total main size; mirrored (right to left) when
     * asked, which horizontal arrangements are in right-to-left layouts.
     */
    public void arrange(Density density, int total, int[] sizes, boolean mirrored, int[] out) {
        int sum = 0;
        for (int s : sizes) {
            sum += s;
        }
        int n = sizes.length;
        float gap = 0f;
        float pos;
        int k = kind;
        if (k == SPACED) {
            int space = spacingPx(density);
            gap = space;
            int used = sum + space * Math.max(0, n - 1);
            pos = spacedAlignment == END ? total - used : spacedAlignment == CENTER ? Math.round((total - used) / 2f) : 0;
        } else if (k == END) {
            pos = total - sum;
        } else if (k == CENTER) {
            pos = Math.round((total - sum) / 2f);
        } else if (k == SPACE_BETWEEN) {
            gap = n > 1 ? (total - sum) / (float) (n - 1) : 0f;
            pos = 0;
        } else if (k == SPACE_AROUND) {
            gap = n > 0 ? (total - sum) / (float) n : 0f;
            pos = gap / 2f;
        } else if (k == SPACE_EVENLY) {
            gap = (total - sum) / (float) (n + 1);
            pos = gap;
        } else {
            pos = 0;
        }
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
        if (mirrored) {
            for (int i = 0; i < n; i++) {
                out[i] = total - out[i] - sizes[i];
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArrangementImpl)) {
            return false;
        }
        ArrangementImpl a = (ArrangementImpl) o;
        return a.kind == kind && Float.compare(a.spacing, spacing) == 0 && a.spacedAlignment == spacedAlignment;
    }

    @Override
    public int hashCode() {
        return (kind * 31 + Float.hashCode(spacing)) * 31 + spacedAlignment;
    }
}
