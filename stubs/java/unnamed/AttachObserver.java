// Stands in for androidx.savedstate's attach observer: state may be saved between ON_START and ON_STOP.
package unnamed;

final class AttachObserver implements xf0 {
    final StateRegistry registry;

    /** The registry makes it with kind 2, its only kind. */
    AttachObserver(StateRegistry registry, byte kind) {
        this.registry = registry;
    }

    @Override
    public void e(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.allowRestore = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.allowRestore = false;
        }
    }
}
