// Stands in for Compose UI's startInput request block: opens an input session for the field's value on the host view.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class InputRequest implements Function1 {
    public final TextValue state;
    public final TextInputBridge bridge;
    public final MeasurePolicy imeOptions;
    public final Function1 onEdit;
    public final Function1 onAction;
    public final byte kind;

    public InputRequest(TextValue state, TextInputBridge bridge, MeasurePolicy imeOptions, Function1 onEdit, Function1 onAction, byte kind) {
        this.state = state;
        this.bridge = bridge;
        this.imeOptions = imeOptions;
        this.onEdit = onEdit;
        this.onAction = onAction;
        this.kind = kind;
    }

    /** Called with the field's node; the new session becomes the bridge's and the IME starts over. */
    @Override
    public Object invoke(Object node) {
        View view = (View) ModifierFactory.create((DrawModifierNode) node, AndroidCompositionLocals.LocalView);
        InputSession session = new InputSession(view, this.state, this.imeOptions, this.onEdit, this.onAction);
        session.bridge = this.bridge;
        this.bridge.inputSession = session;
        session.connectionHolder.getInputMethodManager().restartInput(view);
        return session;
    }
}
