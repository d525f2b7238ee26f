// Stands in for the Compose runtime: ScopeUpdateScope, whose block re-runs a composable with its arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdater {
    // Called with (composer, changed) to recompose the scope.
    public Function2 block;

    /** Asks for the scope to be recomposed (RecomposeScope.invalidate). */
    public abstract void invalidate();
}
