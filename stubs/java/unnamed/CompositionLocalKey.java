// Stands in for the Compose runtime: compositionLocalOf / staticCompositionLocalOf.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalKey<T> extends StateStore<T> {
    public final boolean isStatic;

    public CompositionLocalKey(Function0<T> defaultFactory, boolean isStatic) {
        super(defaultFactory);
        this.isStatic = isStatic;
    }

    /** kind 0 is compositionLocalOf (reads tracked per scope); any other kind is the static one. */
    public CompositionLocalKey(Function0<T> defaultFactory, byte kind) {
        this(defaultFactory, kind != 0);
    }

    @Override
    public ProvidedValue<?, ?, ?> request(T value) {
        return new ProvidedValue<>(this, value, value == null, null, !isStatic);
    }
}
