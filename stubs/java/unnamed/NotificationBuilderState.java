// Stand-in for the state AndroidX NotificationCompat.Builder collects before it fills a platform Notification.Builder.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public final class NotificationBuilderState {
    public CharSequence title;
    public CharSequence text;
    public String category;
    public PendingIntent contentIntent;
    public Bundle extras;
    public boolean allowGeneratedActions;
    public BigText style;

    public void setStyle(BigText style) {
        this.style = style;
    }

    /** The big-text style's state: the text shown when the notification is expanded. */
    public static final class BigText {
        public CharSequence text;
    }
}
