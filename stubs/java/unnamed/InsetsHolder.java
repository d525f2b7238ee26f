// Stands in for Compose foundation's WindowInsetsHolder (the window's insets, per type).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** The insets last dispatched to a view, in px: left, top, right, bottom per type. */
public final class InsetsHolder {
    public static final int STATUS_BARS = 0;
    public static final int NAVIGATION_BARS = 1;
    public static final int IME = 2;
    public static final int CUTOUT = 3;

    /** The holder of the view that got insets last (the app has one compose view). */
    static InsetsHolder current = new InsetsHolder();

    /** The sides per type (int[4][4]) in a state, so composables that read them recompose. */
    final ParcelableMutableState sides = ComposeStateFactory.mutableStateOf(new int[4][4]);
    public final InsetsSide statusBars = new InsetsSide(this, 1 << STATUS_BARS);
    public final InsetsSide navigationBars = new InsetsSide(this, 1 << NAVIGATION_BARS);
    public final InsetsSide ime = new InsetsSide(this, 1 << IME);

    public static InsetsHolder of(View view) {
        Object h = ViewRegistry.views.get(view);
        if (h == null) {
            h = new InsetsHolder();
            ViewRegistry.views.put(view, h);
        }
        return (InsetsHolder) h;
    }

    /** Takes the insets of a dispatch; returns whether any changed. */
    public boolean update(WindowInsets insets) {
        int[][] next = new int[4][];
        if (Build.VERSION.SDK_INT >= 30) {
            next[STATUS_BARS] = sides(insets.getInsets(WindowInsets.Type.statusBars()));
            next[NAVIGATION_BARS] = sides(insets.getInsets(WindowInsets.Type.navigationBars()));
            next[IME] = sides(insets.getInsets(WindowInsets.Type.ime()));
            next[CUTOUT] = sides(insets.getInsets(WindowInsets.Type.displayCutout()));
        } else {
            next[STATUS_BARS] = new int[] {0, insets.getSystemWindowInsetTop(), 0, 0};
            next[NAVIGATION_BARS] = new int[] {insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()};
            next[IME] = new int[4];
            // Cutout sizes are zero below API 30 here, unlike Compose's holder, which gets them
            // from API 28 through androidx.core.
            next[CUTOUT] = new int[4];
        }
        current = this;
        if (java.util.Arrays.deepEquals((int[][]) sides.getValue(), next)) {
            return false;
        }
        sides.setValue(next);
        return true;
    }

    static int[] sides(android.graphics.Insets i) {
        return new int[] {i.left, i.top, i.right, i.bottom};
    }

    /** The largest inset on a side (0 left, 1 top, 2 right, 3 bottom) among the types in mask. */
    int side(int typeMask, int side) {
        int[][] sides = (int[][]) this.sides.getValue();
        int v = 0;
        for (int t = 0; t < 4; t++) {
            if ((typeMask & (1 << t)) != 0) {
                v = Math.max(v, sides[t][side]);
            }
        }
        return v;
    }
}
