// Stands in for the Compose runtime: another name callers give MutableState.
package unnamed;

public interface MutableValue<T> extends MutableState<T> {
}
