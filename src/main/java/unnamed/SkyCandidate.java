/*
 * Pairs a tour target with the azimuth it was found at; both fields are final and set only by the
 * constructor.
 */
package unnamed;

/** A stop of tonight's tour with the azimuth (degrees) it was found at; stops run in azimuth order. */
public final class SkyCandidate {
    public final Item target;
    public final double azimuth;

    public SkyCandidate(Item target, double azimuth) {
        this.target = target;
        this.azimuth = azimuth;
    }
}
