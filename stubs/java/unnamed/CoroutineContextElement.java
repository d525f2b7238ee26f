// Stands in for kotlin.coroutines.AbstractCoroutineContextElement under the name the app's elements extend.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextElement extends AbstractCoroutineContextElement {
    public CoroutineContextElement(CoroutineContext.Key key) {
        super(key);
    }
}
