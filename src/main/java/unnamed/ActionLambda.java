/*
 * Clears the sky's selection by setting closeAction's target to null each time it is invoked, and
 * returns Unit as a no-argument callback must.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 4: the detail sheet's Close, which clears the sky's selection. */
public final class ActionLambda implements Function0 {
    public final CloseAction closeAction;
    public final byte kind;

    public ActionLambda(CloseAction closeAction, byte kind) {
        this.closeAction = closeAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        closeAction.setTarget(null);
        return Unit.INSTANCE;
    }
}
