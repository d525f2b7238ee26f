// Stands in for Compose text's FontSynthesis: which of weight (1) and style (2) may be faked.
package unnamed;

public final class SynthesisFlags {
    public final int value;

    public SynthesisFlags(int value) {
        this.value = value;
    }
}
