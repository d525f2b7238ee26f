// Stands in for Compose foundation's RowScope instance.
package unnamed;

public final class ComposeScope {
    public static final ComposeScope INSTANCE = new ComposeScope();

    private ComposeScope() {
    }

    /** RowScope.weight(w) on the empty modifier (filling its share). */
    public static AnyModifier weight(float weight) {
        return Mods.weight(EmptyModifier.INSTANCE, weight, true);
    }

    /** RowScope.weight(1f): the child takes the row's remaining width. */
    public static AnyModifier fill() {
        return weight(1.0F);
    }
}
