// Stands in for the Compose runtime: another name callers give MutableState.
package unnamed;

public interface MutableSubtitleHolder<T> extends MutableState<T> {
}
