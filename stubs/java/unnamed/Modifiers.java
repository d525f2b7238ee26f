// Stands in for Compose UI's Modifier companion (the empty modifier, under this holder's name).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty modifier. Callers reach the one instance through each name of this class chain
 * (EmptyModifier.INSTANCE, Dp.INSTANCE, ...), so only this class declares it.
 */
public class Modifiers implements AnyModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier EMPTY = INSTANCE;

    Modifiers() {
    }

    @Override
    public final AnyModifier then(Modifier2 other) {
        return Mods.any(other);
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
