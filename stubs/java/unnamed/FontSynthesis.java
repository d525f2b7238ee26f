// Stands in for Compose text's FontSynthesis.synthesizeTypeface (fake bold/italic the font itself lacks).
package unnamed;

import android.graphics.Typeface;

public final class FontSynthesis {
    private FontSynthesis() {
    }

    /** synthesis bit 1 allows fake bold, bit 2 fake italic. */
    public static Object synthesize(int synthesis, Object typeface, FontEntry font, FontWeightValue weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.compareWeight(FontWeightValue.SEMI_BOLD) >= 0
                && font.weight.compareWeight(FontWeightValue.SEMI_BOLD) < 0;
        // Resource fonts here carry no style, so an italic request is always synthesized.
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC);
    }
}
