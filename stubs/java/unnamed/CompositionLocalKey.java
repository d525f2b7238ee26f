// Stands in for the Compose runtime: compositionLocalOf / staticCompositionLocalOf.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalKey<T> extends StateStore<T> {
    public final boolean isStatic;

    public CompositionLocalKey(Function0<T> defaultFactory, boolean isStatic) {
        super(defaultFactory);
        this.isStatic = isStatic;
    }

    @Override
    public ProvidedValue<?, ?, ?> request(T value) {
        return new ProvidedValue<>(this, value, value == null, null, !isStatic);
    }
}
