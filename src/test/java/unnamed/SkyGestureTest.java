/*
 * Hosts a SelectionDragLoop as the pointer handler of a 400 by 400 px box, feeds it raw touch
 * events and checks what it does to a CloseAction camera. A two-star chart is given fixed offsets,
 * a fixed scale and an identity view matrix, so the screen positions are known exactly. A short
 * still touch near a star selects it, while a moving touch turns azimuth and altitude and leaves
 * no target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Touches on the sky chart go through SelectionDragLoop: a tap picks the star under it, a drag turns the view. */
@RunWith(RobolectricTestRunner.class)
public class SkyGestureTest {
    /**
     * The camera is shared by both tests, and its azimuth, altitude and target are what they read
     * back.
     */
    final CloseAction camera = new CloseAction();
    SkyComposeView view;

    // Two stars: one straight ahead, one 0.6 to the right; the view looks along +z, 200 px per unit.
    SkyRenderer chart() {
        // Both stars are unit vectors, (0, 0, 1) and (0.6, 0, 0.8).
        StarChart chart = new StarChart(2, new float[] {0f, 0.6f}, new float[] {0f, 0f}, new float[] {1f, 0.8f},
                new float[] {1.0f, 2.0f}, new float[] {1.0f, 2.0f}, new float[] {10f, 20f}, new String[] {"", ""},
                new String[] {"HIP 1", "HIP 2"}, new String[] {"A0", "A0"}, new String[] {"Ori", "Ori"}, Collections.emptyList());
        SkyRenderer sky = new SkyRenderer(chart, Collections.emptyList(), 1f, 1f, Typeface.DEFAULT);
        sky.width = 400f;
        sky.height = 400f;
        sky.offsetX = 200f;
        sky.offsetY = 200f;
        sky.projectionScale = 200f;
        // The identity view matrix means no rotation away from +z.
        System.arraycopy(new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1}, 0, sky.viewMatrix, 0, 9);
        // Hit targets are collected only after the projection values above are in place.
        sky.collectHitTargets(6f);
        return sky;
    }

    void host(SkyRenderer sky) {
        view = new SkyComposeView(RuntimeEnvironment.getApplication());
        final SelectionDragLoop loop = new SelectionDragLoop(camera, 8f, new SkyState(), sky, new long[1], new float[2], new double[2], view,
                ComposeStateFactory.mutableStateOf(Boolean.FALSE), ComposeStateFactory.mutableStateOf(Boolean.FALSE));
        // Adapts the loop to a pointer handler, so each gesture run receives the pointer scope and
        // its completion.
        final PointerInputEventHandler handler = (scope, completion) -> loop.run((CoroutineScope2) scope, (Continuation) completion);
        // Converts 400 px to dp so that the box fills the exactly measured 400 px view at any
        // density.
        final float size = 400f / view.getResources().getDisplayMetrics().density;
        view.setContent((Function2) (composer, changed) -> {
            UiEmit.box(composer, SizeElement.size(size, size).then(new PointerInputElement(null, null, null, handler)));
            return kotlin.Unit.INSTANCE;
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
    }

    void touch(long time, int action, float x, float y) {
        // Every event must report that it was handled.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0)));
    }

    @Test
    public void tapSelectsTheStarUnderIt() {
        SkyRenderer sky = chart();
        // Both stars reach the renderer's count.
        assertEquals(2, sky.starCount);
        host(sky);
        long t = SystemClock.uptimeMillis();
        // the second star projects to (266.7, 200)
        touch(t, MotionEvent.ACTION_DOWN, 263f, 204f);
        // Lifting after 60 ms at the same spot makes the touch a tap.
        touch(t + 60, MotionEvent.ACTION_UP, 263f, 204f);
        // Target index 1 is the second star.
        assertEquals(new BrightStarTarget(1), camera.target());
    }

    @Test
    public void dragTurnsTheView() {
        host(chart());
        // The starting angles, from which the expected turn is measured.
        float azimuth = camera.azimuth;
        float altitude = camera.altitude;
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 200f, 200f);
        touch(t + 16, MotionEvent.ACTION_MOVE, 220f, 200f);
        touch(t + 32, MotionEvent.ACTION_MOVE, 240f, 230f);
        touch(t + 48, MotionEvent.ACTION_UP, 240f, 230f);
        // 2 / 200 radians per pixel: 40 px right turns the view 0.4 rad left (cosine of altitude 0), 30 px down raises it 0.3 rad
        assertEquals(CloseAction.normalizeAngle(azimuth - 0.4f / (float) Math.max(0.25, Math.cos(altitude))), camera.azimuth, 1e-3f);
        // The vertical part of the drag changes altitude directly, with no cosine factor.
        assertEquals(altitude + 0.3f, camera.altitude, 1e-3f);
        // A drag leaves no selected target.
        assertEquals(null, camera.target());
    }
}
