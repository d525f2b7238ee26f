/*
 * Pops one scope off the composer state when the updater stored at slot 0 of the selection is
 * still mapped, then drops that mapping.
 */
package unnamed;

import java.util.ArrayList;

public final class PopOperation extends BaseOperation {
    public static final PopOperation DEFAULT = new PopOperation(0, 1, 1);

    public PopOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionRange selectionRange, NodeApplier applier, SlotEditor editor, ComposerState state, OperationListener listener) {
        ScopeUpdater scopeUpdater = (ScopeUpdater) selectionRange.objectAt(0);
        ScopeMap handler = state.scopeMap;
        // With no map, or no entry for this updater, nothing is popped, so a repeated pop for the
        // same updater leaves the stack alone.
        if (handler == null || ((Object) handler.get(scopeUpdater)) == null) {
            return;
        }
        ArrayList arrayList = state.scopeStack;
        if (arrayList != null) {
            // The stack, when present, must be non-empty here; a null frame leaves currentScope
            // unchanged.
            ScopeFrame frame = (ScopeFrame) arrayList.remove(arrayList.size() - 1);
            if (frame != null) {
                state.currentScope = frame;
            }
        }
        handler.remove(scopeUpdater);
    }
}
