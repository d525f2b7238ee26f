// Stands in for Compose text's FontWeight companion as some callers name it.
package unnamed;

public final class FontWeights {
    public static final FontWeightValue bold = FontWeightValue.BOLD;

    private FontWeights() {
    }
}
