/*
 * Checks search in Sky mode end to end. A synthetic tap focuses the field, text goes in through
 * the InputConnection the view hands out, and picking a result aims the CloseAction held in
 * orientationSensor, after which the field resets. The expected heading is recomputed with
 * TimeUtil from the chart's coordinates for Vega at the view's own time, so the check holds
 * whatever time the test runs. The local frames helper advances the main looper 16 ms per step.
 */
package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppRule;
import unnamed.BrightStarTarget;
import unnamed.CloseAction;
import unnamed.GeoPlace;
import unnamed.LayoutContext;
import unnamed.PackedMath;
import unnamed.SkyComposeView;
import unnamed.StarChart;
import unnamed.TimeUtil;
import unnamed.UiTree;

/** Find a star with the Sky mode's search bar and aim the view at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void typingAStarsNameAndPickingItAimsTheView() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        GeoPlace london = new GeoPlace(51.5, -0.1, "London", "Europe/London");
        activity.saveLocation(london);
        frames(15);

        // The field lies over the hint's first line (the hint wraps on this small screen).
        LayoutContext hint = UiTree.find(view, "Find a star, planet or constellation");
        // The hint's root position is packed; PackedMath unpacks x and y. The tap lands at the
        // hint's horizontal centre and 4 px below its top, so it stays on the first line.
        float x = PackedMath.intX(hint.getPositionInRoot()) + hint.getWidth() / 2f;
        float y = PackedMath.intY(hint.getPositionInRoot()) + 4f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A non-null InputConnection is how the test sees that the field took the focus.
        InputConnection ime = view.onCreateInputConnection(new EditorInfo());
        assertNotNull("the search field did not take the focus", ime);
        ime.commitText("veg", 1);
        frames(15);
        // The hint vanishing shows that the typed text was taken.
        assertNull(UiTree.find(view, "Find a star"));
        UiTree.tap(view, "Vega");
        frames(15);

        StarChart chart = (StarChart) activity.viewModel.skyDataState.getValue();
        // The star's index in properNames also indexes its coordinates in xCoords, yCoords and
        // zCoords below.
        int vega = Arrays.asList(chart.properNames).indexOf("Vega");
        CloseAction orientation = activity.viewModel.orientationSensor;
        assertEquals(new BrightStarTarget(vega), orientation.target());
        // The view heads for Vega's place in London's sky at the view's time.
        float[] basis = new float[9];
        TimeUtil.fillRotationMatrix(orientation.getTime(), TimeUtil.observerAt(london), basis);
        double[] altAz = new double[2];
        TimeUtil.toHorizontal(basis, chart.xCoords[vega], chart.yCoords[vega], chart.zCoords[vega], altAz);
        // While the view is tracking, its targetAzimuth is compared; otherwise its current azimuth
        // is.
        float aimed = orientation.isTracking() ? orientation.targetAzimuth : orientation.azimuth;
        // IEEEremainder wraps the difference into -π..π, so headings one turn apart match: 6.28
        // and 0.0 differ by about -0.003 after wrapping, inside the 0.01 rad tolerance.
        assertEquals(0.0, Math.IEEEremainder(aimed - Math.toRadians(altAz[1]), 2 * Math.PI), 0.01);
        // The field is empty again and shows its hint, and the keyboard is let go.
        assertNotNull(UiTree.find(view, "Find a star"));
        assertNull(view.onCreateInputConnection(new EditorInfo()));
    }

    // With the choreographer paused, frames run as the clock moves a frame at a time.
    private static void frames(int count) {
        // Fifteen calls move the clock 240 ms.
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
