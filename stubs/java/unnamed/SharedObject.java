// Stands in for the Compose runtime: a type callers give the empty-slot marker (the UI's arrangement objects may implement it too).
package unnamed;

public interface SharedObject {
}
