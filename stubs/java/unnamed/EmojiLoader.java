// Stands in for AndroidX emoji2's EmojiCompat singleton: configured only when the app installs one
// (this app ships no emoji font, so it never does); load() moves it from not loaded to loaded.
package unnamed;

public final class EmojiLoader {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADED = 1;
    private static volatile EmojiLoader instance;

    public volatile int loadState = LOAD_STATE_DEFAULT;

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiLoader init(EmojiLoader loader) {
        instance = loader;
        return loader;
    }

    public static EmojiLoader get() {
        EmojiLoader loader = instance;
        if (loader == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return loader;
    }

    public void load() {
        // Loads at once here, while EmojiCompat loads asynchronously through a loading state.
        this.loadState = LOAD_STATE_LOADED;
    }
}
