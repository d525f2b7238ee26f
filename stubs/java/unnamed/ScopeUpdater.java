// Stands in for the Compose runtime: ScopeUpdateScope, whose block re-runs a composable with its arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeUpdater {
    // Called with (composer, changed) to recompose the scope.
    public Function2 block;
}
