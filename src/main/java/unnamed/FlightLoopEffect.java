/*
 * A per-frame loop driven by a hand-written continuation. The constructor packs every shared piece
 * of screen state into one FrameUpdater. Each pass of the loop checks the coroutine's Job for
 * cancellation, then waits for the next frame through ChoreographerFrameClock and runs the
 * updater. The loop never returns normally; it ends only by throwing, on cancellation or on a
 * failure.
 */
package unnamed;

import android.view.View;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The flight's frame loop, launched as an effect keyed on the simulation: every frame it runs one
 * FrameUpdater (fixed steps, sounds, haptics, saving the result) until the effect is cancelled.
 * Demo runs steer with the AutoPilot instead of the finger.
 */
public final class FlightLoopEffect implements Function2 {
    /**
     * Built once for each launch of the effect and reused for every frame, so its holders carry
     * values from one frame to the next.
     */
    private final FrameUpdater frame;

    public FlightLoopEffect(AutoPilot pilot, GameState sim, TouchTracker touches, IconRenderer icons,
            GamePreferences prefs, SoundPlayer sound, View view, EffectConfig session, int[] creatureCounts,
            Function0 onRunComplete, float[] stick, ParcelableIntState phase, Object result, Object paused,
            Object introVisible, Object ended, ParcelableIntState starsEarned, Object newRecord,
            Object newCreatures, ParcelableIntState frameCounter, Continuation unused) {
        // With no pilot, steering stays null and the updater is left to use the touch input.
        Function2 steering = pilot == null ? null : (game, input) -> {
            pilot.control((GameState) game, (InputState) input);
            return Unit.INSTANCE;
        };
        // The new LongHolder, InputState and two FrameAccumulators start at their defaults, so a
        // relaunched effect starts with no carried time.
        frame = new FrameUpdater(new LongHolder(), new FrameAccumulator(), steering, sim, new InputState(), touches,
                icons, prefs, sound, view, new FrameAccumulator(), session, creatureCounts, onRunComplete, stick, phase,
                (MutableValue) result, (MutableValue) paused, (MutableValue) introVisible, (MutableValue) ended,
                starsEarned, (MutableValue) newRecord, (MutableValue) newCreatures, frameCounter);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation wraps the caller's completion in a new Loop and runs it at once.
        return new Loop((Continuation) completion).next();
    }

    private final class Loop implements Continuation {
        private final Continuation completion;

        Loop(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        /**
         * If the frame call completes without suspending, the loop goes straight on to the next
         * frame. It returns only the suspended marker, leaving the frame clock to resume it
         * through resumeWith.
         */
        Object next() {
            while (true) {
                // Cancellation is checked before each frame, so a cancelled effect stops at the
                // next frame boundary rather than mid-frame.
                Job job = (Job) getContext().get(Job.KEY);
                if (job != null && !job.isActive()) {
                    throw job.getCancellationException();
                }
                Object r = ChoreographerFrameClock.withFrameNanos(frame, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
        }

        @Override
        public void resumeWith(Object result) {
            Object r;
            try {
                // A failed frame result is thrown inside the try, so it reaches the catch and is
                // passed on to completion as a failure.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                r = next();
            } catch (Throwable t) {
                r = new Result.Failure(t);
            }
            // The completion is resumed only when the loop has ended, which here means by an
            // exception.
            if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.resumeWith(r);
            }
        }
    }
}
