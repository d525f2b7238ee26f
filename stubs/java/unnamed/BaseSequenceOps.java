// Stands in for kotlin.sequences.SequencesKt's facade base class.
package unnamed;

public abstract class BaseSequenceOps {
}
