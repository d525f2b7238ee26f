/*
 * Supplies a derived value on demand: each invoke reads scaleState afresh and boxes it as a Float,
 * so callers see the current offset and not a stored copy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 6, the cosmic scale's derived distance: the log10 km at the centre of the screen, which is
 * the scale's offset.
 */
public final class LooperTask implements Function0 {
    public final FloatCell scaleState;
    public final byte kind;

    public LooperTask(FloatCell scaleState, byte kind) {
        this.scaleState = scaleState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(scaleState.getValue());
    }
}
