// Stands in for Compose text's FontVariation.Setting: one variable-font axis and its value.
package unnamed;

public final class FontAxisSetting {
    public final String axisName;
    public final float value;

    public FontAxisSetting(String axisName, float value) {
        this.axisName = axisName;
        this.value = value;
    }

    // The axis name, which NamedItemSet keeps unique.
    public String a() {
        return axisName;
    }
}
