// Stands in for Compose UI's EmptyCanvas (a canvas with no bitmap, the default before one is set).
package unnamed;

import android.graphics.Canvas;

public final class CanvasFactory {
    /**
     * This is an ordinary android Canvas, so calls made on it go through to the platform;
     * Compose's EmptyCanvas throws UnsupportedOperationException from its drawing calls.
     */
    public static final Canvas placeholder = new Canvas();

    private CanvasFactory() {
    }
}
