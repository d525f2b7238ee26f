/*
 * Wraps a Planet as a selectable Item. Two targets count as the same selection whenever they wrap
 * the same planet.
 */
package unnamed;

/** Selects the Sun, the Moon or a planet. */
public final class PlanetTarget extends Item {
    public final Planet planet;

    public PlanetTarget(Planet planet) {
        this.planet = planet;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the planet, so two separate PlanetTarget objects for Mars are
        // equal.
        return o instanceof PlanetTarget && ((PlanetTarget) o).planet.equals(planet);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal targets share their planet's enum hash.
        return planet.hashCode();
    }
}
