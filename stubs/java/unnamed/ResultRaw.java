// Stands in for the JVM view of kotlin.Result (raw value or Result.Failure), which Kotlin code cannot build itself.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResultRaw {
    private ResultRaw() {
    }

    public static Object raw(Object value, Throwable failure) {
        return failure != null ? ResultKt.createFailure(failure) : value;
    }

    public static void resume(Continuation continuation, Object raw) {
        continuation.resumeWith(raw);
    }
}
