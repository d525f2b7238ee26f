// Stands in for the Compose runtime: another name callers give a node setter.
package unnamed;

public interface ComposeSetter extends NodeSetter {
}
