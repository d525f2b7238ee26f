/*
 * A chainable modifier. then returns this unchanged when given EmptyModifier.INSTANCE, compared by
 * identity; otherwise it wraps both in a CombinedModifier with this first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2
{
    default Modifier2 then(Modifier2 line) {
        if (line == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, line);
    }

    Object foldIn(Function2 operation,
                  Object initial);

    boolean all(Function1 predicate);
}
