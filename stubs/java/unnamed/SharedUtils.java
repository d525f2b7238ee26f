// Stands in for R8-merged kotlin-stdlib statics (Intrinsics.areEqual, ArraysKt.asList) plus launch.
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Collections2.areEqual(first, second);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static AbstractTask launchIn(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
