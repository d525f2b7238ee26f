// Stands in for kotlin.collections.ArraysKt (fill, asList) as R8 merged it.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class bb {
    private bb() {
    }

    public static void V(int[] array, int value) {
        Arrays.fill(array, value);
    }

    public static List b0(Object[] array) {
        return Arrays.asList(array);
    }
}
