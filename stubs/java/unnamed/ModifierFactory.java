// Stands in for Compose UI/foundation's modifier factories (one of the names callers use).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierFactory {
    public static final FillElement FILL_WIDTH = new FillElement(1, 1f);
    public static final FillElement fillWidth = FILL_WIDTH;
    public static final FillElement fillMaxWidth = FILL_WIDTH;
    public static final FillElement FILL_MAX_WIDTH = FILL_WIDTH;
    public static final FillElement fillWidthElement = FILL_WIDTH;
    public static final FillElement FILL = new FillElement(2, 1f);
    public static final FillElement FILL_HEIGHT = new FillElement(0, 1f);
    public static final FillElement fillHeightElement = FILL_HEIGHT;
    public static final AlignmentKind WRAP_ALIGNMENT = new AlignmentKind(0f);
    public static final WrapElement WRAP_HEIGHT = new WrapElement(0, false, WRAP_ALIGNMENT);
    public static final Alignment DEFAULT = new Alignment(0f, 1f);
    public static final Shape shape = RectangleShape.INSTANCE;
    public static final WindowInsetsSpec safeDrawing = WindowInsetsSpec.SAFE_DRAWING;
    public static final PopupChip chip = PopupChip.INSTANCE;

    private ModifierFactory() {
    }

    public static AnyModifier then(Modifier2 m, Modifier2 other) {
        return Mods.then(m, other);
    }

    public static AnyModifier materialize(Object composer, Modifier2 m) {
        return Mods.materialize(composer, m);
    }

    public static AnyModifier size(Modifier2 m, float size) {
        return Mods.size(m, size);
    }

    public static AnyModifier width(Modifier2 m, float width) {
        return Mods.width(m, width);
    }

    public static AnyModifier height(Modifier2 m, float height) {
        return Mods.height(m, height);
    }

    public static AnyModifier minWidth(Modifier2 m, float min) {
        return Mods.sizeIn(m, min, Mods.NONE, Mods.NONE, Mods.NONE);
    }

    public static AnyModifier minHeight(Modifier2 m, float min) {
        return Mods.sizeIn(m, Mods.NONE, min, Mods.NONE, Mods.NONE);
    }

    public static AnyModifier maxWidth(Modifier2 m, float max) {
        return Mods.sizeIn(m, Mods.NONE, Mods.NONE, max, Mods.NONE);
    }

    public static AnyModifier widthInMax(Modifier2 m, float max) {
        return Mods.sizeIn(m, Mods.NONE, Mods.NONE, max, Mods.NONE);
    }

    public static AnyModifier fill(Modifier2 m, float fraction) {
        return Mods.fillMaxSize(m, fraction);
    }

    public static AnyModifier fillMaxSize(Modifier2 m, float fraction) {
        return Mods.fillMaxSize(m, fraction);
    }

    public static AnyModifier fillMaxWidth(Modifier2 m, float fraction) {
        return Mods.fillMaxWidth(m, fraction);
    }

    public static AnyModifier wrapContentHeight(Modifier2 m, Object alignment) {
        return Mods.wrapContentHeight(m, alignment, false);
    }

    public static AnyModifier wrapHeight(Modifier2 m) {
        return Mods.wrapContentHeight(m, WRAP_ALIGNMENT, false);
    }

    public static AnyModifier padding(Modifier2 m, float start, float top, float end, float bottom) {
        return Mods.padding(m, start, top, end, bottom);
    }

    /** height(dp) under this name: its callers give picture, ring and spacer heights. */
    public static AnyModifier paddingAll(Modifier2 m, float height) {
        return Mods.height(m, height);
    }

    public static AnyModifier paddingDefaults(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    public static AnyModifier paddingSymmetric(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier background(long color, Modifier2 m) {
        return Mods.background(m, color);
    }

    public static AnyModifier align(Modifier2 m, Object alignment) {
        return Mods.align(m, alignment);
    }

    public static AnyModifier weight(Modifier2 m, float weight) {
        return Mods.weight(m, weight, true);
    }

    public static AnyModifier windowInsetsPadding(Modifier2 m, Object insets) {
        return Mods.windowInsetsPadding(m, insets);
    }

    /** currentValueOf(local) from a modifier node: the value its layout node's composition provides. */
    public static Object create(DrawModifierNode node, CompositionLocalKey local) {
        // A node without a layout node reads from the empty map here instead of failing; Compose's
        // currentValueOf throws when the node is not attached.
        Object map = node.layoutNode != null ? node.layoutNode.compositionLocalMap : null;
        return (map instanceof CompositionLocalMap ? (CompositionLocalMap) map : CompositionLocalMap.EMPTY).get(local);
    }
}
