// Stands in for the Compose runtime: the StateObject view of a snapshot state.
package unnamed;

public interface MutableCell<T> extends ValueState<T> {
}
