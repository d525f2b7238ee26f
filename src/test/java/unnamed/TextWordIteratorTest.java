/*
 * Checks that TextWordIterator moves the cursor over a surrogate pair as one unit in both
 * directions, using real text measurement under native graphics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextWordIteratorTest {
    @Test
    public void cursorStepsOverAWholeSurrogatePair() {
        // "a" then U+1F600 (two chars): one step from 1 lands after the pair, one step back before it.
        TextWordIterator it = new TextWordIterator("a\uD83D\uDE00b", new TextPaint());
        // Index 2 lies between the two halves of the pair, so it is never returned.
        assertEquals(3, it.following(1));
        assertEquals(1, it.preceding(3));
    }
}
