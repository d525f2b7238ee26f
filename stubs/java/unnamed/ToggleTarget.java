// Stands in for Compose UI: what a ToggleState refers to (callers use no members).
package unnamed;

public interface ToggleTarget {
}
