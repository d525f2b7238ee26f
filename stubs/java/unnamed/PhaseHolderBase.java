// Stands in for Compose UI: the base class EmptyPhaseHolder extends (callers use no members).
package unnamed;

public abstract class PhaseHolderBase {
}
