/*
 * Equality and hash rest on the index alone, so a new target for the same star equals the current
 * selection.
 */
package unnamed;

/** Selects a star of the catalogue, by index. */
public final class BrightStarTarget extends Item {
    public final int index;

    public BrightStarTarget(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrightStarTarget && ((BrightStarTarget) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
