// Stands in for the launch block Compose UI's text input adapter runs in its node's scope.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputAction implements Function2 {
    public final TextInputModifierNode node;
    public final InputJob job;
    public final byte kind;

    public InputAction(TextInputModifierNode node, InputJob job, Object unused, byte kind) {
        this.node = node;
        this.job = job;
        this.kind = kind;
    }

    /** (scope, continuation): runs the job unless the node was detached before it started. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.node.isAttached) {
            this.job.invoke();
        }
        return Unit.INSTANCE;
    }
}
