// Stands in for Compose text's TextStyle.copy under the FontFamily name some callers use; TextStyle
// implements it so the copy can be typed either way.
package unnamed;

public interface FontFamily {
    static TextStyle copy(TextStyle style, long color, long fontSize, long lineHeight, Object featureSettings, int mask) {
        return TextStyle.copy(style, color, fontSize, lineHeight, featureSettings, mask);
    }
}
