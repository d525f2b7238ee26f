/*
 * Caches the main looper thread's id once at class load; if the lookup throws, it stores -1
 * instead of failing initialization.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final long mainThreadId;

    static {
        long threadId;
        try {
             threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
             threadId = -1L;
        }

        mainThreadId = threadId;
    }
}
