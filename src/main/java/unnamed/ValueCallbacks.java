/*
 * Wraps one MutableValue in both callback shapes; neither invoke looks at kind, so which one runs
 * depends only on how the caller holds the object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes one state. Kind 0 (a Function1) stores the value it is given, as a text field's
 * onValueChange; kind 20 (a Function0) forgets the chart's last frame time, so the first frame
 * after the chart starts again does not count the time it was away.
 */
public final class ValueCallbacks implements Function0, Function1 {
    public final MutableValue state;
    public final byte kind;

    public ValueCallbacks(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Long.valueOf(0L));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is stored as given, with no check, so its type must match what the state's
        // readers cast it to.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
