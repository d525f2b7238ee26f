// Stands in for kotlin.Pair as the bundled UndispatchedCoroutine stores it (fields f, g).
package unnamed;

public final class hs0 {
    public final Object f;
    public final Object g;

    public hs0(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
