// Stands in for Compose text's AsyncFontListLoader (loads the remaining fonts, caches them, reports the first that loads).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AsyncFontJob {
    public final List fonts;
    public Object current;
    public final FontRequest request;
    public final FontCache cache;
    public final Function1 onLoaded;
    public final PlatformFontLoader loader;

    public AsyncFontJob(List fonts, Object initial, FontRequest request, FontCache cache, Function1 onLoaded, PlatformFontLoader loader) {
        this.fonts = fonts;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.loader = loader;
    }

    /**
     * Tries every font with no timeout and reports only a success, while Compose's loader skips
     * non-async fonts, times each load out and reports completion even when all fail.
     */
    public void run() {
        for (int i = 0; i < fonts.size(); i++) {
            FontEntry font = (FontEntry) fonts.get(i);
            Object typeface;
            try {
                typeface = loader.load(font);
            } catch (Exception e) {
                typeface = null;
            }
            synchronized (cache.lock) {
                if (typeface == null) {
                    cache.missCache.set(new FontKey(font), new CachedFont(null));
                } else {
                    cache.resultCache.put(new FontKey(font), new CachedFont(typeface));
                }
            }
            if (typeface != null) {
                current = FontSynthesis.synthesize(request.synthesis, typeface, font, request.weight, request.style);
                onLoaded.invoke(new ImmediateResult(current, true));
                return;
            }
        }
    }
}
