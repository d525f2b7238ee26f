// Stands in for Compose animation's VectorizedFiniteAnimationSpec; play times are in milliseconds.
package unnamed;

/**
 * Unlike the library's spec, which works out the end velocity by default from the velocity at the
 * end of the duration, every implementation here has to supply getValueAt itself.
 */
public interface DurationBasedAnimationSpec extends TripleBlender {
    boolean isConstant();

    AnimationVector interpolate(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    AnimationVector getVelocity(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    // The velocity when the animation ends.
    AnimationVector getValueAt(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    long getDurationMillis(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    // A finite spec never runs forever.
    @Override
    default boolean isEnabled() {
        return false;
    }

    @Override
    default AnimationVector applyBlend(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return getVelocity(timeMillis, startValue, endValue, startVelocity);
    }

    @Override
    default AnimationVector applyInverse(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return interpolate(timeMillis, startValue, endValue, startVelocity);
    }

    @Override
    default long computeWeight(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return getDurationMillis(startValue, endValue, startVelocity);
    }
}
