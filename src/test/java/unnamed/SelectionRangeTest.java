/*
 * Checks that a SelectionRange view over a SlotTable reads ints and objects relative to its own
 * offsets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SelectionRangeTest {
    @Test
    public void slotViewReadsFromItsOffsets() {
        SelectionRange view = new SelectionRange(new SlotTable(new int[] {7, 8, 9}, new Object[] {"a", "b", "c", "d"}));
        // Kind 1: end is the group offset and previousOffset the slot offset.
        view.end = 1;
        view.previousOffset = 2;
        // intAt(1) reads int index end + 1 = 2, giving 9, and objectAt(1) reads slot
        // previousOffset + 1 = 3, giving "d".
        assertEquals(9, view.intAt(1));
        assertEquals("d", view.objectAt(1));
        assertEquals(1, view.count());
    }
}
