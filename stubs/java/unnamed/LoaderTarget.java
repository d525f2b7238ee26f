// Stands in for a bundled loader that fills a target on the main thread (the receiver of LoadLambda).
package unnamed;

import kotlin.coroutines.Continuation;

public interface LoaderTarget {
    Object load(CoroutineScope scope, Object options, Continuation continuation);
}
