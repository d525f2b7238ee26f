// Stands in for Compose UI's nativeCanvas (the android.graphics.Canvas behind a draw).
package unnamed;

import android.graphics.Canvas;

public final class CanvasProvider {
    private CanvasProvider() {
    }

    public static Canvas nativeCanvas(Object canvas) {
        if (canvas instanceof Painter) {
            return ((Painter) canvas).nativeCanvas;
        }
        if (canvas instanceof Canvas2) {
            return ((Canvas2) canvas).nativeCanvas();
        }
        return (Canvas) canvas;
    }

    public static Canvas create(Object canvas) {
        return nativeCanvas(canvas);
    }

    public static Canvas toCanvas(Object canvas) {
        return nativeCanvas(canvas);
    }

    public static Canvas wrap(Object canvas) {
        return nativeCanvas(canvas);
    }
}
