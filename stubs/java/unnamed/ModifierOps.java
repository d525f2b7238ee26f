// Stands in for Compose UI/foundation's modifier factories (one of the names callers use).
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static AnyModifier background(Modifier2 m, Brush brush) {
        return Mods.background(m, brush, RectangleShape.INSTANCE, 1f);
    }

    public static AnyModifier materialize(Object composer, Modifier2 m) {
        return Mods.materialize(composer, m);
    }

    public static AnyModifier padding(Modifier2 m, float all) {
        return Mods.padding(m, all);
    }

    public static AnyModifier padding(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier symmetricPadding(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier paddingEach(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    public static AnyModifier paddingEdges(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    public static AnyModifier paddingWithDefaults(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    /** BackHandler(enabled, onBack)$default: bit 0 of defaults makes enabled true. */
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        BackHandlers.backHandler((defaults & 1) != 0 || enabled, onBack, composer);
    }
}
