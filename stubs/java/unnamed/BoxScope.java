// Stands in for Compose foundation's BoxScope (the scope object box content gets, and its align).
package unnamed;

public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }

    /** align for a child of a box, on the empty modifier. */
    public static AnyModifier align(Object alignment) {
        return Mods.align(EmptyModifier.INSTANCE, alignment);
    }
}
