// Stands in for Compose animation's EnterTransition/ExitTransition when they are fades.
package unnamed;

public final class FadeTransition {
    public final VectorizableSpec spec;
    // true: fades in (enter), false: fades out (exit).
    public final boolean in;

    public FadeTransition(VectorizableSpec spec, boolean in) {
        this.spec = spec;
        this.in = in;
    }
}
