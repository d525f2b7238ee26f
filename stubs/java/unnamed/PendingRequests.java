// Stands in for androidx.core FontRequestWorker's table of callbacks waiting on a font request, by key.
package unnamed;

import java.util.HashMap;

public final class PendingRequests {
    public static final Object LOCK = new Object();
    public static final HashMap<String, Object> pending = new HashMap<>();

    private PendingRequests() {
    }
}
