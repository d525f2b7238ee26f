// Stands in for Compose UI's LookaheadDelegate of a coordinator.
package unnamed;

public final class ChildCache extends NodeInfo {
    public final LayoutBox coordinator;

    public ChildCache(LayoutBox coordinator) {
        this.coordinator = coordinator;
    }
}
