/*
 * Drives the Tonight screen end to end inside one composed view, with Robolectric's looper and a
 * paused choreographer. Each test composes the screen, moves the clock forward, and finds
 * on-screen text by walking the view's layout tree. It taps at the centre of the matching node, or
 * at a point worked out from it. The tests then check what is shown and what GamePreferences has
 * stored. Every tap is followed by a settle, so the screen has recomposed and been laid out again
 * before the next lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Jobs 17 and 19 to 22 through TonightScreenKt: home, field guide, settings with the star gate's quiz, a head start's fact card, and a demo run to its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutboundScreensTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own state holder
     * and view.
     */
    final SkyViewState2 sky = new SkyViewState2();
    /**
     * Made from the Robolectric application context; every lookup, tap and draw in these tests
     * goes through this one view.
     */
    final SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());

    /**
     * Composes the screen with an empty chart, a fixed place and 0f. It must run before any find,
     * tap or draw, because until then view.root has nothing to search.
     */
    void show() {
        // Frames then come with the clock instead of back to back at one instant, so the flight's
        // frame loop cannot keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        final StarChart chart = new StarChart(0, new float[0], new float[0], new float[0], new float[0], new float[0],
                new float[0], new String[0], new String[0], new String[0], new String[0], new java.util.ArrayList<>());
        // The place is given as latitude 51.4, longitude -0.1, a name and a time zone id.
        final GeoPlace place = new GeoPlace(51.4, -0.1, "London", "Europe/London");
        view.setContent((Function2) (composer, changed) -> {
            TonightScreenKt.TonightScreen(sky, chart, place, 0f, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // 50 ms lets the first frames and the first layout run, so the home list can be searched.
        settle(50);
    }

    // Tall enough that the whole home list is laid out without scrolling.
    void settle(long millis) {
        // Moves the main looper's clock forward by millis and runs what falls due. With the
        // choreographer paused, this is what makes frames happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // The height is fixed at 6000 px, so lazy lists lay out every item, and find sees text
        // that would otherwise be off screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A second idle runs the work that the measure and layout posted, so the tree is up to
        // date when the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first, pre-order search: a node matches when one of its own elements is a
     * TextLayoutElement whose text equals the string exactly. The first match wins, and null means
     * no node matches.
     */
    static LayoutContext find(LayoutContext node, String text) {
        for (ModifierNodeBase element : node.elements) {
            if (element instanceof TextLayoutElement && ((TextLayoutElement) element).text.toString().equals(text)) {
                return node;
            }
        }
        // The search looks at children only after the node's own elements, so an outer node that
        // holds the text is found before any node inside it.
        for (LayoutContext child : node.children) {
            LayoutContext found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    boolean shows(String text) {
        return find(view.root, text) != null;
    }

    void tap(String text) {
        LayoutContext node = find(view.root, text);
        assertNotNull("no \"" + text + "\" on screen", node);
        // The position is packed into one long; PackedMath unpacks x and y, and adding half the
        // node's size gives its centre.
        long pos = node.getPositionInRoot();
        tapAt(PackedMath.intX(pos) + node.getWidth() / 2f, PackedMath.intY(pos) + node.getHeight() / 2f);
    }

    // A side screen's back button is 48 dp square and sits 14 dp above its title.
    void tapBackAbove(String title) {
        LayoutContext node = find(view.root, title);
        // Pixels per dp, used to turn the back button's dp geometry into touch coordinates.
        float d = view.getResources().getDisplayMetrics().density;
        long pos = node.getPositionInRoot();
        // The x offset of 24 dp is half of 48 dp, the middle of a button that lines up with the
        // title's left edge. The y offset is 14 dp of gap plus 24 dp of half height, which is 38
        // dp. At density 2, that is 48 px right and 76 px above the title's top.
        tapAt(PackedMath.intX(pos) + 24 * d, PackedMath.intY(pos) - 38 * d);
    }

    /**
     * A 40 ms down and up at one point reads as a tap. The settle that follows lets the click
     * handler, recomposition and layout finish before the caller looks again.
     */
    void tapAt(float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        settle(50);
    }

    // Draws the screen, so the canvases' draw blocks (badges, level icons, ship shapes) run too.
    void draw() {
        // The bitmap is only 1500 px tall, and the test never reads its pixels; it is there only
        // so the draw code executes.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), 1500, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void homeOpensTheFieldGuideAndTheSettings() {
        show();
        draw();
        assertTrue(shows("Outbound"));
        assertTrue(shows("Fly \u201cFirst light\u201d"));
        assertTrue(shows("Finish \u201cFirst light\u201d first"));

        tap("Field guide");
        // The count is built from Species.ALL, so adding a species doesn't break this check.
        assertTrue(shows("0 of " + Species.ALL.length + " kinds captured. Fly a full circle around a ship to add it."));
        draw();
        // The field guide's title is used as the anchor for its back button, which must lead back
        // to the home screen.
        tapBackAbove("Field guide");
        assertTrue(shows("Outbound"));

        tap("How it plays");
        tap("Sound");
        // A new GamePreferences reads the stored value directly. The default of true means this
        // passes only if the tap actually wrote false.
        assertFalse(new GamePreferences(RuntimeEnvironment.getApplication()).prefs.getBoolean("sound", true));
        assertTrue(shows("Off"));
    }

    @Test
    public void threeRightAnswersInTheSettingsQuizEaseTheStarGate() {
        show();
        tap("How it plays");
        tap("Answer three questions to need 6 stars");
        // Each round shows one question. The test finds which question from QuizContent has its
        // prompt on screen, taps that question's answer, then taps Next.
        for (int i = 0; i < 3; i++) {
            QuizQuestion question = null;
            for (Object o : QuizContent.questions) {
                // No break is used, so if more than one prompt were on screen, the last match in
                // the list would win.
                if (shows(((QuizQuestion) o).prompt)) question = (QuizQuestion) o;
            }
            assertNotNull(question);
            tap(question.answer);
            tap("Next");
        }
        assertTrue(shows("Done. The way out now needs 6 stars from Low orbit."));
        // The eased gate must be saved as well as shown, so it is checked in preferences with a
        // default of false.
        assertTrue(new GamePreferences(RuntimeEnvironment.getApplication()).prefs.getBoolean("gateEased", false));
    }

    @Test
    public void aFactCardReadAsAHeadStartCountsTowardsTheBonusLevel() {
        // commit() writes at once, so the screen reads flights = 1 when it first composes.
        new GamePreferences(RuntimeEnvironment.getApplication()).prefs.edit().putInt("flights", 1).commit();
        show();
        tap("Fly \u201cFirst light\u201d");
        tap("Read a fact card");
        // The card's ring fills while it is read; then it lets the run start.
        for (int i = 0; i < 40 && !shows("Fly with 10 more light"); i++) {
            settle(250);
        }
        tap("Fly with 10 more light");
        int read = 0;
        // The test counts the trivia groups that have a positive weight; reading one fact card
        // must raise exactly one group.
        for (int weight : new GamePreferences(RuntimeEnvironment.getApplication()).triviaState.groupWeights) {
            if (weight > 0) read++;
        }
        assertEquals(1, read);
    }

    @Test
    public void aDemoRunEndsOnItsResultAndLeavesUncounted() {
        // The demo intent's request: the autopilot flies up to 120 s of the first level first.
        sky.zoom = 120f;
        // Both values are set before show(), so the screen sees the request on its first
        // composition. The assertions below then show it was consumed, cleared and the sky frozen.
        sky.pendingActionState.setValue("z1-1");
        show();
        assertNull(sky.pendingActionState.getValue());
        assertTrue((Boolean) sky.frozenState.getValue());
        // At most 40 steps of 100 ms, which is 4 s, for the autopilot run to reach its result
        // screen.
        for (int i = 0; i < 40 && !shows("Leave"); i++) {
            settle(100);
        }
        assertTrue(shows("A demo flight: nothing is saved."));
        draw();
        tap("Leave");
        assertFalse((Boolean) sky.frozenState.getValue());
        assertTrue(shows("Outbound"));
        // The demo run must leave the flight count at its default of 0, the same as a fresh
        // install.
        assertEquals(0, new GamePreferences(RuntimeEnvironment.getApplication()).prefs.getInt("flights", 0));
        // Lets the frame already asked for run, so none is left pending for the next test.
        settle(100);
    }
}
