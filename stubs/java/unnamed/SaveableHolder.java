// Stands in for Compose runtime's rememberSaveable holder: saver, registry, key, value, inputs and its live registration.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveableHolder implements Function0 {
    public SaveableRegistry style;
    public String label;
    public ValueProducer producer;
    public Object payload;
    public Object[] args;
    // The registration in style's registry while one exists.
    public Registration canvas;

    /** Registers this holder as the provider of the saved value for its key. */
    public void applyState() {
        if (this.style != null) {
            this.canvas = new Registration(this.style.holder, this);
            // Adds this holder to the list without its key or a check that the saved value can be
            // saved, both of which Compose's rememberSaveable makes before registering a provider.
            this.style.holder.register(this);
        }
    }

    /** The value to save: the saver's form of the current value. */
    @Override
    public Object invoke() {
        return this.producer.produce(this.payload);
    }

    public static final class Registration {
        final SaveableRegistry.Holder holder;
        final Object entry;

        Registration(SaveableRegistry.Holder holder, Object entry) {
            this.holder = holder;
            this.entry = entry;
        }

        public void release() {
            this.holder.unregister(this.entry);
        }
    }
}
