/*
 * Runnable that starts the EmojiLoader load, when it is configured, inside a platform trace
 * section; the finally block ends the section even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitializerTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int token = TraceSupport.token;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiLoader.isConfigured()) {
                EmojiLoader.get().load();
            }
        } finally {
            int endToken = TraceSupport.token;
            Trace.endSection();
        }
    }
}
