// Stands in for Compose UI's ContentDrawScope / DrawScope (CanvasDrawScope on android.graphics.Canvas).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;

/**
 * The draw scope of one coordinator: size and canvas of what is drawn, the DrawScope primitives,
 * and drawContent, which runs the next draw node of the chain or what the coordinator wraps.
 */
public class ContentDrawScope extends Canvas2 implements ContentScope {
    LayoutBox coordinator;
    ArrayList<DrawModifier> draws;
    int index;

    public ContentDrawScope() {
    }

    /** Runs draw node index of a coordinator's draw nodes, then puts the previous state back. */
    final void drawChain(LayoutBox coordinator, Painter canvas, ArrayList<DrawModifier> draws, int index) {
        LayoutBox prevCoordinator = this.coordinator;
        ArrayList<DrawModifier> prevDraws = this.draws;
        int prevIndex = this.index;
        Painter prevCanvas = renderContext.canvasState.canvas;
        long prevSize = renderContext.sizePacked;
        this.coordinator = coordinator;
        this.draws = draws;
        this.index = index;
        renderContext.canvasState.canvas = canvas;
        renderContext.sizePacked = PackedMath.pack(coordinator.width, coordinator.height);
        renderContext.canvasState.size = renderContext.sizePacked;
        renderContext.canvasState.density = coordinator.context.density;
        renderContext.canvasState.layoutDirection = coordinator.getLayoutDirection();
        try {
            draws.get(index).draw(this);
        } finally {
            this.coordinator = prevCoordinator;
            this.draws = prevDraws;
            this.index = prevIndex;
            renderContext.canvasState.canvas = prevCanvas;
            renderContext.sizePacked = prevSize;
            renderContext.canvasState.size = prevSize;
        }
    }

    /** Draws what comes after the current draw node: the next one, or the wrapped content. */
    @Override
    public final void drawContent() {
        if (index + 1 < draws.size()) {
            drawChain(coordinator, renderContext.canvasState.canvas, draws, index + 1);
        } else {
            LayoutBox c = coordinator;
            ArrayList<DrawModifier> d = draws;
            int i = index;
            try {
                c.drawLayoutBounds(renderContext.canvasState.canvas, null);
            } finally {
                coordinator = c;
                draws = d;
                index = i;
            }
        }
    }

    @Override
    public final float getDensity() {
        return coordinator != null ? coordinator.context.density.getDensity() : super.getDensity();
    }

    @Override
    public final float getFontScale() {
        return coordinator != null ? coordinator.context.density.getFontScale() : super.getFontScale();
    }
}
