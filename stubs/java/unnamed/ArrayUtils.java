// Stands in for kotlin.collections.ArraysKt (asList, copyInto$default, fill).
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(float[] array) {
        return ArraysKt.asList(array);
    }

    // copyInto with the defaults: the whole source to the start of the destination.
    public static float[] copyInto(float[] source, float[] destination, int mask) {
        System.arraycopy(source, 0, destination, 0, source.length);
        return destination;
    }

    public static void fill(int[] array, int value) {
        Arrays.fill(array, value);
    }
}
