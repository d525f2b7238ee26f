// Stands in for Compose UI's Modifier.semantics and the semantics id counter (one of the names callers use).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public final class ModifierBuilders {
    /** Hands out semantics ids. */
    public static final AtomicInteger COUNTER = new AtomicInteger(0);

    private ModifierBuilders() {
    }

    public static AnyModifier semantics(Modifier2 m, Object properties) {
        return Semantics.semantics(m, (Function1) properties);
    }
}
