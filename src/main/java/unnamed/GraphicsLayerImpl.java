/*
 * Backs a drawing layer with a LayerView child added to the host ViewHost. Setters store each
 * value in a field and mirror it onto the view, so the getters read the fields back. The platform
 * layer type is derived from both layerType and blendMode through updateLayerType, which also
 * hands the shared layer paint to the view. Bounds clipping is either delegated to the view's
 * outline or, with no outline, applied in draw as a rectangle when clipDirty is set. configure
 * re-attaches a discarded view and, while attached to a window, forces one draw pass into an empty
 * canvas.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class GraphicsLayerImpl implements LayoutConstraints {
    /**
     * Canvas swapped into the draw buffer's wrapper during configure's forced draw pass.
     */
    public static final EmptyCanvasProvider EMPTY_CANVAS_PROVIDER = new EmptyCanvasProvider();
    public Paint layerPaint;
    public int positionX;
    public int positionY;
    /**
     * Set when the clip bounds must be recomputed; draw acts on it.
     */
    public boolean clipDirty;
    /**
     * True while the last setOutline call passed a non-null outline; it decides whether bounds
     * clipping uses the outline or a rectangle.
     */
    public boolean outlineDefined;
    /**
     * Set only when bounds clipping is requested while no outline is defined; draw then clips to a
     * rectangle of the view's size.
     */
    public boolean clipToOutline;
    /**
     * Used below API 28 to mark that the pivot follows the layer centre, so setPosition recentres
     * it whenever the size changes.
     */
    public boolean pivotCentered;
    public float translationY;
    public float elevation;
    public float rotationZ;
    public final ViewHost parentView;
    public final DrawBuffer drawBuffer = new DrawBuffer();
    public final LayerView view;
    public final Resources resources;
    public final Rect clipRect;
    /**
     * Width in the high 32 bits and height in the low 32 bits, as setPosition unpacks them.
     */
    public long size;
    /**
     * 3 is the default, and it is the only value that lets updateLayerType use the requested
     * layerType instead of forcing type 1.
     */
    public byte blendMode;
    public int layerType;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;

    public GraphicsLayerImpl(ViewHost ownerView) {
        RenderContext renderContext = new RenderContext();
        this.parentView = ownerView;
        this.view = new LayerView(ownerView, drawBuffer, renderContext);
        this.resources = ownerView.getResources();
        this.clipRect = new Rect();
        // The view joins the host at construction; discard removes it, and configure adds it back
        // when its parent is null.
        ownerView.addView(view);
        this.view.setClipBounds(null);
        this.size = 0;
        View.generateViewId();
        this.blendMode = 3;
        this.layerType = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = AlphaUtil.DEFAULT_COLOR;
        this.ambientShadowColor = AlphaUtil.DEFAULT_COLOR;
    }

    @Override // unnamed.GraphicsLayer
    public final Matrix getMatrix() {
        return this.view.getMatrix();
    }
    @Override // unnamed.GraphicsLayer
    public final void clearColorFilter() {
        // The layer paint is created on first use and shared with setBlendMode; updateLayerType
        // then passes it to the view through setLayerType.
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(null);
        updateLayerType();
    }
    @Override // unnamed.GraphicsLayer
    public final void setLayerType(int newLayerType) {
        this.layerType = newLayerType;
        updateLayerType();
    }
    @Override // unnamed.GraphicsLayer
    public final void discard() {
        // removeViewInLayout detaches the view without requesting a new layout; the fields keep
        // their values for a later configure.
        this.parentView.removeViewInLayout((View) this.view);
    }

    @Override // unnamed.GraphicsLayer
    public final void draw(Painter canvas) {
        boolean z = this.clipDirty;
        LayerView layerView = this.view;
        // The clip is recomputed only while clipDirty is set. With rectangle clipping pending and
        // no outline, the rect covers the whole view, such as 0,0,200,100 for a 200 by 100 view;
        // otherwise the clip bounds are cleared to null.
        if (z) {
            Rect clipRect = null;
            if ((this.clipToOutline || layerView.getClipToOutline()) && !this.outlineDefined) {
                clipRect = this.clipRect;
                clipRect.left = 0;
                clipRect.top = 0;
                clipRect.right = layerView.getWidth();
                clipRect.bottom = layerView.getHeight();
            }
            layerView.setClipBounds(clipRect);
        }
        // Nothing is drawn onto a canvas that is not hardware-accelerated.
        if (((GraphicsCanvas) canvas).nativeCanvas.isHardwareAccelerated()) {
            this.parentView.drawChild(canvas, layerView, layerView.getDrawingTime());
        }
    }

    @Override // unnamed.GraphicsLayer
    public final int getLayerType() {
        return this.layerType;
    }

    @Override // unnamed.GraphicsLayer
    public final void setBlendMode(int blendMode) {
        this.blendMode = (byte) blendMode;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(BitmapConfigs.toPorterDuffMode(blendMode)));
        updateLayerType();
    }

    @Override // unnamed.GraphicsLayer
    public final void setAlpha(float newAlpha) {
        this.alpha = newAlpha;
        this.view.setAlpha(newAlpha);
    }

    @Override // unnamed.GraphicsLayer
    public final void setOutline(Outline outline, long outlineSize) {
        LayerView layerView = this.view;
        layerView.outline = outline;
        layerView.invalidateOutline();
        boolean z = true;
        // When an outline arrives while bounds clipping is on, clipping moves to the outline and
        // the rectangle flag is dropped. clipDirty is set so that the next draw clears the
        // rectangle clip bounds.
        if ((this.clipToOutline || layerView.getClipToOutline()) && outline != null) {
            layerView.setClipToOutline(true);
            if (this.clipToOutline) {
                this.clipToOutline = false;
                this.clipDirty = true;
            }
        }
        if (outline == null) {
            z = false;
        }
        this.outlineDefined = z;
    }

    @Override // unnamed.GraphicsLayer
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override // unnamed.GraphicsLayer
    public final void setScaleX(float newScaleX) {
        this.scaleX = newScaleX;
        this.view.setScaleX(newScaleX);
    }

    @Override // unnamed.GraphicsLayer
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override // unnamed.GraphicsLayer
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override // unnamed.GraphicsLayer
    public final BlendModeColorFilter getGraphicsContext() {
        return null;
    }

    @Override // unnamed.GraphicsLayer
    public final float getRotationY() {
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayer
    public final void configure(Density density, LayoutDirection layoutDirection, LayoutConstraints block, kotlin.jvm.functions.Function1 drawBlock) {
        LayerView layerView = this.view;
        ViewParent parent = layerView.getParent();
        ViewHost viewHost = this.parentView;
        // A layer removed by discard is re-attached here before its density, direction and draw
        // block are set.
        if (parent == null) {
            viewHost.addView(layerView);
        }
        layerView.density = density;
        layerView.layoutDirection = layoutDirection;
        layerView.drawBlock = drawBlock;
        layerView.layer = block;
        if (layerView.isAttachedToWindow()) {
            // While attached to a window, the view goes from INVISIBLE (4) back to VISIBLE (0)
            // before the forced draw.
            layerView.setVisibility(4);
            layerView.setVisibility(0);
            try {
                // The wrapper's native canvas is swapped for EMPTY_CANVAS_PROVIDER during
                // drawChild and then put back, so this pass does not paint onto the buffer's own
                // canvas; a ClassCastException is ignored.
                GraphicsCanvas recordingCanvasWrapper = this.drawBuffer.wrapper;
                EmptyCanvasProvider emptyCanvasProvider = EMPTY_CANVAS_PROVIDER;
                Canvas canvas = recordingCanvasWrapper.nativeCanvas;
                recordingCanvasWrapper.nativeCanvas = emptyCanvasProvider;
                viewHost.drawChild(recordingCanvasWrapper, layerView, layerView.getDrawingTime());
                recordingCanvasWrapper.nativeCanvas = canvas;
            } catch (ClassCastException unused) {
            }
        }
    }

    public final void updateLayerType() {
        int i = this.layerType;
        // layerType 1, or any blend mode other than 3, forces applyLayerType(1); otherwise the
        // requested type is used, so layerType 2 with blend mode 3 applies 2.
        if (i == 1 || this.blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(i);
        }
    }

    public final void applyLayerType(int type) {
        LayerView layerView = this.view;
        // Type 1 maps to the platform hardware layer (LAYER_TYPE_HARDWARE is 2), and any other
        // type maps to no layer. Type 2 also turns off compositing-layer use.
        layerView.setLayerType(type == 1 ? 2 : 0, this.layerPaint);
        if (type == 2) {
            layerView.setCanUseCompositingLayer$ui_graphics(false);
        } else {
            layerView.setCanUseCompositingLayer$ui_graphics(true);
        }
    }
    @Override // unnamed.GraphicsLayer
    public final void setTranslationY(float newTranslationY) {
        this.translationY = newTranslationY;
        this.view.setTranslationY(newTranslationY);
    }

    @Override // unnamed.GraphicsLayer
    public final float getCameraDistance() {
        // The view stores distance multiplied by densityDpi: setting 8 at 440 dpi stores 3520, and
        // this returns 3520 / 440 = 8.
        return this.view.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }
    @Override // unnamed.GraphicsLayer
    public final void setClipToBounds(boolean newClipToBounds) {
        boolean z = false;
        // With an outline already defined, bounds clipping goes to the outline; without one, the
        // rectangle flag is set for draw. clipDirty is set in both cases.
        this.clipToOutline = newClipToBounds && !this.outlineDefined;
        this.clipDirty = true;
        LayerView layerView = this.view;
        if (newClipToBounds && this.outlineDefined) {
            z = true;
        }
        layerView.setClipToOutline(z);
    }

    @Override // unnamed.GraphicsLayer
    public final float getRotationX() {
        return 0.0f;
    }
    @Override // unnamed.GraphicsLayer
    public final void setRotationZ(float newRotationZ) {
        this.rotationZ = newRotationZ;
        this.view.setRotation(newRotationZ);
    }

    @Override // unnamed.GraphicsLayer
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override // unnamed.GraphicsLayer
    public final float getShadowElevation() {
        return 0.0f;
    }

    @Override // unnamed.GraphicsLayer
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override // unnamed.GraphicsLayer
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // unnamed.GraphicsLayer
    public final void resetTranslationX() {
        this.view.setTranslationX(0.0f);
    }

    @Override // unnamed.GraphicsLayer
    public final void setScaleY(float newScaleY) {
        this.scaleY = newScaleY;
        this.view.setScaleY(newScaleY);
    }

    @Override // unnamed.GraphicsLayer
    public final void resetRotationX() {
        this.view.setRotationX(0.0f);
    }

    @Override // unnamed.GraphicsLayer
    public final float getElevation() {
        return this.elevation;
    }
    @Override // unnamed.GraphicsLayer
    public final void setCameraDistance(float newCameraDistance) {
        this.view.setCameraDistance(this.resources.getDisplayMetrics().densityDpi * newCameraDistance);
    }

    @Override // unnamed.GraphicsLayer
    public final void setPosition(int x, int y, long newSize) {
        long j = this.size;
        LayerView layerView = this.view;
        // A size change relayouts the view and marks the clip dirty while any clipping is on,
        // because the rectangle clip uses the view's width and height.
        if (!LongUtils.equal(j, newSize)) {
            if (this.clipToOutline || layerView.getClipToOutline()) {
                this.clipDirty = true;
            }
            // For example, newSize (100L << 32) | 50 gives width 100 and height 50, laid out at
            // (x, y, x + 100, y + 50).
            int width = (int) (newSize >> 32);
            int height = (int) (4294967295L & newSize);
            layerView.layout(x, y, x + width, y + height);
            this.size = newSize;
            if (this.pivotCentered) {
                layerView.setPivotX(width / 2.0f);
                layerView.setPivotY(height / 2.0f);
            }
        } else {
            // With the same size, the view is only shifted by the position delta instead of laid
            // out again: x moving from 10 to 25 offsets it by 15.
            int oldX = this.positionX;
            if (oldX != x) {
                layerView.offsetLeftAndRight(x - oldX);
            }
            int oldY = this.positionY;
            if (oldY != y) {
                layerView.offsetTopAndBottom(y - oldY);
            }
        }
        // The position is recorded in both branches, so the next offset is measured from it.
        this.positionX = x;
        this.positionY = y;
    }

    @Override // unnamed.GraphicsLayer
    public final void setSpotShadowColor(long color) {
        // Shadow colors are stored and applied only from API 28; below that, the getters keep
        // returning the default.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            this.view.setOutlineSpotShadowColor(ColorConverter.toArgb(color));
        }
    }

    @Override // unnamed.GraphicsLayer
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override // unnamed.GraphicsLayer
    public final void setPivot(long newPivot) {
        LayerView layerView = this.view;
        // an unspecified pivot centres the pivot on the layer
        if ((newPivot & 9223372034707292159L) == 9205357640488583168L) {
            // From API 28 the view's own pivot reset is used; below that, the centre is computed
            // from the stored size, and pivotCentered keeps it in step with later resizes.
            if (Build.VERSION.SDK_INT >= 28) {
                layerView.resetPivot();
                return;
            }
            this.pivotCentered = true;
            float f = (int) (this.size >> 32);
            int i = (int) (this.size & 4294967295L);
            layerView.setPivotX(f / 2.0f);
            layerView.setPivotY(i / 2.0f);
            return;
        }
        // A specified pivot carries x and y as float bits in the high and low 32 bits, and
        // clearing pivotCentered stops resizes from moving it.
        this.pivotCentered = false;
        layerView.setPivotX(Float.intBitsToFloat((int) (newPivot >> 32)));
        layerView.setPivotY(Float.intBitsToFloat((int) (newPivot & 4294967295L)));
    }

    @Override // unnamed.GraphicsLayer
    public final void setElevation(float newElevation) {
        this.elevation = newElevation;
        this.view.setElevation(newElevation);
    }

    @Override // unnamed.GraphicsLayer
    public final void setAmbientShadowColor(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color;
            this.view.setOutlineAmbientShadowColor(ColorConverter.toArgb(color));
        }
    }

    @Override // unnamed.GraphicsLayer
    public final void resetRotationY() {
        this.view.setRotationY(0.0f);
    }

    @Override // unnamed.GraphicsLayer
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }
}
