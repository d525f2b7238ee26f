// Stands in for Compose's saveable entry disposer: the registry its registration is removed from.
package unnamed;

public final class Disposer {
    public final SaveableRegistry.Holder registry;

    public Disposer(SaveableRegistry.Holder registry) {
        this.registry = registry;
    }
}
