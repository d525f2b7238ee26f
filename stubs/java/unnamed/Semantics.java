// Stands in for Compose UI's Modifier.semantics and the semantics property setters (one of the names callers use).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static AnyModifier semantics(Modifier2 m, Function1 properties) {
        return Mods.then(m, new SemanticsElement(false, properties));
    }

    /** semantics(mergeDescendants = true). */
    public static AnyModifier apply(Modifier2 m, Function1 properties) {
        return Mods.then(m, new SemanticsElement(true, properties));
    }

    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
    }
}
