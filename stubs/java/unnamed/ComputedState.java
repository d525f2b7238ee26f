// Stands in for the Compose runtime: the State that derivedStateOf returns.
package unnamed;

public interface ComputedState<T> extends State<T> {
}
