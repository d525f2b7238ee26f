// Stands in for Compose animation's AnimatedVisibilityScope: the scope object AnimatedVisibility content gets.
package unnamed;

public final class VisibilityScope {
    /**
     * This scope carries no transition, unlike AnimatedVisibilityScope.
     */
    public static final VisibilityScope INSTANCE = new VisibilityScope();

    private VisibilityScope() {
    }
}
