// Stand-in for AndroidX ProfileInstaller's profile write (installs a bundled baseline ART profile on the device).
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ProfileInstaller {
    /** Result codes reported to the callback, as the library numbers them. */
    public static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    /** Runs the write on the calling thread (the caller already moved it off the main thread). */
    public static final Executor DEFAULT_OPTIONS = Runnable::run;

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    /**
     * Looks for the app's baseline profile among its assets and reports the outcome. This build
     * bundles none; one that did would need transcoding for the device's ART version, which this
     * stand-in does not do, and says so.
     */
    public static void schedule(Context context, DiagnosticsCallback callback, Executor executor, boolean force) {
        // force is ignored here; the library's force flag writes the profile even when the
        // installed one looks current.
        executor.execute(() -> {
            try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
                callback.onResultReceived(RESULT_DESIRED_FORMAT_UNSUPPORTED, null);
            } catch (IOException e) {
                callback.onResultReceived(RESULT_BASELINE_PROFILE_NOT_FOUND, e);
            }
        });
    }
}
