// Stands in for the Compose foundation lambdas { observer.onStop() } (0) and { observer.onCancel() } (1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetHandler implements Function0 {
    public final GestureTarget target;
    public final byte kind;

    public TargetHandler(GestureTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            target.onStop();
        } else {
            target.onCancel();
        }
        return Unit.INSTANCE;
    }
}
