/*
 * A coroutine that fills a fact card's reading progress, frame by frame. invoke builds a Loop,
 * which asks the frame clock for a frame while progress is below 1. Each frame sets progress from
 * the time since the first frame. When the frame clock suspends, the Loop itself is the
 * continuation, and resumeWith goes back into the loop. The coroutine completes once progress
 * reaches 1.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A fact card's reading time (kind 2), launched as an effect keyed on the fact: frame by frame it
 * moves the card's progress from 0 to 1 over READ_SECONDS, after which the continue button shows.
 */
public final class ReadingTimer implements Function2 {
    /**
     * With 3 seconds, progress is 0.5 at 1.5 s after the first frame and reaches 1 at 3 s.
     */
    static final float READ_SECONDS = 3.0f;

    public final FloatStateHolder progress;
    public final byte kind;

    /**
     * The continuation argument is not kept; the completion passed to invoke is used instead.
     */
    public ReadingTimer(FloatStateHolder progress, Continuation unused, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (this.kind != 2) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // If progress is already 1 or more, next() returns Unit at once and no frame is waited
        // for.
        return new Loop((Continuation) completion).next();
    }

    /**
     * One object plays both roles: it is the frame callback, as a Function1, and the continuation
     * the frame clock resumes.
     */
    private final class Loop implements Continuation, Function1 {
        private final Continuation completion;
        /**
         * Long.MIN_VALUE marks that no frame has been seen yet, so the first frame becomes time
         * zero and progress starts at 0.
         */
        private long startNanos = Long.MIN_VALUE;

        Loop(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public Object invoke(Object frameNanos) {
            long now = (Long) frameNanos;
            if (startNanos == Long.MIN_VALUE) {
                // Timing starts from the first frame's timestamp, not from launch, so a slow first
                // frame does not skip any progress.
                startNanos = now;
            }
            // Nanoseconds become seconds, which are then divided by READ_SECONDS. 750,000,000 ns
            // gives 0.75 s, which is 0.25 of the reading.
            float read = (now - startNanos) / 1.0E9f / READ_SECONDS;
            // Progress is capped at 1, which is what ends the loop in next().
            progress.setValue(Math.min(1.0f, read));
            return Unit.INSTANCE;
        }

        /**
         * Loops until progress reaches 1. When the frame clock suspends, the marker is passed up
         * to the caller and resumeWith continues the loop later.
         */
        Object next() {
            while (((Number) progress.getValue()).floatValue() < 1.0f) {
                Object r = ChoreographerFrameClock.withFrameNanos(this, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            Object r;
            try {
                // A failure from the frame clock is rethrown so the catch below hands it to
                // completion.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                r = next();
            } catch (Throwable t) {
                r = new Result.Failure(t);
            }
            // Completion is resumed only once the loop has finished or failed. While it is
            // suspended, the next frame comes back through resumeWith.
            if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.resumeWith(r);
            }
        }
    }
}
