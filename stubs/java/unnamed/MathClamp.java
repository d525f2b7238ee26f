// Stands in for kotlin.ranges.RangesKt (coerceIn, rangeTo) and AndroidX lifecycleScope, as R8 merged them.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathClamp {
    private static final Map<Activity, CoroutineScope> SCOPES = new WeakHashMap<>();

    private MathClamp() {
    }

    /**
     * lifecycleScope: one scope per activity on Dispatchers.Main.immediate, with a supervisor job
     * that is cancelled when the activity is destroyed.
     */
    public static CoroutineScope scopeOf(Activity activity) {
        synchronized (SCOPES) {
            CoroutineScope scope = SCOPES.get(activity);
            if (scope != null) {
                return scope;
            }
            NonFatalHandler job = new NonFatalHandler(null);
            CoroutineContext context = job.plus(HandlerDispatcher.MAIN.getImmediate());
            CoroutineScope created = () -> context;
            SCOPES.put(activity, created);
            // Cancellation waits for onActivityDestroyed, so a scope first asked for after its
            // activity was destroyed is never cancelled here, whereas lifecycleScope cancels such
            // a scope at once.
            Application application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed != activity) {
                        return;
                    }
                    application.unregisterActivityLifecycleCallbacks(this);
                    synchronized (SCOPES) {
                        SCOPES.remove(activity);
                    }
                    job.cancel(null);
                }

                @Override
                public void onActivityCreated(Activity a, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle state) {
                }
            });
            return created;
        }
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** first..last, both ends included. */
    public static IntRange intRange(int first, int last) {
        return new IntRange(first, last);
    }
}
