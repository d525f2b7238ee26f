// Stands in for the Compose runtime: another name callers give MutableState.
package unnamed;

public interface MutableHolder<T> extends MutableState<T> {
}
