// Stands in for the Compose runtime: another name callers give State.
package unnamed;

public interface ObservableValue<T> extends State<T> {
}
