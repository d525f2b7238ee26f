/*
 * Drives FieldInputConnection with IME calls on a plain Robolectric View. Every TextValue it
 * reports is collected in reported, and the tests check text, selection and composition. The batch
 * test shows that reports are held back until endBatchEdit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typing into the star search through the IME: the edit commands change the value it reports. */
@RunWith(RobolectricTestRunner.class)
public class FieldInputConnectionTest {
    /**
     * Reports are appended in order, so tests read the last entry or count the entries.
     */
    private final ArrayList<TextValue> reported = new ArrayList<>();

    private FieldInputConnection connection(String text) {
        View view = new View(RuntimeEnvironment.getApplication());
        // The starting selection is collapsed at the end of the text; for "Sirius" that is pack(6,
        // 6).
        return new FieldInputConnection(view, new TextValue(text, TextRanges.pack(text.length(), text.length()), 0),
                v -> reported.add((TextValue) v), null);
    }

    @Test
    public void composingThenCommittingTypesTheWord() {
        FieldInputConnection c = connection("");
        c.setComposingText("Ve", 1);
        c.setComposingText("Vega", 1);
        c.commitText("Vega", 1);
        TextValue last = reported.get(reported.size() - 1);
        assertEquals("Vega", last.getText());
        // Committing "Vega" leaves the cursor after its four characters, and the composition is
        // cleared.
        assertEquals(TextRanges.pack(4, 4), last.selection);
        assertEquals(null, last.composition);
    }

    @Test
    public void backspaceRemovesAWholeSurrogatePair() {
        // The emoji is one surrogate pair, so the text is three chars long and the cursor starts
        // at 3; a single delete must remove both chars, leaving "a".
        FieldInputConnection c = connection("a\uD83D\uDE00");
        c.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("a", reported.get(0).getText());
    }

    @Test
    public void aBatchReportsOnceAtItsEnd() {
        FieldInputConnection c = connection("Sirius");
        c.beginBatchEdit();
        c.setSelection(0, 6);
        c.commitText("Deneb", 1);
        // Within the batch, neither the selection change nor the commit reports anything yet.
        assertEquals(0, reported.size());
        c.endBatchEdit();
        assertEquals(1, reported.size());
        assertEquals("Deneb", reported.get(0).getText());
    }

    @Test
    public void negativeCursorPositionCountsFromTheStartOfTheText() {
        FieldInputConnection c = connection("ab");
        c.commitText("xyz", -1);
        // Cursor after "abxyz" is 5; -1 gives 5 - 3 - 1 = 1.
        assertEquals(TextRanges.pack(1, 1), reported.get(0).selection);
    }
}
