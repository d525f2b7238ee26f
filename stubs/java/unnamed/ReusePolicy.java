// Stands in for Compose foundation's LazyLayoutItemReusePolicy: which composed items may be
// reused. With every item composed, none is ever let go; the policy just names the factory.
package unnamed;

public final class ReusePolicy {
    public final ItemContentFactory factory;

    public ReusePolicy(ItemContentFactory factory) {
        this.factory = factory;
    }
}
