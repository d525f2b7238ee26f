/*
 * Packs many unrelated single-argument callbacks into one Function1, chosen by a byte kind fixed
 * at construction. The receiver is shared state that each branch casts to the type it needs, and
 * the invoke argument is cast the same way. Kinds 0 to 28 have their own branches, covering string
 * rendering, border drawing with a bitmap cache, scroll and drag handling, edit-command
 * descriptions, shutdown bookkeeping and watch-set tracking. Every other byte value, negative ones
 * included, falls to the default branch, which parses one pipe-separated record line into a map. A
 * receiver or argument of the wrong type for the kind fails with a ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class SwitchLambda implements Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction; any value outside 0 to 28
     * runs the default branch.
     */
    public final byte kind;
    /**
     * Context object whose runtime type must match what the branch for kind expects; case 15 is
     * the only branch that handles a null receiver.
     */
    public final Object receiver;

    /**
     * Stores the kind and receiver as given, without checking that they match.
     */
    public SwitchLambda(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case returns either a computed value or Unit.INSTANCE for side-effect-only work.
        switch (this.kind) {
            case 0: {
                // Renders one element for a collection's string form; an element that is the
                // collection itself prints as a marker, so the string building does not recurse
                // into itself.
                Collection collection = (Collection) this.receiver;
                return value == collection ? "(this Collection)" : String.valueOf(value);
            }
            case 1: {
                Map map = (Map) this.receiver;
                // Renders one map entry as key=value, with the same self-reference marker on
                // either side, e.g. an entry whose value is the map prints as key=(this Map).
                Map.Entry entry = (Map.Entry) value;
                Object key = entry.getKey();
                StringBuilder builder = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                builder.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)");
                return builder.toString();
            }
            case 2: {
                DelegatingNode node = (DelegatingNode) this.receiver;
                ChannelPair channelPair = (ChannelPair) value;
                // Forwards the incoming pair to the node's owner, together with a modifier built
                // for this node under the primary local key.
                node.owner.send(channelPair, ModifierFactory.create(node, LocalKeys.primary));
                return Unit.INSTANCE;
            }
            case 3: {
                // Publishes cursor handle information on the property receiver, using the source's
                // current position, a middle anchor and a true flag.
                CursorSource cursorSource = (CursorSource) this.receiver;
                ((PropertyReceiver) value).set(SemanticKeys.handleInfo, new HandleInfo(HandleKind.Cursor, cursorSource.position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 4: {
                // Ignores the argument and returns a draw lambda of kind 2 bound to the cached
                // draw node.
                CachedDrawNode cachedDrawNode = (CachedDrawNode) this.receiver;
                return new DrawLambda(cachedDrawNode, (byte) 2);
            }
            case 5: {
                BorderNode borderNode = (BorderNode) this.receiver;
                DrawCacheScope scope = (DrawCacheScope) value;
                float width = borderNode.width;
                // Falls back to a kind 11 scope lambda when the scaled width is negative or the
                // area has no positive smaller side; a NaN product also fails the >= test and
                // takes this path.
                if (!(scope.density() * width >= 0.0f && SizeUtil.minDimension(scope.params.size()) > 0.0f)) {
                    return scope.onDraw(new ScopeLambda((byte) 11));
                }
                float strokePx;
                // A zero width yields a one-pixel stroke; otherwise density times width is rounded
                // up, e.g. density 2 and width 1.5 give 3.
                if (DpUtil.areEqual(borderNode.width, 0.0f)) {
                    strokePx = 1.0f;
                } else {
                    strokePx = (float) Math.ceil(scope.density() * borderNode.width);
                }
                // Caps the stroke at half the smaller side, rounded up, e.g. 100x40 caps at 20, so
                // a 3 px stroke stays 3 and halfStroke becomes 1.5.
                float min = Math.min(strokePx, (float) Math.ceil(SizeUtil.minDimension(scope.params.size()) / 2.0f));
                float halfStroke = min / 2.0f;
                // Packs the half stroke into both 32-bit halves, x high and y low, giving the
                // top-left of a stroke centred on the inner edge.
                long halfStrokeOffset = ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 0xffffffffL);
                // Continuing 100x40 with a 3 px stroke, insetWidth is 97 and insetHeight 37,
                // packed below in the same width-high, height-low layout.
                float insetWidth = Float.intBitsToFloat((int) (scope.params.size() >> 32)) - min;
                float insetHeight = Float.intBitsToFloat((int) (scope.params.size() & 0xffffffffL)) - min;
                long insetSize = ((long) Float.floatToRawIntBits(insetWidth) << 32) | (Float.floatToRawIntBits(insetHeight) & 0xffffffffL);
                float doubleStroke = min * 2.0f;
                // When the stroke covers the whole shape the border is drawn as a filled area.
                boolean fillArea = doubleStroke > SizeUtil.minDimension(scope.params.size());
                ShapeOutline outline = borderNode.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                // Each outline type gets its own draw path; arbitrary paths are rendered once into
                // a cached bitmap that is reused across draws.
                if (outline instanceof GenericOutline) {
                    SolidBrush brush = borderNode.brush;
                    GenericOutline genericOutline = (GenericOutline) outline;
                    Path outlinePath = genericOutline.path;
                    if (fillArea) {
                        return scope.onDraw(new PairLambda(genericOutline, brush, (byte) 4));
                    }
                    int config;
                    TintFilter tintFilter;
                    // With a brush, the bitmap uses config 1 and is tinted with the brush colour
                    // at full alpha when drawn; without one, config 0 and no tint.
                    if (brush != null) {
                        long tint = AlphaUtil.withAlpha(1.0f, brush.color);
                        tintFilter = new TintFilter(5, tint);
                        config = 1;
                    } else {
                        config = 0;
                        tintFilter = null;
                    }
                    Rect2 bounds = outlinePath.bounds();
                    float top = bounds.top;
                    float left = bounds.left;
                    BorderDrawCache cache = borderNode.cache;
                    // The cache and its path are created lazily on the node and reused on later
                    // draws, so the path is reset before it is rebuilt.
                    if (cache == null) {
                        cache = new BorderDrawCache();
                        borderNode.cache = cache;
                    }
                    Path borderPath = cache.path;
                    if (borderPath == null) {
                        borderPath = PathUtil.create();
                        cache.path = borderPath;
                    }
                    borderPath.reset();
                    FillDirection direction = FillDirection.CounterClockwise;
                    // Rejects bounds with any NaN edge before they are written into the RectF.
                    if (Float.isNaN(bounds.left) || Float.isNaN(bounds.top) || Float.isNaN(bounds.right) || Float.isNaN(bounds.bottom)) {
                        PathUtil.fail("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF rect = borderPath.rect;
                    if (rect == null) {
                        rect = new RectF();
                        borderPath.rect = rect;
                    }
                    rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    // Builds a counter-clockwise rectangle over the outline bounds, then combines
                    // the outline path into it with operation 0.
                    borderPath.path.addRect(borderPath.rect, PathUtil.toDirection(direction));
                    borderPath.combine(borderPath, outlinePath, 0);
                    Ref.ObjectRef bitmapHolder = new Ref.ObjectRef();
                    // Bitmap size is the bounds' width and height rounded up, packed width-high
                    // and height-low as integers rather than float bits.
                    long bitmapSize = ((long) (int) (float) Math.ceil(bounds.right - left) << 32)
                            | ((int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL);
                    BorderDrawCache cache2 = borderNode.cache;
                    BitmapWrapper bitmapWrapper = cache2.bitmap;
                    Painter canvas2 = cache2.canvas;
                    BitmapConfig currentConfig = null;
                    boolean configMatches = true;
                    // configMatches stays true when the cached bitmap reports config 0; otherwise
                    // it is true only if that config equals the one chosen above, e.g. cached 1
                    // and wanted 0 forces a new bitmap.
                    if (bitmapWrapper != null) {
                        int bitmapConfig = bitmapWrapper.config();
                        currentConfig = new BitmapConfig(bitmapConfig);
                    }
                    if (currentConfig == null || currentConfig.value != 0) {
                        BitmapConfig sameConfig = null;
                        if (bitmapWrapper != null) {
                            int bitmapConfig = bitmapWrapper.config();
                            sameConfig = new BitmapConfig(bitmapConfig);
                        }
                        if (sameConfig == null || config != sameConfig.value) {
                            configMatches = false;
                        }
                    }
                    // Reuse the cached bitmap only when it is large enough and has a matching config.
                    if (bitmapWrapper == null || canvas2 == null
                            || Float.intBitsToFloat((int) (scope.params.size() >> 32)) > bitmapWrapper.bitmap.getWidth()
                            || Float.intBitsToFloat((int) (scope.params.size() & 0xffffffffL)) > bitmapWrapper.bitmap.getHeight()
                            || !configMatches) {
                        // Replaces the bitmap and builds a fresh canvas on it; the check above
                        // compares against the drawing size, while the new bitmap uses the rounded
                        // bounds size.
                        bitmapWrapper = ShapeOutline.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                        cache2.bitmap = bitmapWrapper;
                        Canvas placeholderCanvas = CanvasFactory.placeholder;
                        canvas2 = new Painter();
                        canvas2.nativeCanvas = new Canvas(BitmapConfigs.asAndroidBitmap(bitmapWrapper));
                        cache2.canvas = canvas2;
                    }
                    Canvas2 renderContext = cache2.renderContext;
                    if (renderContext == null) {
                        renderContext = new Canvas2();
                        cache2.renderContext = renderContext;
                    }
                    // Both names refer to the render context's draw state; the second is used to
                    // swap in the bitmap canvas, density, direction and size, and its previous
                    // values are saved for restoring later.
                    CanvasState drawState = renderContext.getDrawContext();
                    CanvasState drawTarget = renderContext.getDrawContext();
                    long drawSize = PackedMath.toSize(bitmapSize);
                    LayoutDirection layoutDirection = scope.params.getLayoutDirection();
                    Density previousDensity = drawTarget.density;
                    LayoutDirection previousLayoutDirection = drawTarget.layoutDirection;
                    FrameContext frame = renderContext;
                    Painter previousCanvas = drawTarget.canvas;
                    long previousSize = drawTarget.size;
                    drawTarget.density = scope;
                    drawTarget.layoutDirection = layoutDirection;
                    drawTarget.canvas = canvas2;
                    drawTarget.size = drawSize;
                    // The save here pairs with the restore after the try blocks, and the fields
                    // swapped in above are put back right after that.
                    canvas2.save();
                    // Clears the whole bitmap area with the mask colour before the border is drawn
                    // into it.
                    FrameContext.drawRect(frame, AlphaUtil.maskColor, drawSize, 0, 58);
                    // Shifts drawing by the bounds' top-left so the outline lands at the bitmap
                    // origin; the finally block undoes the shift even if drawing throws.
                    float offsetX = -left;
                    float offsetY = -top;
                    ((CanvasTransform) drawState.transform).translate(offsetX, offsetY);
                    try {
                        // Strokes the outline at twice the clamped stroke width, because the
                        // combined path drawn next covers the half that falls outside the shape.
                        FrameContext.drawPath(frame, genericOutline.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52);
                        // Scales by (size + 1) / size around the centre, e.g. a 50 px bitmap
                        // scales by 1.02, so the combined path stretches about one pixel wider.
                        float scaleX = (Float.intBitsToFloat((int) (frame.size() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (frame.size() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (frame.size() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (frame.size() & 0xffffffffL));
                        long center = frame.center();
                        long savedSize = drawState.getSize();
                        // The nested save and restore limit the scale to the second path draw and
                        // put the recorded size back afterwards.
                        drawState.getCanvas().save();
                        try {
                            ((CanvasTransform) drawState.transform).scale(scaleX, scaleY, center);
                            FrameContext.drawPath(frame, borderPath, brush, 0.0f, null, 28);
                        } finally {
                            drawState.getCanvas().restore();
                            drawState.setSize(savedSize);
                        }
                    } finally {
                        ((CanvasTransform) drawState.transform).translate(-offsetX, -offsetY);
                    }
                    canvas2.restore();
                    drawTarget.density = previousDensity;
                    drawTarget.layoutDirection = previousLayoutDirection;
                    drawTarget.canvas = previousCanvas;
                    drawTarget.size = previousSize;
                    // Prepares the finished bitmap for drawing and passes it, with bounds, size
                    // and tint, to the lambda that draws it each frame.
                    bitmapWrapper.bitmap.prepareToDraw();
                    bitmapHolder.element = bitmapWrapper;
                    return scope.onDraw(new BitmapBorderLambda(bounds, bitmapHolder, bitmapSize, tintFilter));
                } else if (outline instanceof RoundedOutline) {
                    SolidBrush brush = borderNode.brush;
                    RoundedBounds roundRect = ((RoundedOutline) outline).roundRect;
                    // When isSimple holds for the round rect, draws a stroked rounded rectangle
                    // using the top-left radius and the inset offsets, with no path.
                    if (MathUtil.isSimple(roundRect)) {
                        long cornerRadius = roundRect.topLeftRadius;
                        StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, 30);
                        return scope.onDraw(new RoundBorderLambda(fillArea, brush, cornerRadius, halfStroke, min, halfStrokeOffset, insetSize, stroke));
                    }
                    // Other rounded shapes reuse the same lazily created cache path as the general
                    // outline branch.
                    BorderDrawCache cache = borderNode.cache;
                    if (cache == null) {
                        cache = new BorderDrawCache();
                        borderNode.cache = cache;
                    }
                    Path borderPath = cache.path;
                    if (borderPath == null) {
                        borderPath = PathUtil.create();
                        cache.path = borderPath;
                    }
                    borderPath.reset();
                    Path.addRoundRect(borderPath, roundRect);
                    // Unless the stroke fills the shape, an inner rounded rect is added, starting
                    // at (min, min) with extents equal to the outer ones less min, each corner
                    // radius shrunk by min, and combined into the outer path with operation 0.
                    if (!fillArea) {
                        Path innerPath = PathUtil.create();
                        float innerWidth = roundRect.right - roundRect.left - min;
                        float innerHeight = roundRect.bottom - roundRect.top - min;
                        long topLeft = ModifierUtils.shrinkRadius(min, roundRect.topLeftRadius);
                        long topRight = ModifierUtils.shrinkRadius(min, roundRect.topRightRadius);
                        long bottomLeft = ModifierUtils.shrinkRadius(min, roundRect.bottomLeftRadius);
                        long bottomRight = ModifierUtils.shrinkRadius(min, roundRect.bottomRightRadius);
                        Path.addRoundRect(innerPath, new RoundedBounds(min, min, innerWidth, innerHeight, topLeft, topRight, bottomRight, bottomLeft));
                        borderPath.combine(borderPath, innerPath, 0);
                    }
                    return scope.onDraw(new PairLambda(borderPath, brush, (byte) 3));
                } else if (outline instanceof RectOutline) {
                    SolidBrush brush = borderNode.brush;
                    // Rectangles either fill the full size at the origin or stroke an inset rect
                    // starting half a stroke in, so the stroke stays inside the bounds.
                    long topLeft = fillArea ? 0L : halfStrokeOffset;
                    long rectSize = fillArea ? scope.params.size() : insetSize;
                    DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, 30);
                    return scope.onDraw(new RectBorderLambda(brush, topLeft, rectSize, style));
                } else {
                    // Any other outline type ends in the unreachable failure; the null return only
                    // satisfies the compiler.
                    Fatal.unreachable();
                    return null;
                }
            }
            case 6: {
                PressCallback callback = (PressCallback) this.receiver;
                // Ignores the argument and just signals the press.
                callback.onPress();
                return Unit.INSTANCE;
            }
            case 7: {
                PointerDragHandler dragHandler = (PointerDragHandler) this.receiver;
                PointerInputChange change = (PointerInputChange) value;
                // Takes the x half of the packed position delta, passes it to the drag handler,
                // then consumes the change.
                long delta = PaintStyle.positionDelta(change, false);
                float deltaX = Float.intBitsToFloat((int) (delta >> 32));
                dragHandler.onDrag(change, deltaX);
                change.consume();
                return Unit.INSTANCE;
            }
            case 8: {
                Command current = (Command) this.receiver;
                Command op = (Command) value;
                // Marks the current command with a caret and pads the others with three spaces, so
                // listed commands line up.
                String str = current == op ? " > " : "   ";
                String description;
                // Text commands print the text length instead of the text; several other types use
                // their own toString, and unmatched types print their Kotlin simple name or an
                // anonymous marker.
                if (op instanceof CommitTextCommand) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("CommitTextCommand(text.length=");
                    sb.append(((CommitTextCommand) op).buffer.text.length());
                    sb.append(", newCursorPosition=");
                    description = TextUtil.appendAndClose(sb, ((CommitTextCommand) op).newCursorPosition, ')');
                } else if (op instanceof SetComposingTextOp) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("SetComposingTextCommand(text.length=");
                    sb2.append(((SetComposingTextOp) op).annotatedText.text.length());
                    sb2.append(", newCursorPosition=");
                    description = TextUtil.appendAndClose(sb2, ((SetComposingTextOp) op).newCursorPosition, ')');
                } else if (op instanceof SetComposingRegionOp) {
                    description = op.toString();
                } else if (op instanceof DeleteSurroundingOp) {
                    description = op.toString();
                } else if (op instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = op.toString();
                } else if (op instanceof SetSelectionOp) {
                    description = op.toString();
                } else if (op instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (op instanceof DeleteAllOp) {
                    description = "DeleteAllCommand()";
                } else {
                    String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(op.getClass()).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(simpleName);
                }
                return str.concat(description);
            }
            case 9: {
                List list = (List) this.receiver;
                Function1 function = (Function1) value;
                // Collects into a fresh list so that items are appended only after the function
                // returns or throws; a thrown error is dropped and whatever was added before it is
                // still appended.
                ArrayList arrayList = new ArrayList();
                try {
                    function.invoke(arrayList);
                } catch (Throwable ignored) {
                }
                list.addAll(arrayList);
                return Unit.INSTANCE;
            }
            case 10: {
                FontResolver resolver = (FontResolver) this.receiver;
                TypefaceRequest request = (TypefaceRequest) value;
                FontWeightValue weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object extra = request.extra;
                // Resolves a copy of the request with its first field set to null and weight,
                // style, synthesis and extra kept, and returns the value the resolver produces.
                return resolver.resolve(new TypefaceRequest(null, weight, style, synthesis, extra)).getValue();
            }
            case 11: {
                OverlayNode overlayNode = (OverlayNode) this.receiver;
                // Returns a kind 5 draw lambda bound to the overlay node.
                return new DrawLambda(overlayNode, (byte) 5);
            }
            case 12: {
                HighlightNode highlightNode = (HighlightNode) this.receiver;
                // Returns a kind 7 draw lambda bound to the highlight node.
                return new DrawLambda(highlightNode, (byte) 7);
            }
            case 13:
                // Constant function: returns the receiver whatever the argument.
                return this.receiver;
            case 14: {
                LazyScrollState state = (LazyScrollState) this.receiver;
                // The delta is negated on entry and the result negated on exit, so callers work in
                // the opposite sign to the state's own offsets.
                float floatValue = -((Float) value).floatValue();
                // Nothing is consumed when scrolling past an end; -0.0f negates back to +0.0f for
                // the caller.
                if ((floatValue < 0.0f && !state.canScrollForward()) || (floatValue > 0.0f && !state.canScrollBackward())) {
                    return Float.valueOf(-0.0f);
                }
                // A drag may only start when less than half a pixel of earlier scroll is still
                // pending.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    Require.fail("entered drag with non-zero pending scroll");
                }
                state.dragged = true;
                state.pendingScroll = floatValue + state.pendingScroll;
                if (Math.abs(state.pendingScroll) > 0.5f) {
                    float pending = state.pendingScroll;
                    // Rounds the pending scroll to whole pixels and tries to move the laid-out
                    // result by that offset; the approach result, when present, must also move or
                    // the move is dropped.
                    int round = Math.round(pending);
                    PositionHit result = null;
                    PositionHit moved = ((PositionHit) state.layoutResult.getValue()).copyWithOffset(round, !state.lookingAhead);
                    if (moved != null) {
                        PositionHit approach = state.approachResult;
                        if (approach != null) {
                            PositionHit movedApproach = approach.copyWithOffset(round, true);
                            if (movedApproach != null) {
                                state.approachResult = movedApproach;
                                result = moved;
                            }
                        } else {
                            result = moved;
                        }
                    }
                    // A successful move is applied directly; otherwise a remeasure is forced, and
                    // either way listeners get the part of the pending scroll used up.
                    if (result != null) {
                        state.applyResult(result, state.lookingAhead, true);
                        state.remeasureTrigger.setValue(Unit.INSTANCE);
                        state.notifyScroll(pending - state.pendingScroll, result);
                    } else {
                        Remeasurer remeasurer = state.remeasurer;
                        if (remeasurer != null) {
                            remeasurer.forceRemeasure();
                        }
                        state.notifyScroll(pending - state.pendingScroll, state.currentResult());
                    }
                }
                // Anything still pending is treated as unconsumed, e.g. 10 in with 3 left gives
                // floatValue -7 and a return of 7, and pending resets to zero.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    floatValue -= state.pendingScroll;
                    state.pendingScroll = 0.0f;
                }
                return Float.valueOf(-floatValue);
            }
            case 15: {
                ValueFilter filter = (ValueFilter) this.receiver;
                // A null filter accepts every value.
                return Boolean.valueOf(filter != null ? filter.accepts(value) : true);
            }
            case 16: {
                Job cancellable = (Job) this.receiver;
                // Cancels the receiver job without a cause; the argument is ignored.
                cancellable.cancel(null);
                return Unit.INSTANCE;
            }
            case 17: {
                FlightState flightState = (FlightState) this.receiver;
                boolean inFlight = ((Boolean) value).booleanValue();
                // Yields an empty label when labels are hidden, otherwise one of two labels chosen
                // by the flight flag.
                return flightState.showLabels ? inFlight ? "Carry on flying" : "Back" : "";
            }
            case 18: {
                IconRenderer iconRenderer = (IconRenderer) this.receiver;
                Canvas canvas = (Canvas) value;
                // Draws the face on the given canvas with fixed settings, including a 3.2
                // argument.
                iconRenderer.drawFace(canvas, 0.0f, false, 3.2f, true);
                return Unit.INSTANCE;
            }
            case 19: {
                Ref.ObjectRef holder = (Ref.ObjectRef) this.receiver;
                TraversalNode traversalNode = (TraversalNode) value;
                // Appends each visited layout node to the shared list, creating it on first use,
                // and skips the node's subtree so only the outermost matches are collected.
                LayoutNodeHandle layoutNode = ((LayoutTraversalNode) traversalNode).layoutNode;
                List nodes = (List) holder.element;
                if (nodes != null) {
                    nodes.add(layoutNode);
                } else {
                    nodes = CollectionUtils.mutableListOf(new LayoutNodeHandle[]{layoutNode});
                }
                holder.element = nodes;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            case 20:
                ((java.util.function.Consumer) this.receiver).accept(value);
                return Unit.INSTANCE;
            case 21: {
                Recomposer workerState = (Recomposer) this.receiver;
                Throwable cause = (Throwable) value;
                // Wraps the completion cause in a cancellation whose cause is the original
                // throwable.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // The shared lock keeps state changes and task cancellation atomic with respect to
                // other users of the worker state.
                synchronized (workerState.lock) {
                    AbstractTask abstractTask = workerState.task;
                    // With a task still running, the state moves to ShuttingDown and the task is
                    // cancelled, and a completion handler gets the worker and cause; with none,
                    // the close cause is stored and the state goes straight to ShutDown.
                    if (abstractTask != null) {
                        StateCell epochState = workerState.epochState;
                        WorkerState epoch = WorkerState.ShuttingDown;
                        epochState.update(null, epoch);
                        abstractTask.cancel(cancellationException);
                        workerState.continuation = null;
                        abstractTask.invokeOnCompletion(new PairLambda(workerState, cause, (byte) 27));
                    } else {
                        workerState.closeCause = cancellationException;
                        StateCell epochState2 = workerState.epochState;
                        WorkerState epoch2 = WorkerState.ShutDown;
                        epochState2.update(null, epoch2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((EditOpHandler) this.receiver).apply((Command) value);
                return Unit.INSTANCE;
            case 23: {
                // Reads the filter from the holder at call time; a null filter accepts every
                // value.
                ValueFilter filter = ((FilterHolder) this.receiver).filter;
                return Boolean.valueOf(filter != null ? filter.accepts(value) : true);
            }
            case 24: {
                ScrollOffsetState scrollState = (ScrollOffsetState) this.receiver;
                float delta = ((Float) value).floatValue();
                ParcelableIntState counter = scrollState.capacity;
                // Adds the leftover fraction from earlier calls, clamps to [0, limit] and applies
                // only whole pixels, carrying the remaining fraction forward.
                float target = counter.getIntValue() + delta + scrollState.accumulatedDelta;
                float clamped = MathUtil.coerceIn(target, 0.0f, scrollState.limit.getIntValue());
                boolean withinBounds = target == clamped;
                float consumed = clamped - counter.getIntValue();
                int rounded = Math.round(consumed);
                counter.setIntValue(counter.getIntValue() + rounded);
                scrollState.accumulatedDelta = consumed - ((float) rounded);
                // Returns the full delta when inside bounds, otherwise the clamped amount, e.g.
                // counter 100, delta 5.3, carry 0.4 and limit 104 give 4 with no carry.
                return !withinBounds ? Float.valueOf(consumed) : Float.valueOf(delta);
            }
            case 25: {
                ScrollLogic scrollLogic = (ScrollLogic) this.receiver;
                PackedOffset offset = (PackedOffset) value;
                long result = scrollLogic.dispatch(scrollLogic.scope, offset.packed, scrollLogic.source);
                return new PackedOffset(result);
            }
            case 26: {
                TextDragObserver observer = (TextDragObserver) this.receiver;
                PointerInputChange change = (PointerInputChange) value;
                long position = change.position;
                DragOwner dragOwner = (DragOwner) observer.owner;
                boolean handled = false;
                // Updates the selection only when the owner has focus, non-empty text and a layout
                // result, and consumes the change only in that case.
                if (dragOwner.hasFocus() && dragOwner.value().text.text.length() != 0) {
                    LayoutStateHolder layoutState = dragOwner.layoutState;
                    if (layoutState != null && layoutState.layoutResult() != null) {
                        observer.updateSelection(dragOwner.value(), position, false, AdjustModes.initial);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ValueSource source = (ValueSource) this.receiver;
                // Returns the source's current value; the argument is ignored.
                return source.get();
            }
            case 28: {
                SubscriptionTracker tracker = (SubscriptionTracker) this.receiver;
                SnapshotSubscription subscription = tracker.subscription;
                // A null subscription throws here.
                Objects.requireNonNull(subscription);
                if (!CollectionUtils.areEqual(tracker.subscription, subscription)) {
                    Errors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ObjectSet watchSet = tracker.watchSet;
                Object soleWatched = tracker.soleWatchedObject;
                // Keeps a single watched object without allocating; the second distinct call moves
                // both into a set and clears the single slot, so the two are never set together.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.soleWatchedObject = value;
                    } else {
                        ObjectSet emptySet = SetDefaults.EMPTY;
                        ObjectSet newSet = new ObjectSet();
                        newSet.add(soleWatched);
                        newSet.add(value);
                        tracker.watchSet = newSet;
                        tracker.soleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        Errors.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(value);
                }
                return Unit.INSTANCE;
            }
            default: {
                LinkedHashMap records = (LinkedHashMap) this.receiver;
                String line = (String) value;
                // Records need at least six pipe-separated fields: id, name, code, centre
                // longitude and latitude in degrees, then polylines; shorter lines are skipped.
                List fields = StringUtil.split(line, new char[]{'|'});
                if (fields.size() >= 6) {
                    ArrayList segments = new ArrayList();
                    // Polylines are separated by semicolons, points by commas and the two
                    // coordinates of a point by a space, e.g. "10 20,30 40".
                    for (String strip : (List<String>) StringUtil.split((String) fields.get(5), new char[]{';'})) {
                        Iterable<String> points = StringUtil.split(strip, new char[]{','});
                        ArrayList vectors = new ArrayList(CollectionUtils.sizeOrDefault(points, 10));
                        for (String point : points) {
                            Iterable<String> coordinates = StringUtil.split(StringUtil.trim(point).toString(), new char[]{' '});
                            ArrayList numbers = new ArrayList(CollectionUtils.sizeOrDefault(coordinates, 10));
                            for (String coordinate : coordinates) {
                                // A non-numeric coordinate throws NumberFormatException, and a
                                // point with fewer than two coordinates fails on get(1).
                                numbers.add(Double.valueOf(Double.parseDouble(coordinate)));
                            }
                            // Converts a pair of angles in degrees to a unit vector.
                            double longitude = ((Number) numbers.get(0)).doubleValue();
                            double latitude = ((Number) numbers.get(1)).doubleValue();
                            double lonRadians = Math.toRadians(longitude);
                            double latRadians = Math.toRadians(latitude);
                            double cosLat = Math.cos(latRadians);
                            vectors.add(new float[]{(float) (Math.cos(lonRadians) * cosLat), (float) (Math.cos(latRadians) * Math.sin(lonRadians)), (float) Math.sin(latRadians)});
                        }
                        // Consecutive points form line segments.
                        int size = vectors.size() - 1;
                        for (int i = 0; i < size; i++) {
                            // Each segment appends six floats, start xyz then end xyz, so a
                            // polyline of three points adds twelve; a single-point polyline adds
                            // none.
                            segments.addAll(ArrayUtils.asList((float[]) vectors.get(i)));
                            segments.addAll(ArrayUtils.asList((float[]) vectors.get(i + 1)));
                        }
                    }
                    String id = (String) fields.get(0);
                    ConstellationRecord record = (ConstellationRecord) records.get(id);
                    // The first line for an id fixes its name, code and centre from the parsed
                    // fields, with an empty id named Serpens; later lines for the same id only add
                    // segments.
                    if (record == null) {
                        double longitude = Double.parseDouble((String) fields.get(3));
                        double latitude = Double.parseDouble((String) fields.get(4));
                        double lonRadians = Math.toRadians(longitude);
                        double latRadians = Math.toRadians(latitude);
                        records.put(id, new ConstellationRecord(id, CollectionUtils.areEqual(id, "") ? "Serpens" : (String) fields.get(1), (String) fields.get(2), (float) (Math.cos(lonRadians) * Math.cos(latRadians)), (float) (Math.sin(lonRadians) * Math.cos(latRadians)), (float) Math.sin(latRadians), CollectionSortUtils.toFloatArray(segments)));
                    } else {
                        // Merges the new segments and recomputes the normalized centre of all points.
                        float[] lines = record.lines;
                        float[] added = CollectionSortUtils.toFloatArray(segments);
                        int length = lines.length;
                        int length2 = added.length;
                        float[] merged = Arrays.copyOf(lines, length + length2);
                        System.arraycopy(added, 0, merged, length, length2);
                        // Gives the last start index of a step-3 walk over the merged array, e.g.
                        // 12 floats give 9, so every xyz triple is summed.
                        int last = ProgressionUtil.lastElement(0, merged.length - 1, 3);
                        float sumX = 0.0f;
                        float sumY = 0.0f;
                        float sumZ = 0.0f;
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                sumX += merged[index];
                                sumY += merged[index + 1];
                                sumZ += merged[index + 2];
                                if (index == last) {
                                    break;
                                }
                                index += 3;
                            }
                        }
                        float norm = (float) Math.sqrt(sumZ * sumZ + (sumY * sumY + sumX * sumX));
                        // Floors the length at 1e-6 so that an empty or zero-sum array divides
                        // safely and yields a zero centre.
                        if (norm < 1.0E-6f) {
                            norm = 1.0E-6f;
                        }
                        records.put(id, new ConstellationRecord(id, record.name, record.code, sumX / norm, sumY / norm, sumZ / norm, merged));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same as the two-argument constructor; the middle argument is not stored.
     */
    public SwitchLambda(Object receiver, Object ignored, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
