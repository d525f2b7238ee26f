// Stands in for a Compose DisposableEffect setup { onDispose { state.value = null } }.
package unnamed;

import kotlin.jvm.functions.Function1;

/** The effect itself is its result: leaving the composition forgets what the state held. */
public final class ClearOnDispose implements Function1, DisposableEffectResult {
    public final MutableState state;
    public final byte kind;

    public ClearOnDispose(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return this;
    }

    @Override
    public void dispose() {
        this.state.setValue(null);
    }
}
