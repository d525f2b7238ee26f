// Stands in for Compose foundation's TextFieldSelectionManager, reduced to what the text field's
// actions use: the value, its callbacks, and the selection mode and handle flags.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionManager {
    public boolean readOnly;
    // Called with each new TextValue.
    public Function1 onValueChange;
    public Function0 onUndo;
    public TextValue value = new TextValue("", 0L, 0);
    // The value and selection the last selection gesture started from.
    public TextValue oldValue = value;
    public SelectionRange previousSelection;
    public boolean showToolbar;
    public HandleState handleState = HandleState.None;

    public TextValue currentValue() {
        return this.value;
    }

    public static TextValue createValue(AnnotatedText text, long selection) {
        return new TextValue(text, selection, null);
    }

    // Shows the selection handles (and the toolbar when asked) for a non-empty selection.
    public void enterSelectionMode(boolean showToolbar) {
        this.handleState = TextRange.getCollapsed(this.value.selection) ? HandleState.Cursor : HandleState.Selection;
        this.showToolbar = showToolbar;
    }

    public void setShowToolbar(boolean show) {
        this.showToolbar = show;
    }

    public void setHandleState(HandleState state) {
        this.handleState = state;
    }
}
