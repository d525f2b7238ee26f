// Stands in for the Compose runtime: a change-list argument type (this runtime applies changes directly, not through a change list).
package unnamed;

public final class SlotWriter {
}
