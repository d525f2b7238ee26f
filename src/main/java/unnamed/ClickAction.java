/*
 * A back-press action that empties the shared selection state, which DetailContent treats as
 * nothing to show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 4, the cosmic scale's back press: closes the open detail by clearing the selection. */
public final class ClickAction implements Function0 {
    public final MutableValue selectedState;
    public final byte kind;

    public ClickAction(MutableValue selectedState, byte kind) {
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every invocation clears the selection; the stored kind is not checked.
        selectedState.setValue(null);
        return Unit.INSTANCE;
    }
}
