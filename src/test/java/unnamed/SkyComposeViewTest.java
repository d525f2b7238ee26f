/*
 * Renders composed content in SkyComposeView under Robolectric native graphics and checks the
 * measured size, the drawn pixels and the routing of touches. The first test wraps a column of two
 * coloured boxes in a padded box with a background, reads pixels back from a bitmap and taps the
 * lower box. The second test draws a rectangle whose colour comes from a mutable state and checks
 * that changing the state changes the next frame. Expected pixel sizes are derived from the
 * display density, so the assertions hold at whatever density the environment reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The view composes, lays out and draws a Box (first-commit BoxMeasurePolicy, PainterElement) and routes a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkyComposeViewTest {
    /**
     * Colours are packed longs built from ARGB ints, and the pixel assertions compare against
     * those same ARGB ints.
     */
    static final long BACKGROUND = ColorOps.fromArgb(0xFF203040);
    static final long RED = ColorOps.fromArgb(0xFFFF0000);
    static final long GREEN = ColorOps.fromArgb(0xFF00FF00);

    /**
     * Builds a square of size by size dp filled with the given colour.
     */
    static Modifier2 coloured(long color, float size) {
        return SizeElement.size(size, size).then(new PainterElement(color, null, 2));
    }

    @Test
    public void boxWithPaddingAndColumnDrawsAndTapReachesHandler() {
        SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        final ArrayList<PointerInputChange> downs = new ArrayList<>();
        // Suspends until the first pointer change, records it, and then completes the gesture body
        // with Unit.
        PointerInputEventHandler handler = new PointerInputEventHandler() {
            @Override
            public Object invoke(Object scope, final Continuation completion) {
                return ((CoroutineScope2) scope).awaitFirstPointer(new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object change) {
                        downs.add((PointerInputChange) change);
                        completion.resumeWith(kotlin.Unit.INSTANCE);
                    }
                });
            }
        };
        // Box(Modifier.background(..).padding(10.dp)) { Column { Box(20.dp red); Box(20.dp green, pointerInput) } }
        final Function2 column = (composer, changed) -> {
            UiEmit.box(composer, coloured(RED, 20f));
            UiEmit.box(composer, coloured(GREEN, 20f).then(new PointerInputElement(null, null, null, handler)));
            return kotlin.Unit.INSTANCE;
        };
        final Function2 box = (composer, changed) -> {
            // Children stack from the start and are aligned to the start edge by bias -1.
            UiEmit.layout(composer, new RowColumnMeasurePolicy(false, new ArrangementImpl(ArrangementImpl.START), new HorizontalBias(-1f)), EmptyModifier.INSTANCE, column);
            return kotlin.Unit.INSTANCE;
        };
        view.setContent((Function2) (composer, changed) -> {
            // background first, so it covers the padding too
            UiEmit.layout(composer, new BoxMeasurePolicy(new Alignment(-1f, -1f), false),
                    new PainterElement(BACKGROUND, null, 2).then(new PaddingElement(10f, 10f, 10f, 10f, true)), box);
            return kotlin.Unit.INSTANCE;
        });

        // AT_MOST 200 lets the view wrap its content, so the measured size comes from the content
        // and not from the bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        float d = view.getResources().getDisplayMetrics().density;
        int pad = Math.round(10f * d);
        int cell = Math.round(20f * d);
        // Width is the padding on both sides plus one 20 dp cell, and height adds a second cell
        // for the stacked column; at density 1 that is 40 by 60 px.
        assertEquals(2 * pad + cell, view.getMeasuredWidth());
        assertEquals(2 * pad + 2 * cell, view.getMeasuredHeight());

        // Draws into an offscreen ARGB bitmap so that pixel colours can be read back.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Inside the top-left padding only the background shows, because the background precedes
        // PaddingElement in the chain.
        assertEquals(0xFF203040, bitmap.getPixel(pad / 2, pad / 2));
        // The centre of the first cell is red, and the cell below it, at one more cell down, is
        // green.
        assertEquals(0xFFFF0000, bitmap.getPixel(pad + cell / 2, pad + cell / 2));
        assertEquals(0xFF00FF00, bitmap.getPixel(pad + cell / 2, pad + cell + cell / 2));

        long t = SystemClock.uptimeMillis();
        float x = pad + cell / 2f;
        float y = pad + cell + cell / 2f;
        // The down lands on the centre of the green box, which carries the pointer handler.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Only the down reaches the list, because the handler stops after the first change it
        // awaits.
        assertEquals(1, downs.size());
        // the handler sees the position in its own box
        assertEquals(cell / 2f, PackedMath.x(downs.get(0).position), 0.01f);
        assertEquals(cell / 2f, PackedMath.y(downs.get(0).position), 0.01f);
    }

    @Test
    public void composedCanvasDrawsAgainWithTheStateItRead() {
        SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        // The draw lambda reads this snapshot state, so the view has to track it as a draw
        // dependency.
        final ParcelableMutableState color = ComposeStateFactory.mutableStateOf(RED);
        final Function1 onDraw = scope -> {
            ((ContentDrawScope) scope).drawRect((Long) color.getValue(), 0L, PackedMath.UNSPECIFIED, 1f, null);
            return kotlin.Unit.INSTANCE;
        };
        view.setContent((Function2) (composer, changed) -> {
            // Canvas(Modifier.size(20.dp)) { drawRect(color) }, drawn through the drawBehind element
            UiEmit.canvas(composer, SizeElement.size(20f, 20f), onDraw);
            return kotlin.Unit.INSTANCE;
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // (5, 5) lies inside the 20 dp square at any density above 0.25.
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 5));

        color.setValue(GREEN);
        // Drains the main looper so that the state write is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // drawReads holds the states read during drawing, and color is among them.
        assertTrue(view.drawReads.contains(color));
        view.draw(new Canvas(bitmap));
        // Drawing again reads the new value, so the same pixel turns green.
        assertEquals(0xFF00FF00, bitmap.getPixel(5, 5));
    }
}
