/*
 * Wires an InputSession to a TextInputBridge by hand, opens an input connection and commits text
 * through it, collecting each value the session reports. It then replaces the value from the app
 * side and checks that later commits build on that value, with the cursor after the inserted text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text input adapter: typing reaches the field, and a value the app sets is what typing goes on from. */
@RunWith(RobolectricTestRunner.class)
public class TextInputBridgeTest {
    @Test
    public void typingGoesOnFromTheValueTheAppSet() {
        ArrayList<TextValue> edits = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        TextInputBridge bridge = new TextInputBridge();
        TextValue empty = new TextValue("", 0L, 0);
        InputSession session = new InputSession(view, empty, SpacerMeasurePolicy.INSTANCE, v -> edits.add((TextValue) v), null);
        // The session and the bridge point at each other, and both links are set before the
        // connection is created.
        session.bridge = bridge;
        bridge.inputSession = session;
        FieldInputConnection connection = session.createInputConnection(new EditorInfo());

        // Committing into empty text makes the first reported edit "V".
        connection.commitText("V", 1);
        assertEquals("V", edits.get(0).getText());

        // The app replaces the text (a search suggestion picked): the connection follows.
        TextValue picked = new TextValue("Vega", TextRanges.pack(4, 4), 0);
        // Passes the old and the new value, and the connection adopts the new one as its state.
        session.update(edits.get(0), picked);
        assertEquals(picked, connection.state);
        connection.commitText("!", 1);
        assertEquals("Vega!", edits.get(1).getText());
        // With newCursorPosition 1, the one-character commit leaves the cursor at 4 + 1 = 5.
        assertEquals(TextRanges.pack(5, 5), edits.get(1).selection);
    }
}
