// Stands in for Compose text's FontFamily built from a list of fonts (FontListFamily).
package unnamed;

import java.util.List;

public final class TextStyleList {
    public final List<WeightedStyle> fonts;

    public TextStyleList(List<WeightedStyle> fonts) {
        this.fonts = fonts;
    }
}
