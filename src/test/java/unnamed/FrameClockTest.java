/*
 * Builds a coroutine body by hand that awaits ChoreographerFrameClock.withFrameNanos and logs the
 * result. It is launched on HandlerDispatcher.MAIN under a fresh LinkedJob. The Robolectric main
 * looper is then advanced 50 ms, and the test checks that the log holds onFrame's return value or,
 * if onFrame threw, its message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** withFrameNanos suspends until a Choreographer frame and resumes with onFrame's result, or its failure. */
@RunWith(RobolectricTestRunner.class)
public class FrameClockTest {
    /** launch { log(withFrameNanos(onFrame)) } (a failure is logged by name) as kotlinc would make it. */
    static final class Body extends TaggedNodeBase implements Function2 {
        /**
         * Shared with the test, which reads it after the looper has run.
         */
        final List<Object> log;
        final Function1 onFrame;
        /**
         * Resume point: 0 before the withFrameNanos call, 1 once it has been made.
         */
        int label;

        Body(List<Object> log, Function1 onFrame, Continuation completion) {
            super(2, completion);
            this.log = log;
            this.onFrame = onFrame;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Body(log, onFrame, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Each launch gets a fresh instance bound to its completion, started with Unit as its
            // initial result.
            return ((Body) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                // label is set before the call, so a later resume through invokeSuspend skips
                // straight to logging.
                label = 1;
                result = ChoreographerFrameClock.withFrameNanos(onFrame, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Suspended: the frame clock resumes this object later, calling invokeSuspend
                    // again with the result.
                    return result;
                }
            }
            // A failed result carries its exception, and only the message is logged.
            log.add(result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception.getMessage() : result);
            return Unit.INSTANCE;
        }
    }

    private static List<Object> run(Function1 onFrame) {
        List<Object> log = new ArrayList<>();
        CoroutineScope scope = CoroutineBuilders.createScope(new LinkedJob(null).plus(HandlerDispatcher.MAIN));
        CoroutineBuilders.launch(scope, null, new Body(log, onFrame, null), 3);
        // Launched on the main dispatcher: nothing runs before the looper does.
        assertEquals(0, log.size());
        // The 50 ms advance gives the frame callback time to fire and the body time to resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return log;
    }

    @Test
    public void resumesWithOnFrameResult() {
        // The onFrame result shows whether a positive frame time was passed in.
        List<Object> log = run(nanos -> "frame " + ((Long) nanos > 0));
        assertEquals(List.of("frame true"), log);
    }

    @Test
    public void onFrameFailureReachesTheCaller() {
        List<Object> log = run(nanos -> {
            throw new IllegalStateException("boom");
        });
        assertEquals(1, log.size());
        assertTrue(log.get(0).toString().contains("boom"));
    }
}
