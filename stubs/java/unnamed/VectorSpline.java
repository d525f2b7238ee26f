// Stands in for Compose animation's VectorizedFloatAnimationSpec: one float spec per component.
package unnamed;

public class VectorSpline implements DurationBasedAnimationSpec {
    public final MotionSpline anims;

    public VectorSpline(MotionSpline anims) {
        this.anims = anims;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    /**
     * Times are in milliseconds here and in the methods below, where Compose's
     * VectorizedFloatAnimationSpec works in nanoseconds; each component still runs through its own
     * float spec.
     */
    @Override
    public AnimationVector interpolate(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        AnimationVector out = startValue.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, this.anims.getSpline(i).unpackFirst(timeMillis, startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimationVector getVelocity(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        AnimationVector out = startVelocity.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, this.anims.getSpline(i).unpackValue(timeMillis, startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimationVector getValueAt(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        AnimationVector out = startVelocity.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, this.anims.getSpline(i).evaluate(startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public long getDurationMillis(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        long max = 0L;
        for (int i = 0; i < startValue.getSize(); i++) {
            max = Math.max(max, this.anims.getSpline(i).packToLong(startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return max;
    }
}
