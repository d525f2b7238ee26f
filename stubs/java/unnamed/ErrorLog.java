// Stands in for the runtime's error report before an aborting default (ValueProvider kind 7).
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String message) {
        Log.e("ErrorLog", message);
    }
}
