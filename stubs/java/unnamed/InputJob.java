// Stands in for Compose UI's input-session coroutine body: the request's session replaces the last one (none for a stop).
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputJob implements Function0 {
    public final InputRequest request;
    public final TextInputBridge bridge;
    public final TextInputModifierNode node;
    public final byte kind;

    public InputJob(InputRequest request, TextInputBridge bridge, TextInputModifierNode node, Object unused, byte kind) {
        this.request = request;
        this.bridge = bridge;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        InputSession last = this.bridge.inputSession;
        if (this.request != null) {
            this.request.invoke(this.node);
        } else if (last != null) {
            // Stopping: the IME lets go of the field's connections.
            this.bridge.inputSession = null;
            last.connectionHolder.getInputMethodManager().restartInput((View) last.connectionHolder.view);
        }
        return Unit.INSTANCE;
    }
}
