// Stands in for Compose UI's AndroidCanvas (the Canvas wrapper of android.graphics.Canvas).
package unnamed;

import android.graphics.Canvas;

public class GraphicsCanvas extends Painter {
    public GraphicsCanvas(Canvas canvas) {
        super(canvas);
    }
}
