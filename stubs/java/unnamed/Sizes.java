// Stands in for Compose UI/foundation's size modifier factories (one of the names callers use).
package unnamed;

public final class Sizes {
    public static final FillElement fillMaxWidth = ModifierFactory.FILL_WIDTH;

    private Sizes() {
    }

    public static AnyModifier height(Modifier2 m, float height) {
        return Mods.height(m, height);
    }

    public static AnyModifier width(Modifier2 m, float width) {
        return Mods.width(m, width);
    }
}
