// Stands in for Compose animation's TargetBasedAnimation: one run from an initial to a target value
// under a vectorized spec; play times in milliseconds.
package unnamed;

public final class TargetAnimation {
    public final TripleBlender spec;
    public final VectorConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    private final AnimationVector initial;
    private final AnimationVector target;
    private final AnimationVector initialVelocity;
    private final long durationMillis;

    public TargetAnimation(VectorizableSpec spec, VectorConverter converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.spec = spec.vectorize(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initial = (AnimationVector) converter.converter.invoke(initialValue);
        this.target = (AnimationVector) converter.converter.invoke(targetValue);
        this.initialVelocity = initialVelocity != null ? initialVelocity : this.initial.newVector();
        this.durationMillis = this.spec.isEnabled() ? Long.MAX_VALUE : this.spec.computeWeight(this.initial, this.target, this.initialVelocity);
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public boolean isFinishedAt(long playTimeMillis) {
        return playTimeMillis >= this.durationMillis;
    }

    // The value at the play time; the target itself once the run is over.
    public Object valueAt(long playTimeMillis) {
        if (isFinishedAt(playTimeMillis)) {
            return this.targetValue;
        }
        return this.converter.reverse.invoke(this.spec.applyInverse(playTimeMillis, this.initial, this.target, this.initialVelocity));
    }

    public AnimationVector velocityAt(long playTimeMillis) {
        if (isFinishedAt(playTimeMillis)) {
            return this.spec.blend(this.initial, this.target, this.initialVelocity);
        }
        return this.spec.applyBlend(playTimeMillis, this.initial, this.target, this.initialVelocity);
    }
}
