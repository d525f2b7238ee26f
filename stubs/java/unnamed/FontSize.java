// Stands in for Compose text's FontVariation.Settings: the variable-font axis values of one font.
package unnamed;

public final class FontSize {
    public final Object setting;

    public FontSize(Object setting) {
        this.setting = setting;
    }
}
