/*
 * Wraps a platform DisplayCutout so its safe insets can be read as InsetValues. Equality, hashing
 * and the text form all delegate to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final InsetValues getSafeInsets() {
        // Below API 29, which brings the platform Insets that CutoutHelper returns, callers get
        // InsetValues.NONE.
        if (Build.VERSION.SDK_INT < 29) return InsetValues.NONE;
        return InsetValues.from(CutoutHelper.insetsOf(cutout));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than using instanceof; because the class is final, the
        // two checks give the same result.
        if (o == null || DisplayCutoutCompat.class != o.getClass()) return false;
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        // The wrapped cutout must be non-null, because equals and hashCode call methods on it
        // directly.
        return cutout.equals(that.cutout);
    }

    @Override
    public int hashCode() {
        return cutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}
