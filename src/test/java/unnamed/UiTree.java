/*
 * Test helpers that reach an activity's root SkyComposeView, search its layout tree for text and
 * tap a found node. texts and find share one depth-first walk, collect. tap uses find, turns the
 * node's root position plus half its size into touch coordinates and sends a down/up pair. It then
 * drains the main looper so the click's effects are delivered before the caller asserts.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

/** Test helper: finds composed text in an activity's SkyComposeView and taps it. */
public final class UiTree {
    private UiTree() {
    }

    public static SkyComposeView view(Activity activity) {
        // Idling first runs anything already posted to the main looper, such as a pending layout,
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (SkyComposeView) content;
    }

    /** Every placed text node's text, in tree order. */
    public static ArrayList<String> texts(SkyComposeView view) {
        ArrayList<String> out = new ArrayList<>();
        collect(view.root, out, null, null);
        return out;
    }

    /** The placed node whose text contains the given part; null when none shows. */
    public static LayoutContext find(SkyComposeView view, String part) {
        // The one-element array lets the recursive walk hand its first match back out; the texts
        // it gathers go into a throwaway list.
        LayoutContext[] found = new LayoutContext[1];
        collect(view.root, new ArrayList<>(), part, found);
        return found[0];
    }

    /**
     * The walk is pre-order: a node's own text elements come before its children's, and unplaced
     * children are skipped with their whole subtrees. Only the first node whose text contains part
     * is kept, and a null part never matches.
     */
    private static void collect(LayoutContext node, ArrayList<String> out, String part, LayoutContext[] found) {
        for (ModifierNodeBase element : node.elements) {
            if (element instanceof TextLayoutElement) {
                String text = ((TextLayoutElement) element).text.toString();
                out.add(text);
                if (part != null && found[0] == null && text.contains(part)) {
                    found[0] = node;
                }
            }
        }
        for (LayoutContext child : node.children) {
            if (child.isPlaced) {
                collect(child, out, part, found);
            }
        }
    }

    /** Taps the middle of the text node that contains the given part, then runs the main looper. */
    public static void tap(SkyComposeView view, String part) {
        LayoutContext node = find(view, part);
        if (node == null) {
            throw new AssertionError("no text \"" + part + "\" in " + texts(view));
        }
        // Example: a node at (40, 100) that is 80 wide and 20 high is tapped at (80.0, 110.0), in
        // root coordinates that the root view's dispatchTouchEvent takes as its own.
        long pos = node.getPositionInRoot();
        float x = PackedMath.intX(pos) + node.getWidth() / 2f;
        float y = PackedMath.intY(pos) + node.getHeight() / 2f;
        // Both events share down time t and the up comes 50 ms later, well under the long-press
        // timeout, so the pair reads as a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
