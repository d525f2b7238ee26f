// Stands in for Compose foundation's LazyItemScope: the scope one item of a lazy list is composed in.
package unnamed;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
