// Stands in for merged Compose lambdas over two captured values (border fills; a bring-into-view
// cancellation; the Recomposer effect job end).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas over two captured values: border fills (3, 4), a cancelled bring-into-view request leaving its
 * queue (5) and the Recomposer's effect-job end (27).
 */
public final class PairLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3: {
                // A border too wide for a stroke: fill the ring path.
                ContentDrawScope scope = (ContentDrawScope) value;
                scope.drawContent();
                scope.drawPath((Path) this.first, (SolidBrush) this.second, 1.0f, FillStyle.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ContentDrawScope scope = (ContentDrawScope) value;
                scope.drawContent();
                scope.drawPath(((GenericOutline) this.first).path, (SolidBrush) this.second, 1.0f, FillStyle.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5:
                ((RequestVector) this.first).remove(this.second);
                return Unit.INSTANCE;
            default: {
                // The effect job has finished cancelling: the Recomposer is shut down.
                Recomposer recomposer = (Recomposer) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable finalCause = (Throwable) value;
                synchronized (recomposer.lock) {
                    // Skips suppressing the final cause when it is the same object as cause, a
                    // check Recomposer's completion handler does not make.
                    if (cause != null && finalCause != null && finalCause != cause && !(finalCause instanceof java.util.concurrent.CancellationException)) {
                        cause.addSuppressed(finalCause);
                    }
                    recomposer.closeCause = cause;
                    recomposer.epochState.update(null, WorkerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
