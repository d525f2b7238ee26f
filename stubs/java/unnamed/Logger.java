// Stands in for the bundled libraries' warning log.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        android.util.Log.w("Animation", message);
    }
}
