// Stands in for Compose foundation's Arrangement (a name callers type arrangements with).
package unnamed;

public interface Placement {
}
