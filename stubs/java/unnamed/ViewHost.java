// Stands in for Compose UI's ViewLayerContainer: the view group that holds and draws layer views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHost extends ViewGroup {
    public ViewHost(Context context) {
        super(context);
    }

    /** Draws one layer view into a Compose canvas (its platform canvas). */
    public boolean drawChild(Painter canvas, View child, long drawingTime) {
        return super.drawChild(canvas.nativeCanvas, child, drawingTime);
    }
}
