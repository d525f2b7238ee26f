// Stands in for kotlinx withContext (continuation last) and CollectionsKt.collectionSizeOrDefault.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Helpers {
    private Helpers() {
    }

    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return Collections2.collectionSizeOrDefault(iterable, defaultSize);
    }
}
