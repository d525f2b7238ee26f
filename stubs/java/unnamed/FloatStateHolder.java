// Stands in for the Compose runtime: another name callers give MutableState.
package unnamed;

public interface FloatStateHolder<T> extends MutableState<T> {
}
