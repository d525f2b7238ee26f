// Stands in for the Astronomy Engine library's Kotlin edition: the search function for a greatest elongation.
package unnamed;

public final class fb implements Derivable {
    public final Body body;
    public final byte kind;

    public fb(Body body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    /** Minus the rate of change of the angle from the Sun: it turns positive at a greatest elongation. */
    @Override
    public final double derivative(dk1 time) {
        return ib.J(body, time);
    }
}
