/*
 * The suspending body of a launched effect: it animates the phase value toward the sky's moonPhase
 * and returns whatever animateTo returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched effect of the Tonight Moon row (kind 19): turns the drawn phase from where it is to
 * tonight's phase (degrees, 0 new, 180 full), easing out, and completes when it gets there.
 */
public final class EffectLambda implements Function2 {
    public final DistanceValue phase;
    public final TonightSky sky;
    public final Continuation completion;
    public final byte kind;

    public EffectLambda(DistanceValue phase, TonightSky sky, Continuation completion, byte kind) {
        this.phase = phase;
        this.sky = sky;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only kind 19 is handled; any other kind throws.
        if (this.kind != 19) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The tween runs 1200 ms. animateTo suspends on the incoming continuation, so this
        // coroutine resumes only once the animation stops.
        return this.phase.animateTo(Float.valueOf((float) this.sky.moonPhase), AnimationSpecs.tween(1200, null, 6), (Continuation) continuation);
    }
}
