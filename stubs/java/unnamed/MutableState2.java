// Stands in for the Compose runtime: another name callers give MutableState.
package unnamed;

public interface MutableState2<T> extends MutableState<T> {
}
