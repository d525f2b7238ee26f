/*
 * Composes a TimeTravelRow 720 px wide in SkyComposeView, taps it with real touch events and
 * checks the time offset held by a CloseAction. A tap on the later button moves the offset on by
 * one hour. A tap in the middle, on the time labels, returns to real time with a zero offset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.ZoneId;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The time row: "One hour later" moves the sky's time on, and tapping the time returns to now. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeTravelRowTest {
    /**
     * A full down and up at one point, followed by draining the main looper so that posted work
     * runs before the assertions.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void laterButtonAndBackToNow() {
        final CloseAction playback = new CloseAction();
        // Out of real time (offset 0), so tapping the time offers the way back to now.
        playback.setTimeOffset(0L);
        final SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        view.setContent((Function2) (composer, changed) -> {
            new TimeTravelRow(view, playback, playback.isRealTime(), playback.now(), ZoneId.of("UTC")).invoke(ComposeScope.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The exact 720 px width fixes the button positions from the right edge, and the height
        // wraps up to 400.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        float density = view.getResources().getDisplayMetrics().density;
        float y = view.getHeight() / 2f;
        assertTrue(view.getHeight() > 0);

        // Row: padding 6, earlier (48), the time labels, later (48), play (48).
        tap(view, 720 - (6 + 48 + 24) * density, y);
        // Starting from an offset of 0, one tap leaves the offset at exactly HOUR.
        assertEquals(HourShiftAction.HOUR, playback.getTimeOffset());

        // The centre, 360 px, falls on the time labels between the buttons.
        tap(view, 360, y);
        assertTrue(playback.isRealTime());
        assertEquals(0L, playback.getTimeOffset());
    }
}
