// Stands in for the Compose runtime: CompositionErrorContext, the context element that adds to an exception from a composition's coroutine where in the composition that coroutine was started.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class Key extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<unnamed.Key> KEY = new CoroutineContext.Key<unnamed.Key>() {
    };

    protected Key() {
        super(KEY);
    }

    // Adds to e the composition position of owner (an effect or a remembered scope).
    public abstract void attach(Throwable e, Object owner);
}
