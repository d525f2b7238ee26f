// Stands in for Compose UI's ModifierNodeElement.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element: it makes its node once and updates it when an unequal element of the same
 * class takes its place.
 */
public abstract class ModifierNodeBase implements AnyModifier {
    public abstract DrawModifierNode create();

    public abstract void update(DrawModifierNode node);

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
