/*
 * Animates the shared counter toward the current year minus years, linear-out-slow-in over a 1400
 * tween, and suspends the effect until it settles.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 18: the detail sheet's year counter. The animatable starts at this year and runs back to
 * the year the light left (this year minus the distance in light-years).
 */
public final class AnimateLambda implements Function2 {
    public final DistanceValue animation;
    public final Integer years;

    public AnimateLambda(DistanceValue animation, Integer years, Continuation completion, byte kind) {
        this.animation = animation;
        this.years = years;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The target is computed from the clock on each run: with years 10 it is the current year
        // minus 10, held as a float for the animatable.
        float target = java.time.Year.now().getValue() - years.intValue();
        return animation.animateTo(Float.valueOf(target), AnimationSpecs.tween(1400, Easings.LINEAR_OUT_SLOW_IN, 0), (Continuation) continuation);
    }
}
