/*
 * Selection value: two targets are equal when their indices match, and the index is the hash, so
 * equal selections hash alike.
 */
package unnamed;

/** Selects a deep-sky catalogue object, by index. */
public final class AsteroidTarget extends Item {
    public final int index;

    public AsteroidTarget(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AsteroidTarget && ((AsteroidTarget) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
