// Stands in for kotlin.io.CloseableKt.closeFinally (close, keeping the first failure).
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class IoUtil {
    private IoUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
