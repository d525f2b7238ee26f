// Stands in for the Compose runtime: another name callers give State.
package unnamed;

public interface SubtitleHolder<T> extends State<T> {
}
