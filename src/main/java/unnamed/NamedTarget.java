/*
 * An Item that identifies a target by its id string alone. Equality and hash use only id, so two
 * instances with the same id match.
 */
package unnamed;

/** Selects a marker (an aircraft or satellite), by id. */
public final class NamedTarget extends Item {
    public final String id;

    public NamedTarget(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NamedTarget && ((NamedTarget) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
