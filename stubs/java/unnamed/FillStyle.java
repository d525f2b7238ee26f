// Stands in for Compose UI's Fill draw style.
package unnamed;

import android.graphics.Paint;

public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }

    @Override
    void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }
}
