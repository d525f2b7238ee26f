// Stands in for Compose UI's FontScaleConverterFactory lookup.
package unnamed;

public final class FontScaling {
    private FontScaling() {
    }

    /** No non-linear tables are shipped, so callers fall back to the linear rule. */
    public static FontScaleConverter forScale(float fontScale) {
        // Always null here, where the real factory gives a non-linear converter for larger scales.
        return null;
    }
}
