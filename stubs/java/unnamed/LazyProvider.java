// Stands in for androidx.activity's lazily created dispatcher owner.
package unnamed;

import kotlin.Lazy;

public final class LazyProvider {
    public final Lazy lazyValue;

    public LazyProvider(Lazy lazyValue) {
        this.lazyValue = lazyValue;
    }
}
