// Stands in for Compose UI/foundation's modifier factory functions (behind every factory name callers use).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;

/** Each factory adds its element after the modifier it is given; sizes are in dp. */
public final class Mods {
    static final float NONE = Float.NaN;

    private Mods() {
    }

    public static AnyModifier any(Modifier2 m) {
        if (m instanceof AnyModifier) {
            return (AnyModifier) m;
        }
        return new CombinedModifier(EmptyModifier.INSTANCE, m);
    }

    public static AnyModifier then(Modifier2 m, Modifier2 other) {
        return any(m).then(other);
    }

    /** Composed modifiers are not used, so materializing leaves the modifier as it is. */
    public static AnyModifier materialize(Object composer, Modifier2 m) {
        return any(m);
    }

    public static AnyModifier padding(Modifier2 m, float start, float top, float end, float bottom) {
        return then(m, new PaddingElement(start, top, end, bottom, true));
    }

    /** padding$default: bit i of mask makes parameter i (start, top, end, bottom) 0. */
    public static AnyModifier paddingDefaults(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return padding(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static AnyModifier padding(Modifier2 m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical)$default: bit 0 makes horizontal 0, bit 1 vertical. */
    public static AnyModifier paddingSymmetric(Modifier2 m, float horizontal, float vertical, int mask) {
        return padding(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static AnyModifier padding(Modifier2 m, float all) {
        return padding(m, all, all, all, all);
    }

    public static AnyModifier padding(Modifier2 m, PaddingValues p) {
        return then(m, new PaddingElement(p.start, p.top, p.end, p.bottom, true));
    }

    public static AnyModifier size(Modifier2 m, float size) {
        return then(m, new SizeElement(size, size, size, size, true));
    }

    public static AnyModifier size(Modifier2 m, float width, float height) {
        return then(m, new SizeElement(width, height, width, height, true));
    }

    public static AnyModifier width(Modifier2 m, float width) {
        return then(m, new SizeElement(width, NONE, width, NONE, true));
    }

    public static AnyModifier height(Modifier2 m, float height) {
        return then(m, new SizeElement(NONE, height, NONE, height, true));
    }

    public static AnyModifier sizeIn(Modifier2 m, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return then(m, new SizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static AnyModifier requiredSize(Modifier2 m, float width, float height) {
        return then(m, new SizeElement(width, height, width, height, false));
    }

    public static AnyModifier fillMaxWidth(Modifier2 m, float fraction) {
        return then(m, new FillElement(1, fraction));
    }

    public static AnyModifier fillMaxHeight(Modifier2 m, float fraction) {
        return then(m, new FillElement(0, fraction));
    }

    public static AnyModifier fillMaxSize(Modifier2 m, float fraction) {
        return then(m, new FillElement(2, fraction));
    }

    public static AnyModifier wrapContentWidth(Modifier2 m, Object alignment, boolean unbounded) {
        return then(m, new WrapElement(1, unbounded, alignment));
    }

    public static AnyModifier wrapContentHeight(Modifier2 m, Object alignment, boolean unbounded) {
        return then(m, new WrapElement(0, unbounded, alignment));
    }

    public static AnyModifier wrapContentSize(Modifier2 m, Object alignment, boolean unbounded) {
        return then(m, new WrapElement(2, unbounded, alignment));
    }

    public static AnyModifier offset(Modifier2 m, float x, float y) {
        return then(m, new OffsetElement(x, y, true));
    }

    public static AnyModifier background(Modifier2 m, long color) {
        return then(m, new PainterElement(color, null, 2));
    }

    public static AnyModifier background(Modifier2 m, long color, Shape shape) {
        return then(m, new BackgroundElement(color, null, 1f, shape));
    }

    public static AnyModifier background(Modifier2 m, Brush brush, Shape shape, float alpha) {
        return then(m, new BackgroundElement(ColorOps.UNSPECIFIED, brush, alpha, shape));
    }

    public static AnyModifier border(Modifier2 m, float width, long color, Shape shape) {
        return then(m, new BorderElement(width, new SolidBrush(color), shape));
    }

    public static AnyModifier border(Modifier2 m, float width, Brush brush, Shape shape) {
        return then(m, new BorderElement(width, brush, shape));
    }

    public static AnyModifier clip(Modifier2 m, Object shape) {
        return then(m, new ClipElement((Shape) shape));
    }

    /** BoxScope.align for a 2-D alignment, Row/ColumnScope.align for a one-axis one. */
    public static AnyModifier align(Modifier2 m, Object alignment) {
        if (alignment instanceof Alignment) {
            return then(m, new EmptyBox((Alignment) alignment, false));
        }
        return then(m, new CrossAlignElement(alignment));
    }

    public static AnyModifier matchParentSize(Modifier2 m) {
        return then(m, new EmptyBox(new Alignment(-1f, -1f), true));
    }

    public static AnyModifier weight(Modifier2 m, float weight, boolean fill) {
        // This method passes weight through without checking it, whereas Compose's RowScope and
        // ColumnScope weight reject a weight that is not greater than zero with an
        // IllegalArgumentException.
        return then(m, new WeightModifier(weight, fill));
    }

    public static AnyModifier graphicsLayer(Modifier2 m, Object block) {
        return then(m, new GraphicsLayerElement(block));
    }

    public static AnyModifier drawBehind(Modifier2 m, Function1 onDraw) {
        return then(m, new StateWrapper(onDraw));
    }

    public static AnyModifier drawWithContent(Modifier2 m, Function1 onDraw) {
        return then(m, new DrawWithContentElement(onDraw));
    }

    public static AnyModifier onGloballyPositioned(Modifier2 m, Function1 onPositioned) {
        return then(m, new EventSearchNodeHolder(onPositioned));
    }

    public static AnyModifier windowInsetsPadding(Modifier2 m, Object insets) {
        return then(m, new InsetsPaddingElement((IntrinsicMeasurable) insets));
    }

    public static AnyModifier pointerInput(Modifier2 m, Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        return then(m, new PointerInputElement(key1, key2, keys, handler));
    }
}
