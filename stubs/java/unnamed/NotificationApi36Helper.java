// Stand-in for AndroidX NotificationCompat's API 36 helper (calls that exist from Android 16 on).
package unnamed;

import android.app.Notification;

public final class NotificationApi36Helper {
    /**
     * Asks for no promoted ongoing presentation, the builder's default. The method is looked up at
     * run time because the platform this is compiled against predates it.
     */
    public static void applyDefaults(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
