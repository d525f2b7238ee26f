/*
 * Equality and hash follow the abbreviation string, compared case-sensitively, so two targets for
 * the same constellation match.
 */
package unnamed;

/** Selects a constellation, by IAU abbreviation. */
public final class CatalogTarget extends Item {
    public final String id;

    public CatalogTarget(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CatalogTarget && ((CatalogTarget) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
