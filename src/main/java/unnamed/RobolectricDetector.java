/*
 * Decides once, at class load, whether the build fingerprint is exactly "robolectric" in any
 * letter case, and creates a handler only in that case.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {

    /* Non-null only when the build fingerprint reports Robolectric. */
    public static final RobolectricHandler robolectricHandler;

    static {
        boolean isDeviceRobolectric;
        if (Build.FINGERPRINT != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
            boolean equivalent = false;
            switch (fingerprint) {
                case "robolectric":
                    equivalent = true;
                    break;
            }
            isDeviceRobolectric = equivalent;
        } else {
            // A missing fingerprint counts as not Robolectric, leaving the handler null.
            isDeviceRobolectric = false;
        }
        RobolectricHandler temp = null;
        if (isDeviceRobolectric) {
            temp = new RobolectricHandler();
        }
        robolectricHandler = temp;
    }

}
