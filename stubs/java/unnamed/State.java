// Stands in for the Compose runtime: State, a value whose reads are tracked.
package unnamed;

public interface State<T> {
    T getValue();

    /**
     * Compose's State declares only value; this default is not part of it.
     */
    default boolean isDirty() {
        return false;
    }
}
