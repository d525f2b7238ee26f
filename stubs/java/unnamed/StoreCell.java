// Stands in for the Compose runtime: the lazily made default value of a composition local.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreCell<T> extends StoreRecord<T> {
    private static final Object UNSET = new Object();
    private final Function0<T> initializer;
    private volatile Object value = UNSET;

    public StoreCell(Function0<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object read(CompositionLocalMap map) {
        Object v = value;
        if (v == UNSET) {
            v = initializer.invoke();
            value = v;
        }
        return v;
    }
}
