// Stands in for Compose text's platform fallback: the default typeface nearest the requested weight and style.
package unnamed;

import android.graphics.Typeface;

public final class FallbackResolver {
    public Object resolve(FontRequest request) {
        boolean bold = request.weight.compareWeight(FontWeightValue.SEMI_BOLD) >= 0;
        boolean italic = request.style == 1;
        // Four styles only; Compose on Android 9 and later asks Typeface.create for the exact
        // weight.
        return Typeface.defaultFromStyle(bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL);
    }
}
