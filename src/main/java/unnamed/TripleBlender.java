/*
 * Blends three animation vectors. The default blend gets a long weight from computeWeight and
 * passes it, with the same vectors, to applyBlend; it does not consult isEnabled.
 */
package unnamed;

public interface TripleBlender {

    public default AnimationVector blend(AnimationVector src, AnimationVector dst, AnimationVector consumer) {
        return applyBlend(computeWeight(src, dst, consumer), src, dst, consumer);
    }

    boolean isEnabled();

    AnimationVector applyBlend(long weight, AnimationVector src, AnimationVector dst, AnimationVector consumer);

    AnimationVector applyInverse(long weight, AnimationVector src, AnimationVector dst, AnimationVector consumer);

    long computeWeight(AnimationVector src, AnimationVector dst, AnimationVector consumer);
}
