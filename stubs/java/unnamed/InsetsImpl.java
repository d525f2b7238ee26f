// Stands in for androidx.core's WindowInsetsCompat.Impl: per-type insets from the platform WindowInsets before API 30.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl {
    public final ViewInsets host;
    public final WindowInsets platformInsets;
    public InsetValues stableInsets;
    public InsetValues systemInsets;
    public InsetValues[] typeInsets;
    public DisplayCutoutCompat displayCutout;
    public View rootView;

    public InsetsImpl(ViewInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    // Type bits: 1 status bars, 2 navigation bars, 16/32/64 gestures and tappable elements,
    // 128 display cutout. Before API 30 the status bar is the top system-window inset and the
    // navigation bar the other sides; the IME and caption bar are not reported apart. A type a
    // builder gave insets for (typeInsets, indexed by bit number) reports those.
    public InsetValues getInsets(int typeMask) {
        InsetValues sys = systemWindowInsets();
        InsetValues r = InsetValues.NONE;
        for (int i = 0; i <= 9; i++) {
            int bit = 1 << i;
            if ((typeMask & bit) == 0) continue;
            if (typeInsets != null && i < typeInsets.length && typeInsets[i] != null) {
                r = union(r, typeInsets[i]);
                continue;
            }
            if (bit == 1) r = union(r, new InsetValues(0, sys.top, 0, 0));
            else if (bit == 2) r = union(r, new InsetValues(sys.left, 0, sys.right, sys.bottom));
            else if (bit == 16) r = union(r, getSystemGestureInsets());
            else if (bit == 32) r = union(r, getMandatorySystemGestureInsets());
            else if (bit == 64) r = union(r, getTappableElementInsets());
            else if (bit == 128) {
                if (displayCutout != null) {
                    r = union(r, displayCutout.getSafeInsets());
                } else if (Build.VERSION.SDK_INT >= 29 && platformInsets.getDisplayCutout() != null) {
                    r = union(r, InsetValues.from(CutoutHelper.insetsOf(platformInsets.getDisplayCutout())));
                }
            }
        }
        return r;
    }

    /** Stable insets: what the bars take even while hidden. */
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        InsetValues s = stableInsets != null ? stableInsets : new InsetValues(platformInsets.getStableInsetLeft(),
                platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        // The IME bit (8) adds nothing to the result here, unlike androidx, where asking for the
        // IME's insets ignoring visibility throws IllegalArgumentException.
        InsetValues r = InsetValues.NONE;
        if ((typeMask & 1) != 0) r = union(r, new InsetValues(0, s.top, 0, 0));
        if ((typeMask & 2) != 0) r = union(r, new InsetValues(s.left, 0, s.right, s.bottom));
        return r;
    }

    public boolean isVisible(int typeMask) {
        return !getInsets(typeMask).equals(InsetValues.NONE);
    }

    public void setRootView(View view) {
        this.rootView = view;
    }

    // Before API 29 the gesture areas are the system-window insets.
    public InsetValues getSystemGestureInsets() {
        return systemWindowInsets();
    }

    public InsetValues getMandatorySystemGestureInsets() {
        return systemWindowInsets();
    }

    public InsetValues getTappableElementInsets() {
        return systemWindowInsets();
    }

    public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }

    public void setSystemInsets(InsetValues insets) {
        this.systemInsets = insets;
    }

    public void setTypeInsets(InsetValues[] insets) {
        this.typeInsets = insets;
    }

    public void setDisplayCutout(DisplayCutoutCompat cutout) {
        this.displayCutout = cutout;
    }

    final InsetValues systemWindowInsets() {
        if (systemInsets != null) return systemInsets;
        return new InsetValues(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    static InsetValues union(InsetValues a, InsetValues b) {
        return new InsetValues(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
