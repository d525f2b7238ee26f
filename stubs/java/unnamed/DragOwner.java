// Stands in for Compose foundation's TextFieldSelectionManager (what a text drag edits).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragOwner {
    public boolean focused;
    public TextValue current;
    public LayoutStateHolder layoutState;
    public Function1 onValueChange;

    public boolean hasFocus() {
        return focused;
    }

    public TextValue value() {
        return current;
    }
}
