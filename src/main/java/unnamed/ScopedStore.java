/*
 * Returns a ValueStore built from the given function through getStore; the StateStore base
 * receives a separate ValueProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedStore extends StateStore {

    public final ValueStore store;

    public ScopedStore(Function1 function) {
        super(new ValueProvider((byte) 7));
        this.store = new ValueStore(function);
    }

    @Override
    public final Store getStore() {
        return this.store;
    }
}
