// Stands in for the Compose lambdas that read one state's value: snapshotFlow's (kinds 1 and 2) and LazyLayout's item-provider read (kind 6).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReaderLambda implements Function0 {
    public final State state;
    public final byte kind;

    public StateReaderLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The read goes through the state so snapshotFlow records it.
        return state.getValue();
    }
}
