// Stands in for Compose UI's ViewLayer-style view that a GraphicsLayerImpl draws through.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** A child view of the host whose content is the layer's draw block; its outline is the layer's. */
public final class LayerView extends View {
    public final ViewHost ownerView;
    public final DrawBuffer drawBuffer;
    /** The layer's draw context: the size and canvas of its last draw. */
    public final RenderContext renderContext;
    public Outline outline;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public kotlin.jvm.functions.Function1 drawBlock;
    public LayoutConstraints layer;
    boolean canUseCompositingLayer = true;

    public LayerView(ViewHost ownerView, DrawBuffer drawBuffer, RenderContext renderContext) {
        super(ownerView.getContext());
        this.ownerView = ownerView;
        this.drawBuffer = drawBuffer;
        this.renderContext = renderContext;
        setWillNotDraw(false);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline out) {
                if (outline != null) {
                    out.set(outline);
                }
            }
        });
    }

    /** Without a compositing layer alpha is applied to each draw instead of to an offscreen copy. */
    public void setCanUseCompositingLayer$ui_graphics(boolean value) {
        if (canUseCompositingLayer != value) {
            canUseCompositingLayer = value;
            invalidate();
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        return canUseCompositingLayer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawBlock == null) {
            return;
        }
        GraphicsCanvas target = drawBuffer.wrapper;
        Canvas previous = target.nativeCanvas;
        target.nativeCanvas = canvas;
        ContentDrawScope scope = target.drawScope();
        RenderContext context = scope.renderContext;
        renderContext.sizePacked = PackedMath.pack(getWidth(), getHeight());
        renderContext.canvasState.canvas = target;
        context.sizePacked = renderContext.sizePacked;
        context.canvasState.size = renderContext.sizePacked;
        context.canvasState.canvas = target;
        context.canvasState.density = density;
        context.canvasState.layoutDirection = layoutDirection;
        try {
            drawBlock.invoke(scope);
        } finally {
            target.nativeCanvas = previous;
        }
    }
}
