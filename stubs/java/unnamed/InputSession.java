// Stands in for Compose UI's LegacyTextInputMethodRequest: one text field's input session with the IME.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class InputSession {
    public final View view;
    public final BigTextStyleData connectionHolder;
    public final ImeBatch batch;
    public final MeasurePolicy imeOptions;
    // Called with each value the IME makes, and with the IME action id.
    public final Function1 onEdit;
    public final Function1 onAction;
    public TextValue state;
    // The connections handed out, held weakly: the IME drops them when it restarts.
    public final ArrayList observers = new ArrayList();
    // The field's focused rect, kept to bring it on screen.
    public Rect rect;
    // The adapter that opened the session; the session is open while it is the adapter's.
    public TextInputBridge bridge;

    public InputSession(View view, TextValue state, MeasurePolicy imeOptions, Function1 onEdit, Function1 onAction) {
        this.view = view;
        this.connectionHolder = new BigTextStyleData(view);
        this.batch = new ImeBatch(this.connectionHolder);
        this.state = state;
        this.imeOptions = imeOptions;
        this.onEdit = onEdit;
        this.onAction = onAction;
    }

    /** A connection for the IME on the session's current value; the session keeps it updated. */
    public FieldInputConnection createInputConnection(EditorInfo outAttrs) {
        FieldInputConnection.configure(outAttrs, this.state, this.imeOptions.imeAction, this.imeOptions.maxLines == 1);
        FieldInputConnection connection = new FieldInputConnection(this.view, this.state, v -> {
            this.state = (TextValue) v;
            return this.onEdit.invoke(v);
        }, this.onAction);
        this.observers.add(new WeakReference(connection));
        return connection;
    }

    /** The field's value changed (oldValue null when not known): the IME is told while the session is open. */
    public void update(TextValue oldValue, TextValue newValue) {
        if (this.bridge != null && this.bridge.inputSession == this) {
            this.bridge.replace(oldValue, newValue);
        }
    }
}
