// Stands in for the Compose runtime: the slot that holds a remembered RememberObserver.
package unnamed;

final class ObserverHolder {
    final ScopeObserver value;

    ObserverHolder(ScopeObserver value) {
        this.value = value;
    }
}
