// Stands in for Compose UI's Modifier.semantics (one of the names callers use).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static AnyModifier semantics(Modifier2 m, Function1 properties) {
        return Semantics.semantics(m, properties);
    }
}
