/*
 * Window-insets implementation that reads the system-gesture, mandatory-system-gesture and
 * tappable-element insets from the platform WindowInsets, converting each with InsetValues.from
 * and keeping it in a field for later calls. setStableInsets does nothing with its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsetsCompat extends InsetsImpl {
    public InsetValues systemGestureInsets = null;
    public InsetValues mandatorySystemGestureInsets = null;
    public InsetValues tappableElementInsets = null;

    public GestureWindowInsetsCompat(ViewInsets wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override // unnamed.InsetsImpl
    public InsetValues getMandatorySystemGestureInsets() {
        // The platform is read only while the field is null; after that, the converted object is
        // returned.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetValues.from(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override // unnamed.InsetsImpl
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetValues.from(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override // unnamed.InsetsImpl
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetValues.from(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override // unnamed.InsetsImpl
    public void setStableInsets(InsetValues insets) {
    }
}
