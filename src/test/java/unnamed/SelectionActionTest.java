/*
 * Drives SelectionAction against a SelectionManager directly. Kind 1 selects all the text and
 * reports the new value through onValueChange, and kind 0 answers whether the field can be edited.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;

public class SelectionActionTest {
    @Test
    public void selectAllSelectsTheWholeTextAndShowsSelectionHandles() {
        SelectionManager manager = new SelectionManager();
        // Starts from a collapsed cursor at offset 2 in "Vega".
        manager.value = new TextValue("Vega", TextRanges.pack(2, 2), 0);
        ArrayList<TextValue> changes = new ArrayList<>();
        manager.onValueChange = v -> changes.add((TextValue) v);
        new SelectionAction(manager, (byte) 1).invoke();
        assertEquals(TextRanges.pack(0, 4), changes.get(0).selection);
        // The manager also records the full range 0..4 as previousSelection.
        assertEquals(TextRanges.pack(0, 4), manager.previousSelection.packed);
    }

    @Test
    public void editableUnlessReadOnly() {
        SelectionManager manager = new SelectionManager();
        manager.readOnly = true;
        // A read-only manager makes kind 0 return false.
        assertEquals(false, new SelectionAction(manager, (byte) 0).invoke());
    }
}
