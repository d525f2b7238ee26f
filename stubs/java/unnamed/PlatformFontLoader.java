// Stands in for Compose text's AndroidFontLoader (loads a resource font's Typeface).
package unnamed;

import android.content.Context;

public final class PlatformFontLoader {
    public final Context context;

    public PlatformFontLoader(Context context) {
        this.context = context;
    }

    public Object load(FontEntry font) {
        return context.getResources().getFont(font.resId);
    }
}
