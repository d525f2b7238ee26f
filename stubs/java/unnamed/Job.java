// Stands in for kotlinx.coroutines.Job (the members this app calls).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface Job extends CoroutineContext.Element {
    CoroutineContext.Key KEY = new JobKey();

    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    boolean start();

    boolean cancel(CancellationException cause);

    default void cancel() {
        cancel(null);
    }

    default void cancelWith(CancellationException cause) {
        cancel(cause);
    }

    CancellationException getCancellationException();

    BaseCompletion invokeOnCompletion(Function1 handler);

    Object join(Continuation continuation);

    final class JobKey implements CoroutineContext.Key {
        @Override
        public String toString() {
            return "Job";
        }
    }
}
