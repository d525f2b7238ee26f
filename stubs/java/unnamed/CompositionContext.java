// Stands in for the Compose runtime: CompositionContext, the parent a composition runs under.
package unnamed;

public abstract class CompositionContext {
    abstract Recomposer recomposer();

    abstract CompositionLocalMap locals();

    void register(Composition composition) {
        recomposer().register(composition);
    }
}
