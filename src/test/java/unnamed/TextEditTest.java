/*
 * Applies a finish-composing command to an editing buffer and checks that only the composition is
 * dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The star search field's IME edit commands on the editing buffer. */
public class TextEditTest {
    @Test
    public void finishComposingKeepsTextAndCursorButEndsComposition() {
        EditingBuffer buffer = new EditingBuffer("Vega", TextRanges.pack(4, 4));
        // Marks the whole word as composing, as an IME does while typing.
        buffer.setComposition(0, 4);
        new FinishComposingTextCommand().applyTo(buffer);
        assertFalse(buffer.hasComposition());
        assertEquals("Vega", buffer.toString());
        // The cursor stays after the last letter.
        assertEquals(TextRanges.pack(4, 4), buffer.getSelection());
    }
}
