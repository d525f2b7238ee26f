package unnamed;

import android.view.WindowInsets;

/**
 * Reads each gesture inset from the platform WindowInsets on first use and caches it. A null field
 * means it has not been read yet.
 */
public class GestureWindowInsetsCompat extends InsetsImpl {
    public CompatInsets systemGestureInsets = null;
    public CompatInsets mandatorySystemGestureInsets = null;
    public CompatInsets tappableElementInsets = null;

    public GestureWindowInsetsCompat(InsetsWrapper wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override // unnamed.InsetsImpl
    public CompatInsets getMandatorySystemGestureInsets() {
        // The conversion happens only on the first call. Later calls return the same cached
        // object.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override // unnamed.InsetsImpl
    public CompatInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override // unnamed.InsetsImpl
    public CompatInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = CompatInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    /**
     * Stable insets are ignored: this setter has no effect.
     */
    @Override // unnamed.InsetsImpl
    public void setStableInsets(CompatInsets insets) {
    }
}
