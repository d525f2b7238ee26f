// Stands in for Compose UI/foundation's modifier factories (one of the names callers use).
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static AnyModifier materialize(Object composer, Modifier2 m) {
        return Mods.materialize(composer, m);
    }

    public static AnyModifier padding(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier paddingWithDefaults(Modifier2 m, float horizontal, float vertical, int mask) {
        return Mods.paddingSymmetric(m, horizontal, vertical, mask);
    }

    /** A list's content padding, the same dp on every side. */
    public static CornerShape roundedShape(float all) {
        return new CornerShape(new PaddingValues(all, all, all, all));
    }
}
