// Stands in for kotlin.sequences.DropTakeSequence (a sequence that takes a count itself).
package unnamed;

import kotlin.sequences.Sequence;

public interface DropTakeSequence extends Sequence {
    Sequence take(int n);
}
