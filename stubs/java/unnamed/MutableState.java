// Stands in for the Compose runtime: MutableState.
package unnamed;

public interface MutableState<T> extends SubtitleHolder<T> {
    void setValue(T value);
}
