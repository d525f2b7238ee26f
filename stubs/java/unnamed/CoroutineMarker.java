// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as Kotlin code outside the stdlib can name it.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarker() {
    }
}
