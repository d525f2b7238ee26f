// Stands in for the Compose runtime (shared holder): Updater.set/update and updateChangedFlags; also Compose animation's doAnimationFrameWithScale.
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    // updateChangedFlags: a restarted call sees "different" parameters as "same".
    public static int mixBits(int flags) {
        int lo = flags & 0x12492492;
        int hi = flags & 0x24924924;
        return (flags & 0xC9249249) | (lo | (hi >> 1)) | ((lo << 1) & hi);
    }

    // Updater.set: runs the setter on the current node when inserting or when the value changed.
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * This also runs the setter while inserting, unlike Compose's Updater.update. That method only
     * stores the value on insertion and runs the setter only when a later pass sees the value
     * change.
     */
    public static void update(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void emitSet(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    // Updater.reconcile: runs the block on the current node on every pass.
    public static void op(Composer composer, Object block) {
        composer.apply(Unit.INSTANCE, block);
    }

    public static void runCallback(Composer composer, Object block) {
        op(composer, block);
    }

    public static void applyHash(Composer composer, Object block) {
        op(composer, block);
    }

    public static void emitReconcile(Composer composer, Object block) {
        op(composer, block);
    }

    // The inlined "set compositeKeyHash, then reconcile" of a layout node.
    public static void setHashAnd(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        set(setter, composer, Integer.valueOf(hash));
        op(composer2, block);
    }

    /** Spacer(modifier) (the UI layer's emission). */
    public static void spacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }

    // doAnimationFrameWithScale: play time is the time since the start over the duration scale
    // (a zero scale jumps to the end); the run, then its state, take the animation's frame there.
    // Timeline is Compose's Animation: getStartTime its duration, isAtOrAfterStart its isFinished.
    public static void runAnimation(AnimationRun run, long frameTimeNanos, float durationScale, Timeline animation, AnimState state,
            Function1 block) {
        long playTimeNanos = durationScale == 0f ? animation.getStartTime() : (long) ((frameTimeNanos - run.startTimeNanos) / durationScale);
        run.lastFrameTimeNanos = frameTimeNanos;
        run.value = animation.getAt(playTimeNanos);
        run.velocityVector = animation.getEntry(playTimeNanos);
        if (animation.isAtOrAfterStart(playTimeNanos)) {
            run.finishedTimeNanos = run.lastFrameTimeNanos;
            run.isRunning = false;
        }
        state.value = run.value;
        // A copy, so the state keeps this frame's velocity if the animation reuses its vector.
        state.velocityVector = run.velocityVector.newVector();
        System.arraycopy(run.velocityVector.values, 0, state.velocityVector.values, 0, run.velocityVector.values.length);
        state.finishedTimeNanos = run.finishedTimeNanos;
        state.lastFrameTimeNanos = run.lastFrameTimeNanos;
        state.isRunning = run.isRunning;
        block.invoke(run);
    }
}
