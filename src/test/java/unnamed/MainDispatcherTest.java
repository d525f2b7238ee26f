/*
 * Runs a coroutine on the main-looper dispatcher and steps Robolectric's clock to check each
 * stage. The coroutine body is written by hand as a state machine: it logs, delays 1 s, logs,
 * delays 10 s and logs. Nothing runs until the looper is idled. The first delay resumes after
 * exactly 1000 ms. Cancelling the parent job stops the second delay, so the last log entry never
 * appears and both jobs end completed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coroutine on the main dispatcher runs, suspends on delay, resumes on the main looper and is cancelled with its parent. */
@RunWith(RobolectricTestRunner.class)
public class MainDispatcherTest {
    /** launch { log; delay(1000); log; delay(10000); log } as the state machine kotlinc would make. */
    static final class Body extends TaggedNodeBase implements Function2 {
        /**
         * The test owns this list and reads it after each clock step; every new Body made by
         * create shares it.
         */
        final List<String> log;
        /**
         * Holds the point to resume from: 0 on first run, 1 after the first delay, 2 after the
         * second.
         */
        int label;

        /**
         * The completion is the continuation to resume when this body finishes; the test passes
         * null, and create later supplies the real one.
         */
        Body(List<String> log, Continuation completion) {
            super(2, completion);
            this.log = log;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            // Gives a fresh instance with label 0 for each start, so a launched body never shares
            // its resume point with the template that was passed to launch.
            return new Body(log, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Starts a run: it makes a fresh body bound to the completion and runs it to its first
            // suspension or to its end.
            return ((Body) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // When the coroutine is resumed with a failure, such as a cancellation during a delay,
            // this throws, so no later log line is written.
            ResultKt.throwOnFailure(result);
            // This is checked on every resume, so each log entry records whether that step ran on
            // the main looper.
            boolean main = Looper.myLooper() == Looper.getMainLooper();
            // The cases fall through on purpose: if a delay returns without suspending, the next
            // step runs at once in the same call.
            switch (label) {
                case 0:
                    log.add("start main=" + main);
                    label = 1;
                    // label is set before the delay, so that when the dispatcher calls
                    // invokeSuspend again after 1000 ms, it enters case 1.
                    if (CoroutineBuilders.delay(1000, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                // This is reached either by falling through or on resume after the first delay. In
                // both cases the first delay has finished.
                case 1:
                    log.add("resumed main=" + main);
                    label = 2;
                    if (CoroutineBuilders.delay(10000, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                // Label 2 lands here: the body has come through the 10 s delay without being
                // cancelled.
                default:
                    log.add("not cancelled");
                    return Unit.INSTANCE;
            }
        }
    }

    @Test
    public void launchDelayResumeCancel() {
        List<String> log = new ArrayList<>();
        // A parent with no parent of its own; cancelling it further down must reach the launched
        // child.
        LinkedJob parent = new LinkedJob(null);
        // The scope's context joins the parent job with the main dispatcher, so the launched job
        // becomes the parent's child and runs its steps on the main looper.
        CoroutineScope scope = CoroutineBuilders.createScope(parent.plus(HandlerDispatcher.MAIN));
        AbstractTask job = CoroutineBuilders.launch(scope, null, new Body(log, null), 3);

        // Dispatched: nothing runs until the looper does.
        assertEquals(0, log.size());
        // idle() runs only the tasks due now: the dispatched first step, which logs and then
        // suspends on the 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start main=true"), log);

        // At 999 ms the delay is still pending, so the log still has one entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, log.size());
        // One more millisecond reaches the full 1000 ms; the body resumes on the main looper and
        // starts the 10 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("start main=true", "resumed main=true"), log);

        // The cancel goes to the parent and must reach the child waiting in its 10 s delay.
        parent.cancel(null);
        // The 20 s step goes well past the 10 s delay. A resume would log a third entry, so the
        // log size of 2 shows the delay was cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(2, log.size());
        // The job is both cancelled and completed, and the parent completes once its only child
        // has finished.
        assertTrue(job.isCancelled() && job.isCompleted());
        assertTrue(parent.isCompleted());
    }
}
