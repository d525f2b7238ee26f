// Stands in for Compose UI/foundation's size modifier factories (one of the names callers use).
package unnamed;

public final class SizeModifiers {
    public static final FillElement FILL_WIDTH = ModifierFactory.FILL_WIDTH;
    public static final WrapElement WRAP_HEIGHT = new WrapElement(0, false, new AlignmentKind(0f));
    public static final WrapElement WRAP_WIDTH = new WrapElement(1, false, new HorizontalBias(0f));

    private SizeModifiers() {
    }

    public static AnyModifier fillMaxWidth(Modifier2 m, float fraction) {
        return Mods.fillMaxWidth(m, fraction);
    }

    public static AnyModifier height(Modifier2 m, float height) {
        return Mods.height(m, height);
    }

    public static AnyModifier width(Modifier2 m, float width) {
        return Mods.width(m, width);
    }

    public static AnyModifier size(Modifier2 m, float size) {
        return Mods.size(m, size);
    }

    public static AnyModifier maxWidth(Modifier2 m, float max) {
        return Mods.sizeIn(m, Mods.NONE, Mods.NONE, max, Mods.NONE);
    }

    /** Adds a wrap-content element (WRAP_WIDTH or WRAP_HEIGHT). */
    public static AnyModifier wrapContent(Modifier2 m, Modifier2 wrap) {
        // wrap is appended as given, while Compose's wrapContentWidth and wrapContentHeight build
        // the element from alignment and unbounded arguments.
        return Mods.then(m, wrap);
    }
}
