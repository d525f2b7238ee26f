// Stands in for Compose UI's placeholder canvas: a canvas with no bitmap, so what is drawn on it goes nowhere.
package unnamed;

import android.graphics.Canvas;

public final class EmptyCanvasProvider extends Canvas {
}
