// Stands in for the bundled canvas view's renderer: draws the scene centred on a body.
package unnamed;

import android.graphics.Canvas;

public interface SurfaceController {
    void render(Canvas canvas, Body centre);
}
