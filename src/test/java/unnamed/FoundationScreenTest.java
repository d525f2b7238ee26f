/*
 * Composes a screen in SkyComposeView over a black background. It stacks a 50dp scrollable column
 * of six 20dp clickable rows, a 40dp text and a 30dp field. The view is measured, laid out and
 * drawn to a bitmap, then synthetic touches scroll the column, click a row and focus the field,
 * and typing goes through the view's input connection. The steps share the view, scroll, clicks
 * and query, so their order matters: the tap target is computed from the scroll the drag left
 * behind.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A composed screen: styled text draws, a column of clickable rows scrolls and clicks, a field takes typing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationScreenTest {
    // Text$default with every argument defaulted except text, colour and font size.
    static final int TEXT_DEFAULTS = (1 << 1) | (1 << 5) | (1 << 8) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13)
            | (1 << 14) | (1 << 15) | (1 << 17);

    /**
     * Builds one MotionEvent with meta state 0 and dispatches it at once; every event of a gesture
     * is given the same down time.
     */
    static void touch(View view, int action, long down, long t, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, t, action, x, y, 0));
    }

    @Test
    public void textDrawsRowsScrollAndClickFieldTakesTyping() {
        SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        // Each click records its row index, so the test can tell which row was hit.
        final ArrayList<Integer> clicks = new ArrayList<>();
        final ScrollPosition scroll = new ScrollPosition(0);
        final ParcelableMutableState query = ComposeStateFactory.mutableStateOf("");
        // The six rows total 120dp inside a 50dp column, leaving up to 70dp to scroll.
        final Function2 rows = (composer, changed) -> {
            for (int i = 0; i < 6; i++) {
                // Copied into a final local so each click lambda captures its own index rather
                // than the loop variable.
                final int row = i;
                UiEmit.box(composer, SizeElement.size(100f, 20f)
                        .then(ClickableElement.clickable(EmptyModifier.INSTANCE, true, null, null, () -> {
                            clicks.add(row);
                            return kotlin.Unit.INSTANCE;
                        }, 0)));
            }
            return kotlin.Unit.INSTANCE;
        };
        final Function2 screen = (composer, changed) -> {
            UiEmit.layout(composer, new RowColumnMeasurePolicy(false, new ArrangementImpl(ArrangementImpl.START), new HorizontalBias(-1f)),
                    SizeElement.size(100f, 50f).then(new ScrollElement(scroll, true, true)), rows);
            TextNodes.text("Vega", SizeElement.size(100f, 40f), ColorOps.fromArgb(0xFFFFFFFF), TextUnitFactory.sp(28f),
                    null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, TEXT_DEFAULTS);
            TextInput.field((String) query.getValue(), (Function1) v -> {
                query.setValue(v);
                return kotlin.Unit.INSTANCE;
            }, SizeElement.size(100f, 30f), false, null, null, null, false, 0, 0, null, null, null, null,
                    (Composer) composer, 0, (1 << 3) | (1 << 5) | (1 << 6) | (1 << 8) | (1 << 14));
            return kotlin.Unit.INSTANCE;
        };
        view.setContent((Function2) (composer, changed) -> {
            UiEmit.layout(composer, new RowColumnMeasurePolicy(false, new ArrangementImpl(ArrangementImpl.START), new HorizontalBias(-1f)),
                    new PainterElement(ColorOps.fromArgb(0xFF000000), null, 2), screen);
            return kotlin.Unit.INSTANCE;
        });
        float d = view.getResources().getDisplayMetrics().density;
        // AT_MOST 300dp both ways lets the view size itself to its 120dp-tall content.
        int spec = View.MeasureSpec.makeMeasureSpec(Math.round(300 * d), View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int lit = 0;
        // Rows 50dp to height−30dp are the text's band, between the column above and the field
        // below.
        for (int y = Math.round(50 * d); y < view.getHeight() - Math.round(30 * d); y++) {
            for (int x = 0; x < Math.round(100 * d); x++) {
                // Alpha is masked off, so only non-black colour counts as lit.
                if ((bitmap.getPixel(x, y) & 0xFFFFFF) != 0) {
                    lit++;
                }
            }
        }
        assertTrue("text pixels: " + lit, lit > 50);

        // Drag up by 30dp inside the list (on top): it scrolls past the slop; no row is clicked.
        long t = SystemClock.uptimeMillis();
        float x = 50 * d;
        // The finger starts at 45dp and moves to 30 and then 15, a 30dp drag upward.
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, 45 * d);
        touch(view, MotionEvent.ACTION_MOVE, t, t + 16, x, 30 * d);
        touch(view, MotionEvent.ACTION_MOVE, t, t + 32, x, 15 * d);
        touch(view, MotionEvent.ACTION_UP, t, t + 400, x, 15 * d);
        // Runs whatever is queued on the main looper before the scroll value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("scrolled " + scroll.getValue(), scroll.getValue() > Math.round(20 * d));
        assertEquals(0, clicks.size());

        // A tap at the list's top now lands on the row scrolled there.
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A tap 5dp below the top hits content at scroll + 5dp; dividing by the 20dp row height
        // gives the row, so a 40dp scroll gives (40+5)/20 = 2.
        int expected = (int) ((scroll.getValue() + 5 * d) / (20 * d));
        // Starting a second later makes this a new gesture, distinct from the drag.
        t = SystemClock.uptimeMillis() + 1000;
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, 5 * d);
        // While pressed, the row draws its press overlay over the black background.
        view.draw(new Canvas(bitmap));
        assertTrue((bitmap.getPixel(Math.round(x), Math.round(5 * d)) & 0xFFFFFF) != 0);
        touch(view, MotionEvent.ACTION_UP, t, t + 50, x, 5 * d);
        // Exactly one click is recorded, which also confirms the drag clicked nothing.
        assertEquals(1, clicks.size());
        assertEquals(expected, (int) clicks.get(0));

        // Tapping the field focuses it; the view's input connection types into it.
        touch(view, MotionEvent.ACTION_DOWN, t + 100, t + 100, x, view.getHeight() - 5 * d);
        touch(view, MotionEvent.ACTION_UP, t + 100, t + 150, x, view.getHeight() - 5 * d);
        assertTrue(view.onCheckIsTextEditor());
        // The connection feeds the field's value callback, which writes query.
        InputConnection ic = view.onCreateInputConnection(new EditorInfo());
        ic.setComposingText("Ve", 1);
        ic.commitText("Vega", 1);
        // The looper is idled so the edit reaches query before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Vega", query.getValue());
    }
}
