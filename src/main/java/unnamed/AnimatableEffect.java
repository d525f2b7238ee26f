/*
 * Suspends the calling effect on progress.animateTo toward 1 with a 1400 tween, so the effect's
 * coroutine resumes only after the animation's last frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched effect of the intro screen (kind 0): runs the logo's progress from its value to 1 once,
 * easing out, and completes when it gets there.
 */
public final class AnimatableEffect implements Function2 {
    public final DistanceValue progress;
    public final Continuation completion;
    public final byte kind;

    public AnimatableEffect(DistanceValue progress, Continuation completion, byte kind) {
        this.progress = progress;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The animateTo result is the block's own: suspended until the last frame, then Unit.
        return progress.animateTo(Float.valueOf(1.0f), AnimationSpecs.tween(1400, null, 6), (Continuation) continuation);
    }
}
