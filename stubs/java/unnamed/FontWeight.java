// Stands in for Compose text's FontWeight; the one implementation is FontWeightValue.
package unnamed;

public interface FontWeight {
    FontWeightValue NORMAL = FontWeightValue.NORMAL;
    FontWeightValue MEDIUM = FontWeightValue.MEDIUM;
    FontWeightValue BOLD = FontWeightValue.BOLD;
    FontWeightValue DEFAULT = FontWeightValue.NORMAL;

    int getWeight();
}
