// Stands in for Compose foundation's BoxScope.align on an empty modifier.
package unnamed;

public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static AnyModifier align(Object alignment) {
        return Mods.align(EmptyModifier.INSTANCE, alignment);
    }

    public static AnyModifier align(Modifier2 m, Object alignment) {
        return Mods.align(m, alignment);
    }
}
