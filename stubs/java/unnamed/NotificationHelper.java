// Stand-in for AndroidX NotificationCompat's API 29 helper (calls that exist from Android 10 on).
package unnamed;

import android.app.Notification;

public final class NotificationHelper {
    public static void setAllowGeneratedActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Always null here; AndroidX's helper passes the metadata given.
        builder.setBubbleMetadata(null);
    }
}
