// Stands in for R8-merged kotlin-stdlib statics (CharsKt.isWhitespace, listOf, Intrinsics.areEqual).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class JvmCompatUtils {
    private JvmCompatUtils() {
    }

    public static boolean isWhitespace(char c) {
        return Collections2.isWhitespace(c);
    }

    public static List listOf(Object... elements) {
        return yh.Y(elements);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Collections2.areEqual(first, second);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
