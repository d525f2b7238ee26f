// Stands in for Compose UI's hit-test result entry (internal helper).
package unnamed;

final class PointerHit {
    final PointerNode node;
    final LayoutBox coordinator;
    /** The coordinator's corner in the root when it was hit. */
    final long origin;

    PointerHit(PointerNode node, LayoutBox coordinator, long origin) {
        this.node = node;
        this.coordinator = coordinator;
        this.origin = origin;
    }

    /** One node under several pointers is one entry, so it gets all their changes in one event. */
    @Override
    public boolean equals(Object other) {
        return other instanceof PointerHit && ((PointerHit) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }
}
