// Stands in for Compose UI's Modifier.drawWithContent (one of the names callers use).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentModifiers {
    private ContentModifiers() {
    }

    public static AnyModifier withContent(Modifier2 m, Function1 onDraw) {
        return Mods.drawWithContent(m, onDraw);
    }
}
