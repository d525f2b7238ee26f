// Stands in for Compose text's FontFamily.Resolver: every family resolves to the app's font
// (R.font.outfit) at the asked weight and slant, which never changes once loaded.
package unnamed;

import android.content.Context;

public final class TypefaceLoader {
    public final Context context;

    public TypefaceLoader(Context context) {
        this.context = context;
    }

    /** style 1 is italic; synthesis is moot, as the variable font has every weight. */
    public TypefaceResult resolve(Object fontFamily, FontWeight weight, int style, int synthesis) {
        return new ImmutableTypefaceResult(TextLayouts.typeface(this.context, weight, new FontSlant(style)));
    }
}
