/*
 * Checks that tapping the journal chip on a planet's detail sheet records the planet as seen. The
 * test composes the sheet for Mars into a real view and draws it to a bitmap. It finds the chip by
 * scanning pixel alpha, then sends a tap at that point. Once the main looper has run, it reads the
 * view model's seen ids.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.Collections;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The detail sheet's "I've seen this" chip puts the selected object in the sky journal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JournalChipTest {
    @Test
    public void tappingTheChipAddsToTheJournal() {
        // The same view model is passed to the sheet and read in the final assertion, so the tap's
        // effect can be seen through seenIds().
        final SkyViewState2 vm = new SkyViewState2();
        // Every array and the list are empty, so the sheet has a star chart value to read but no
        // objects in it.
        vm.skyDataState.setValue(new StarChart(0, new float[0], new float[0], new float[0], new float[0], new float[0],
                new float[0], new String[0], new String[0], new String[0], new String[0], Collections.emptyList()));
        // The arguments are the ones the sheet gets for Mars: its name and kind, a direction text,
        // an empty fact list and Planet.Mars.
        final EntryDetails details = new EntryDetails("Mars", "Planet", "", "In the south-east, 30° up", null, null,
                Collections.<Fact>emptyList(), Planet.Mars, true, "", "", null);
        final ParcelableMutableState subtitle = ComposeStateFactory.mutableStateOf("");
        final SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        // setContent takes a raw Function2 of composer and changed flags; the lambda runs the
        // sheet's content with changed 0 and returns Unit, as Kotlin callers expect.
        view.setContent((Function2) (composer, changed) -> {
            new JournalEntryContent(vm, new PlanetTarget(Planet.Mars), view, details, vm.orientationSensor, subtitle).invoke(ColumnScope.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The width is fixed at 720 px, but the height is AT_MOST 1200, so the view measures only
        // as tall as its content needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        // The bitmap takes the laid-out height, so the scan below covers exactly the drawn sheet.
        Bitmap bitmap = Bitmap.createBitmap(720, view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The chip is the one faint white surface on the sheet (white at 8% alpha): the first
        // long run of such pixels.
        int chipX = -1;
        int chipY = -1;
        // The outer loop stops at the first row that holds a long enough run, because chipX is
        // then no longer negative.
        for (int y = 0; y < bitmap.getHeight() && chipX < 0; y++) {
            int run = 0;
            for (int x = 0; x < 720; x++) {
                int p = bitmap.getPixel(x, y);
                // White at 8% alpha is about 20 of 255 (0.08 × 255 ≈ 20.4), which falls inside the
                // open range 10 to 30; any other pixel resets the run to 0.
                run = Color.alpha(p) > 10 && Color.alpha(p) < 30 ? run + 1 : 0;
                // At 40 pixels in a row, x is the last one. With a run from x = 100 to 139, chipX
                // = 119, near the run's middle, and chipY is 6 px below the row where the chip's
                // edge first appears.
                if (run == 40) {
                    chipX = x - 20;
                    chipY = y + 6;
                    break;
                }
            }
        }
        // This fails when no row has 40 faint pixels in a row, for example if the chip's colour or
        // size changes.
        assertTrue("chip not drawn", chipX >= 0);
        long t = SystemClock.uptimeMillis();
        // The down and up events are sent 50 ms apart at one point, which reads as a tap rather
        // than a drag or a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, chipX, chipY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, chipX, chipY, 0));
        // Work the tap posts to the main looper runs here, before the seen ids are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The journal key is "body:" followed by the planet's display name.
        assertTrue(vm.seenIds().contains("body:" + Planet.Mars.displayName));
    }
}
