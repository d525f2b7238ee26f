/*
 * Draws overscroll edge effects around content, in one of two modes fixed by the constructor used.
 * Mode 0 draws the four edge EdgeEffects straight onto the frame's native canvas after the
 * content, using padding to place each one. Mode 1 records the effects and the content into a
 * lazily created RenderNode, widening it by an overflow buffer when only one axis is active, and
 * mirrors each stretched edge onto an opposite "negation" effect. In both modes drawScope gets the
 * current size first, and any effect whose draw returns true triggers
 * drawScope.invalidateOverscroll so another frame follows.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawer extends DelegatingNode implements DrawModifier {

    /**
     * Shared with the code that drives the effects: it receives the size each frame, exposes the
     * displacement used for mirroring, and is asked to invalidate while effects still animate.
     */
    public final DrawState drawScope;
    public final EdgeEffects edgeEffects;
    /**
     * In mode 0 this holds the PaddingValues; in mode 1 it starts null and getRenderNode fills it,
     * so getRenderNode must only be called from the mode-1 branch.
     */
    public Object renderNodeCache;
    /**
     * 0 from the four-argument constructor, 1 from the three-argument one; the switch sends any
     * non-zero value to the render-node path.
     */
    public final byte mode;

    // Mode 0 draws the edge effects directly onto the canvas; renderNodeCache holds the padding.
    public EdgeEffectDrawer( DrawModifierNode density, DrawState drawScope, EdgeEffects edgeEffects, PaddingValues paddingValues) {
        super();
        mode = 0;
        this.drawScope = drawScope;
        this.edgeEffects = edgeEffects;
        this.renderNodeCache = paddingValues;
        this.delegate(density);
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        switch (mode) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) renderNodeCache;
                RenderContext renderContext = contentDrawScope.renderContext;
                drawScope.updateSize(renderContext.getSize());
                // An empty size still draws the content but skips all effects.
                if (SizeUtil.isEmpty(renderContext.getSize())) {
                    contentDrawScope.drawContent();
                } else {
                    contentDrawScope.drawContent();
                    // The value is discarded; only the read itself happens here.
                    drawScope.redrawSignal.getValue();
                    android.graphics.Canvas canvas = CanvasProvider.nativeCanvas(renderContext.canvasState.getCanvas());
                    // Collects whether any effect's draw returned true, meaning it needs another
                    // frame.
                    boolean isDirty = false;
                    if (EdgeEffects.isAnimating(edgeEffects.left)) {
                        android.widget.EdgeEffect edgeEffect = edgeEffects.leftEffect();
                        // The left effect is rotated 270° and offset by the negated low half of
                        // the packed size, with the start padding as y; e.g. a low half of 800 and
                        // 8 px start padding give offset (-800, 8). Offsets pack x in the high 32
                        // bits and y in the low bits, the layout drawOffset unpacks.
                        float width = -Float.intBitsToFloat((int) (renderContext.getSize() & 0xFFFFFFFFL));
                        float resPx = contentDrawScope.toPx(paddingValues.calculateStart(contentDrawScope.getLayoutDirection()));
                        isDirty = drawOffset(270.0f,
                                ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(resPx) & 0xFFFFFFFFL),
                                edgeEffect, canvas);
                    }

                    if (EdgeEffects.isAnimating(edgeEffects.top)) {
                        android.widget.EdgeEffect edgeEffect2 = edgeEffects.topEffect();
                        float resPx = contentDrawScope.toPx(paddingValues.top);
                        // The top effect needs no rotation, only a downward shift by the top
                        // padding.
                        isDirty = drawOffset(0.0f,
                                ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(resPx) & 0xFFFFFFFFL),
                                edgeEffect2, canvas) || isDirty;
                    }

                    if (EdgeEffects.isAnimating(edgeEffects.right)) {
                        android.widget.EdgeEffect edgeEffect3 = edgeEffects.rightEffect();

                        // Uses the high half of the packed size rounded to an int, then negated;
                        // with 1080.4 and 16 px end padding the y offset is -1080 + 16 = -1064
                        // after the 90° rotation.
                        float height = -(float) ColorConverter.roundToInt(Float.intBitsToFloat((int) (renderContext.getSize() >> 32)));
                        float resPx = contentDrawScope.toPx(paddingValues.calculateEnd(contentDrawScope.getLayoutDirection()));

                        isDirty = drawOffset(90.0f,
                                ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(resPx + height) & 0xFFFFFFFFL),
                                edgeEffect3, canvas)
                                || isDirty;
                    }

                    if (EdgeEffects.isAnimating(edgeEffects.bottom)) {
                        android.widget.EdgeEffect edgeEffect4 = edgeEffects.bottomEffect();
                        float resPx = contentDrawScope.toPx(paddingValues.bottom);

                        float width = -Float.intBitsToFloat((int) (renderContext.getSize() >> 32));
                        float height = -Float.intBitsToFloat((int) (renderContext.getSize() & 0xFFFFFFFFL));

                        // Rotated 180°, so negating both halves places the effect's origin at the
                        // far corner; the bottom padding is added to the y part.
                        long overscrollOffset = ((long) Float.floatToRawIntBits(width) << 32)
                                | (Float.floatToRawIntBits(height + resPx) & 0xFFFFFFFFL);

                        isDirty =
                                drawOffset(
                                        180.0f,
                                        overscrollOffset,
                                        edgeEffect4,
                                        canvas) || isDirty;
                    }
                    // Set if any of the four draws reported more animation to come.
                    if (isDirty) {
                        drawScope.invalidateOverscroll();
                    }
                }
                break;
            }
            default: {
                RenderContext renderContext = contentDrawScope.renderContext;
                DrawState drawState = drawScope;
                // Unlike mode 0, the size update and the redraw-signal read happen before the
                // empty check.
                drawState.updateSize(renderContext.getSize());
                android.graphics.Canvas composeCanvas = CanvasProvider.nativeCanvas(renderContext.canvasState.getCanvas());
                drawState.redrawSignal.getValue();
                if (SizeUtil.isEmpty(renderContext.getSize())) {
                    contentDrawScope.drawContent();
                    return;
                }

                // Without hardware acceleration the stretch can't be drawn, so all effects are finished.
                if (!composeCanvas.isHardwareAccelerated()) {
                    EdgeEffects receiver = edgeEffects;
                    EdgeEffect value2 = receiver.top;

                    if (value2 != null) {
                        value2.finish();
                    }
                    EdgeEffect value3 = receiver.bottom;
                    if (value3 != null) {
                        value3.finish();
                    }
                    EdgeEffect value4 = receiver.left;
                    if (value4 != null) {
                        value4.finish();
                    }
                    EdgeEffect value5 = receiver.right;
                    if (value5 != null) {
                        value5.finish();
                    }
                    EdgeEffect value6 = receiver.topNegation;
                    if (value6 != null) {
                        value6.finish();
                    }
                    EdgeEffect value7 = receiver.bottomNegation;
                    if (value7 != null) {
                        value7.finish();
                    }
                    EdgeEffect value8 = receiver.leftNegation;
                    if (value8 != null) {
                        value8.finish();
                    }
                    EdgeEffect value9 = receiver.rightNegation;
                    if (value9 != null) {
                        value9.finish();
                    }
                    contentDrawScope.drawContent();
                    return;
                }

                // Maintain a buffer area around the UI we're drawing on top of, to avoid perpendicular
                // bounds clipping artifacts.
                float overflowBuffer = contentDrawScope.toPx(30.0f);

                // Set when a top or bottom edge is being drawn.
                int topBuffer =
                        (EdgeEffects.isAnimating(edgeEffects.top)
                                || EdgeEffects.isStretched(edgeEffects.topNegation)
                                || EdgeEffects.isAnimating(edgeEffects.bottom)
                                || EdgeEffects.isStretched(edgeEffects.bottomNegation))
                                        ? 1
                                        : 0;

                // Set when a left or right edge is being drawn.
                int leftBuffer =
                        (EdgeEffects.isAnimating(edgeEffects.left)
                                || EdgeEffects.isStretched(edgeEffects.leftNegation)
                                || EdgeEffects.isAnimating(edgeEffects.right)
                                || EdgeEffects.isStretched(edgeEffects.rightNegation))
                                        ? 1
                                        : 0;

                // Both axes active keeps the node the canvas size; a vertical edge alone widens it
                // by two buffers, a horizontal edge alone makes it taller by two buffers. With a
                // 60 px buffer and a 1080 px wide canvas, a top-only effect gives a 1200 px wide
                // node.
                if (topBuffer != 0 && leftBuffer != 0) {
                    RenderNodes.setSize(
                            this.getRenderNode(),
                            composeCanvas.getWidth(),
                            composeCanvas.getHeight());
                } else if (topBuffer != 0) {
                    RenderNodes.setSize(
                            this.getRenderNode(),
                            composeCanvas.getWidth() + ColorConverter.roundToInt(overflowBuffer) * 2,
                            composeCanvas.getHeight());
                } else if (leftBuffer != 0) {
                    RenderNodes.setSize(
                            this.getRenderNode(),
                            composeCanvas.getWidth(),
                            composeCanvas.getHeight() + ColorConverter.roundToInt(overflowBuffer) * 2);
                } else {
                    // Nothing is animating or stretched, so the render node is left untouched and
                    // the content is drawn plainly.
                    contentDrawScope.drawContent();
                    return;
                }

                // Effects are recorded first and the content after them, all into the same node.
                RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                boolean isDirty = false; // Tracks if our inner-draw-scope content needs redrawing.

                // A stretched negation effect is created on demand, drawn once at the opposite
                // rotation, then finished, so it only shows for the frame in which it was pulled.
                if (EdgeEffects.isStretched(edgeEffects.leftNegation)) {
                    android.widget.EdgeEffect edgeEffect = edgeEffects.leftNegation;
                    Axis orientation = Axis.Horizontal;
                    android.widget.EdgeEffect edgeEffect2 = edgeEffect;
                    if (edgeEffect == null) {
                        android.widget.EdgeEffect edgeEffect3 =
                                edgeEffects.createEffect(orientation);
                        edgeEffects.leftNegation = edgeEffect3;
                        edgeEffect2 = edgeEffect3;
                    }
                    drawRotated(90.0f, edgeEffect2, recordingCanvas);
                    edgeEffect2.finish();
                }

                //
                // LEFT EDGE
                // ---------------------------------------------------------------------------------

                if (EdgeEffects.isAnimating(edgeEffects.left)) {
                    // Plain assignment is enough here: no earlier step in this branch has set
                    // isDirty.
                    android.widget.EdgeEffect leftEdgeEffect = edgeEffects.leftEffect();
                    Axis orientation = Axis.Horizontal;
                    isDirty = drawRotated(270.0f, leftEdgeEffect, recordingCanvas);
                    // Pulls the counter effect by the same distance this effect has, at 1 minus
                    // the low half of the displacement, e.g. 0.25 becomes 0.75.
                    if (EdgeEffects.isStretched(edgeEffects.left)) {
                        // The opposite-side negation effect mirrors this effect's pull distance.
                        float progress = Float.intBitsToFloat((int) (drawState.displacement() & 0xFFFFFFFFL));
                        android.widget.EdgeEffect counterEffect = edgeEffects.leftNegation;
                        android.widget.EdgeEffect counterEffect2 = counterEffect;
                        if (counterEffect == null) {
                            android.widget.EdgeEffect createdEffect = edgeEffects.createEffect(orientation);
                            edgeEffects.leftNegation = createdEffect;
                            counterEffect2 = createdEffect;
                        }

                        int sdkInt = Build.VERSION.SDK_INT;
                        float pullDistance;
                        // Below API 31 the distance can't be read, so the counter effect is pulled
                        // by 0.
                        if (sdkInt >= 31) {

                            pullDistance = EdgeEffectApi31.getDistance(leftEdgeEffect);
                        } else {
                            pullDistance = 0f;
                        }
                        if (sdkInt >= 31) {
                            EdgeEffectApi31.onPullDistance(
                                    counterEffect2, pullDistance, 1 - progress);
                        } else {
                            counterEffect2.onPull(pullDistance, 1 - progress);
                        }
                    }
                }

                // Drawn at 180°, opposite to the top effect's 0°.
                if (EdgeEffects.isStretched(edgeEffects.topNegation)) {
                    android.widget.EdgeEffect topEdgeEffect = edgeEffects.topNegation;
                    Axis orientation = Axis.Vertical;
                    android.widget.EdgeEffect topEdgeEffect2 = topEdgeEffect;
                    if (topEdgeEffect == null) {
                        android.widget.EdgeEffect topEdgeEffect3 = edgeEffects.createEffect(orientation);
                        edgeEffects.topNegation = topEdgeEffect3;
                        topEdgeEffect2 = topEdgeEffect3;
                    }

                    drawRotated(180.0f, topEdgeEffect2, recordingCanvas);
                    topEdgeEffect2.finish();
                }

                //
                // TOP EDGE
                // ---------------------------------------------------------------------------------

                if (EdgeEffects.isAnimating(edgeEffects.top)) {
                    android.widget.EdgeEffect topEdgeEffect2 = edgeEffects.topEffect();
                    isDirty = drawRotated(0.0f, topEdgeEffect2, recordingCanvas) || isDirty;
                    // Uses the high half of the displacement as is, without the 1 - progress flip
                    // used for the left and bottom edges.
                    if (EdgeEffects.isStretched(edgeEffects.top)) {
                        // The opposite-side negation effect mirrors this effect's pull distance.
                        float progress = Float.intBitsToFloat((int) (drawState.displacement() >> 32));
                        android.widget.EdgeEffect counterEffect3 = edgeEffects.topNegation;
                        if (counterEffect3 == null) {
                            Axis orientation = Axis.Vertical;
                            android.widget.EdgeEffect leftEdgeEffect2 = edgeEffects.createEffect(orientation);
                            edgeEffects.topNegation = leftEdgeEffect2;
                            counterEffect3 = leftEdgeEffect2;
                        }

                        int sdkInt = Build.VERSION.SDK_INT;
                        float pullDistance;
                        if (sdkInt >= 31) {
                            pullDistance = EdgeEffectApi31.getDistance(topEdgeEffect2);
                        } else {
                            pullDistance = 0f;
                        }
                        if (sdkInt >= 31) {
                            EdgeEffectApi31.onPullDistance(
                                    counterEffect3, pullDistance, progress);
                        } else {
                            counterEffect3.onPull(pullDistance, progress);
                        }
                    }
                }

                if (EdgeEffects.isStretched(edgeEffects.rightNegation)) {
                    android.widget.EdgeEffect rightEdgeEffect2 = edgeEffects.rightNegation;
                    Axis orientation = Axis.Horizontal;
                    android.widget.EdgeEffect rightEdgeEffect3 = rightEdgeEffect2;
                    if (rightEdgeEffect2 == null) {
                        android.widget.EdgeEffect createdEffect = edgeEffects.createEffect(orientation);
                        edgeEffects.rightNegation = createdEffect;
                        rightEdgeEffect3 = createdEffect;
                    }

                    // Drawn at 270°, opposite to the right effect's 90°.
                    drawRotated(270.0f, rightEdgeEffect3, recordingCanvas);
                    rightEdgeEffect3.finish();
                }

                //
                // RIGHT EDGE
                // ---------------------------------------------------------------------------------

                if (EdgeEffects.isAnimating(edgeEffects.right)) {
                    android.widget.EdgeEffect rightEdgeEffect4 = edgeEffects.rightEffect();
                    Axis orientation = Axis.Horizontal;
                    isDirty = drawRotated(90.0f, rightEdgeEffect4, recordingCanvas) || isDirty;
                    // Mirrors onto rightNegation with the low half of the displacement unflipped.
                    if (EdgeEffects.isStretched(edgeEffects.right)) {
                        // The opposite-side negation effect mirrors this effect's pull distance.
                        float progress = Float.intBitsToFloat((int) (drawState.displacement() & 0xFFFFFFFFL));
                        android.widget.EdgeEffect negationEffect = edgeEffects.rightNegation;
                        android.widget.EdgeEffect leftEdgeEffect2 = negationEffect;
                        if (negationEffect == null) {
                            android.widget.EdgeEffect edgeEffect =
                                    edgeEffects.createEffect(orientation);
                            edgeEffects.rightNegation = edgeEffect;
                            leftEdgeEffect2 = edgeEffect;
                        }

                        int sdkInt = Build.VERSION.SDK_INT;

                        float pullDistance;
                        if (sdkInt >= 31) {

                            pullDistance = EdgeEffectApi31.getDistance(rightEdgeEffect4);
                        } else {
                            pullDistance = 0f;
                        }
                        if (sdkInt >= 31) {
                            EdgeEffectApi31.onPullDistance(
                                    leftEdgeEffect2, pullDistance, progress);
                        } else {
                            leftEdgeEffect2.onPull(pullDistance, progress);
                        }
                    }
                }

                //
                // BOTTOM EDGE
                // ---------------------------------------------------------------------------------

                if (EdgeEffects.isStretched(edgeEffects.bottomNegation)) {
                    android.widget.EdgeEffect bottomEdgeEffect2 = edgeEffects.bottomNegation;
                    Axis orientation = Axis.Vertical;
                    android.widget.EdgeEffect negationEffect = bottomEdgeEffect2;
                    if (bottomEdgeEffect2 == null) {
                        android.widget.EdgeEffect createdEffect = edgeEffects.createEffect(orientation);
                        edgeEffects.bottomNegation = createdEffect;
                        negationEffect = createdEffect;
                    }

                    // Drawn at 0°, opposite to the bottom effect's 180°.
                    drawRotated(0.0f, negationEffect, recordingCanvas);
                    negationEffect.finish();
                }

                if (EdgeEffects.isAnimating(edgeEffects.bottom)) {
                    android.widget.EdgeEffect bottomEdgeEffect4 = edgeEffects.bottomEffect();
                    Axis orientation = Axis.Vertical;
                    isDirty = drawRotated(180.0f, bottomEdgeEffect4, recordingCanvas) || isDirty;
                    // Mirrors onto bottomNegation with 1 minus the high half of the displacement.
                    if (EdgeEffects.isStretched(edgeEffects.bottom)) {
                        // The opposite-side negation effect mirrors this effect's pull distance.
                        float progress = Float.intBitsToFloat((int) (drawState.displacement() >> 32));
                        android.widget.EdgeEffect topEdgeEffect3 = edgeEffects.bottomNegation;
                        if (topEdgeEffect3 == null) {
                            android.widget.EdgeEffect edgeEffect =
                                    edgeEffects.createEffect(orientation);
                            edgeEffects.bottomNegation = edgeEffect;
                            topEdgeEffect3 = edgeEffect;
                        }

                        int sdkInt = Build.VERSION.SDK_INT;
                        float pullDistance;
                        if (sdkInt >= 31) {
                            pullDistance = EdgeEffectApi31.getDistance(bottomEdgeEffect4);
                        } else {
                            pullDistance = 0f;
                        }
                        if (sdkInt >= 31) {
                            EdgeEffectApi31.onPullDistance(
                                    topEdgeEffect3, pullDistance, 1 - progress);
                        } else {
                            topEdgeEffect3.onPull(pullDistance, 1 - progress);
                        }
                    }
                }

                // Only the main edge effects feed isDirty; the negation draws are finished the
                // same frame and ignored.
                if (isDirty) {
                    drawState.invalidateOverscroll();
                }

                // The content is shifted only along the axis the node was enlarged on; with a
                // vertical edge alone overflowLeft is 60 px and overflowTop 0.
                float overflowLeft = leftBuffer != 0 ? 0.0f : overflowBuffer;
                float overflowTop = topBuffer != 0 ? 0.0f : overflowBuffer;

                // Draw the content into the render node through a wrapped recording canvas, shifted by
                // the overflow, then restore the previous draw state.
                LayoutDirection layoutDir = contentDrawScope.getLayoutDirection();

                // Wraps the recording canvas so the content's draw calls land in the render node.
                Painter wrappedRecordingCanvas = new Painter();
                wrappedRecordingCanvas.nativeCanvas = recordingCanvas;
                long size = renderContext.getSize();

                CanvasState state = renderContext.canvasState;
                // Density, layout direction, canvas, size and constraints are saved so the finally
                // block can put the outer draw state back.
                CanvasState savedParams = ((RenderContext) state.owner).canvasState;
                Density previousDensity = savedParams.density;
                LayoutDirection previousLayoutDirection = savedParams.layoutDirection;
                Painter previousCanvas = state.getCanvas();
                long previousSize = renderContext.canvasState.getSize();
                CanvasState currentState = renderContext.canvasState;
                LayoutConstraints previousConstraints =
                        (LayoutConstraints) currentState.constraints;
                currentState.setDensity(contentDrawScope);
                currentState.setLayoutDirection(layoutDir);
                currentState.setCanvas(wrappedRecordingCanvas);
                currentState.setSize(size);
                // Constraints are cleared for the nested recording and restored afterwards.
                currentState.constraints = null;

                // Paired with the restore in the outer finally.
                wrappedRecordingCanvas.save();

                try {
                    ((CanvasTransform) renderContext.canvasState.transform).translate(overflowLeft, overflowTop);
                    try {
                        contentDrawScope.drawContent();
                    } finally {
                        ((CanvasTransform) renderContext.canvasState.transform).translate(-overflowLeft, -overflowTop);
                    }
                } finally {
                    // Runs on every exit, so a throwing drawContent still leaves the outer draw
                    // state as it was.
                    wrappedRecordingCanvas.restore();
                    CanvasState restoredState = renderContext.canvasState;
                    restoredState.setDensity(previousDensity);
                    restoredState.setLayoutDirection(previousLayoutDirection);
                    restoredState.setCanvas(previousCanvas);
                    restoredState.setSize(previousSize);
                    restoredState.constraints = previousConstraints;
                }
                // Recording ends only after the state swap is undone.
                getRenderNode().endRecording();

                android.graphics.Canvas frameworkCanvas = composeCanvas;
                int restoreCount = frameworkCanvas.save();
                // Shifting back by the overflow makes the content line up with its normal
                // position; a node recorded with a +60 px shift is drawn at -60 px.
                frameworkCanvas.translate(-overflowLeft, -overflowTop);
                // drawRenderNode needs a hardware-accelerated canvas, which the earlier check
                // ensures.
                frameworkCanvas.drawRenderNode(getRenderNode());
                frameworkCanvas.restoreToCount(restoreCount);
            }
        }
    }

    // Rotates the canvas, then translates it by the packed x/y offset before drawing the effect.
    public static boolean drawOffset(
            float degrees,
            long offset,
            EdgeEffect edgeEffect,
            Canvas canvas) {

        // The translation is applied in rotated coordinates; at 180° an offset of (-w, -h) puts
        // the effect's origin at (w, h) of the unrotated canvas. The result is EdgeEffect.draw's,
        // true while more frames are needed.
        int saveCount = canvas.save();
        // Rotate to the correct angle first ...
        canvas.rotate(degrees);

        // ... then apply the offset
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        boolean needsInvalidate = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return needsInvalidate;
    }

    public static boolean drawRotated(
            float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        // At 0° no transform is needed, so the save and restore are skipped.
        if (degrees == 0f) {
            return edgeEffect.draw(canvas);
        }

        int saveCount = canvas.save();
        canvas.rotate(degrees);
        boolean needsInvalidate = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return needsInvalidate;
    }

    /**
     * Creates the node on first use and caches it in renderNodeCache for later frames.
     */
    public RenderNode getRenderNode() {
        RenderNode node = (RenderNode) renderNodeCache;
        if (node == null) {
            node = RenderNodes.create();
            renderNodeCache = node;
        }
        return node;
    }


    // Mode 1 draws the stretch effect through a cached RenderNode.
    public EdgeEffectDrawer( DrawModifierNode density, DrawState drawScope, EdgeEffects edgeEffects) {
        super();
        // renderNodeCache stays null here so getRenderNode creates the node lazily.
        mode = 1;
        this.drawScope = drawScope;
        this.edgeEffects = edgeEffects;
        this.delegate(density);
    }
}
