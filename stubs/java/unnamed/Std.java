// Stands in for R8-merged kotlin-stdlib statics (Intrinsics, CollectionsKt) plus launch.
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Std {
    private Std() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Collections2.areEqual(first, second);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return Collections2.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static AbstractTask launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    public static List listOf(Object... elements) {
        return yh.Y(elements);
    }

    public static void throwIndexOverflow() {
        Collections2.throwIndexOverflow();
    }

    /** Kotlin's List.zip: Pairs of same-index elements, as long as the shorter list. */
    public static java.util.ArrayList zipPlaceables(List first, List second) {
        int size = Math.min(first.size(), second.size());
        java.util.ArrayList pairs = new java.util.ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new kotlin.Pair(first.get(i), second.get(i)));
        }
        return pairs;
    }
}
