/*
 * Composes primaryButton alone in a SkyComposeView, measures, lays out and draws it into a bitmap,
 * then counts pixels of the exact accent colour. A synthetic tap at the centre must then call
 * onClick exactly once. The clicks list is the shared state between the lambda and the assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The widget kit's primary button: composed in the root view it draws its accent surface, and a tap clicks it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ButtonComposablesTest {
    @Test
    public void primaryButtonDrawsAndClicks() {
        SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        final ArrayList<String> clicks = new ArrayList<>();
        // Records each call, so a double or missing click shows in the count.
        final Function0 onClick = () -> {
            clicks.add("go");
            return kotlin.Unit.INSTANCE;
        };
        // The content lambda receives the composer as an Object and casts it for the generated
        // call.
        view.setContent((Function2) (composer, changed) -> {
            // defaults 2: the modifier is omitted.
            ButtonComposables.primaryButton("Go", null, onClick, (Composer) composer, 0, 2);
            return kotlin.Unit.INSTANCE;
        });
        // AT_MOST lets the button take its own size, within 2000 px.
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Only exact ARGB matches count, so anti-aliased edge pixels fall outside the tally.
        int accent = ColorOps.toArgb(ColorPalette.ACCENT);
        int filled = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == accent) {
                    filled++;
                }
            }
        }
        // Most of the button is its accent surface; the label and rounded corners take the rest.
        assertTrue("accent pixels: " + filled, filled > bitmap.getWidth() * bitmap.getHeight() / 2);

        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down, then up 50 ms later at the same centre point, gives a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is delivered through the main looper, so it runs before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks.size());
    }
}
