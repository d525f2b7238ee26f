/*
 * Concrete, final subclass of PhaseHolderBase that adds no members of its own.
 */
package unnamed;

public final class EmptyPhaseHolder
extends PhaseHolderBase {
}
