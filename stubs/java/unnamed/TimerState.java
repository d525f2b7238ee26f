// Stands in for Compose animation's Transition frame state: the play time its animations follow.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function2;

public final class TimerState {
    // Frame time the play time counts from; Long.MIN_VALUE until the first frame.
    public final FrameClock clock = new FrameClock();
    // holder.state: TRUE while the animations run.
    public final Running holder = new Running();
    // A play time set by seeking; frames leave the counter alone while it waits.
    public Object pending;
    // The play time in effect.
    public final AtomicLong counter = new AtomicLong();
    // Each takes (play time, jump to end) and returns TRUE once it has finished.
    public final List<Function2> animations = new ArrayList<>();
    private boolean seeking;

    public static final class Running {
        public final ParcelableMutableState state = new ParcelableMutableState(Boolean.FALSE, StatePolicy.STRUCTURAL);
    }

    /** True while the play time is set by hand (seeking) rather than by frames. */
    public boolean isRunning() {
        return this.seeking;
    }

    public void seek(long playTime) {
        this.seeking = true;
        this.pending = Long.valueOf(playTime);
        this.counter.set(playTime);
        dispatch(playTime, false);
    }

    public void endSeek() {
        this.seeking = false;
        this.pending = null;
    }

    /** Moves every animation to playTime (or its end); when all are done the run stops. */
    public void dispatch(long playTime, boolean toEnd) {
        boolean finished = true;
        for (Function2 animation : this.animations) {
            finished &= Boolean.TRUE.equals(animation.invoke(Long.valueOf(playTime), Boolean.valueOf(toEnd)));
        }
        if (finished && !this.seeking) {
            this.holder.state.setValue(Boolean.FALSE);
            this.clock.setFrameTime(Long.MIN_VALUE);
        }
    }
}
