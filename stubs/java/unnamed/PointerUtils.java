// Stands in for Compose UI's pointer-change helpers and Compose foundation's waitForUpOrCancellation.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerUtils {
    /** Below half a pixel a move or scroll does nothing. */
    static final float NEGLIGIBLE = 0.5f;

    private PointerUtils() {
    }

    /** How far the change moved since the event before; zero once consumed unless ignoreConsumed. */
    public static long positionChange(PointerInputChange change, boolean ignoreConsumed) {
        return change.positionChange(ignoreConsumed);
    }

    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < NEGLIGIBLE;
    }

    public static boolean isNegligible(long offset) {
        return PackedOffset.distance(offset) < NEGLIGIBLE;
    }

    /**
     * Waits until every pointer is up and returns the last change going up, or null once the
     * gesture is cancelled: a change consumed in pass or in the Final pass after it, a pointer
     * leaving the node's bounds, or the cancel event (no changes). SuspendContinuation3 keeps the
     * scope and pass across the two waits.
     */
    public static Object waitForUpOrCancellation(CoroutineScope2 scope, DispatchPass pass, Continuation completion) {
        SuspendContinuation3 cont;
        if (completion instanceof SuspendContinuation3 && (((SuspendContinuation3) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (SuspendContinuation3) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SuspendContinuation3(completion);
        }
        Object result = cont.result;
        int label = cont.label;
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            scope = cont.receiver;
            pass = cont.ownerSuspending;
        }
        while (true) {
            if (label != 2) {
                if (label == 0) {
                    cont.receiver = scope;
                    cont.ownerSuspending = pass;
                    cont.label = 1;
                    result = scope.awaitPointerEvent(pass, cont);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                PointerEvent event = (PointerEvent) result;
                if (event.changes.isEmpty()) {
                    return null;
                }
                boolean allUp = true;
                for (PointerInputChange change : event.changes) {
                    allUp = allUp && change.changedToUp();
                }
                if (allUp) {
                    return event.changes.get(0);
                }
                long size = scope.getBoundsSize();
                for (PointerInputChange change : event.changes) {
                    float x = PackedMath.x(change.position);
                    float y = PackedMath.y(change.position);
                    // Compose widens these bounds by the scope's extended touch padding; here a
                    // pointer counts as out as soon as it leaves the node's own size.
                    if (change.isConsumed() || x < 0f || y < 0f || x > PackedMath.intX(size) || y > PackedMath.intY(size)) {
                        return null;
                    }
                }
                cont.label = 2;
                result = scope.awaitPointerEvent(DispatchPass.Final, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // A handler after this one may have consumed the move: that cancels too.
            for (PointerInputChange change : ((PointerEvent) result).changes) {
                if (change.isConsumed()) {
                    return null;
                }
            }
            label = 0;
        }
    }
}
