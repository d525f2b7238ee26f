/*
 * Wraps a spline or tracker delegate behind an animation spec; kind records the delegate's type so
 * the accessors can cast it. Every animation method casts to VectorSpline and so needs kind 3.
 * maxVelocity needs kind 4, and getSpline reads kinds 0 and 1. The kind-3 constructor builds a
 * nested kind-0 or kind-1 MotionSpline and passes it to VectorSpline.
 */
package unnamed;

public final class MotionSpline implements DurationBasedAnimationSpec {
    /**
     * The kind records the delegate's type: 0 is ScalarSpline[], 1 is ScalarSpline, 3 is
     * VectorSpline and 4 is PositionTracker.
     */
    public final byte kind;
    public final Object delegate;

    public MotionSpline(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MotionSpline(float durationMillis, float delayMillis) {
        this.kind = 1;
        // A single ScalarSpline with a fixed third argument of 0.01 serves every component.
        this.delegate = new ScalarSpline(durationMillis, delayMillis, 0.01f);
    }

    /**
     * Creates one ScalarSpline per vector component, each taking that component's value as its
     * third argument; a size-0 vector gives an empty array.
     */
    public MotionSpline(AnimationVector vector, float durationMillis, float delayMillis) {
        this.kind = 0;
        int size = vector.getSize();
        ScalarSpline[] splines = new ScalarSpline[size];
        for (int i = 0; i < size; i++) {
            splines[i] = new ScalarSpline(durationMillis, delayMillis, vector.get(i));
        }
        this.delegate = splines;
    }

    public MotionSpline(float durationMillis, float delayMillis, AnimationVector vector) {
        this.kind = 3;
        int value = SplineConstantsHolder.DEFAULT;
        MotionSpline vectorSpline;
        // A null vector falls back to the single-spline form.
        if (vector != null) {
            vectorSpline = new MotionSpline(vector, durationMillis, delayMillis);
        } else {
            vectorSpline = new MotionSpline(durationMillis, delayMillis);
        }
        this.delegate = new VectorSpline(vectorSpline);
    }

    public MotionSpline() {
        this.kind = 4;
        this.delegate = new PositionTracker();
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public AnimationVector interpolate(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return ((VectorSpline) this.delegate).interpolate(timeMillis, startValue, endValue, startVelocity);
    }

    @Override
    public AnimationVector getVelocity(long timeMillis, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return ((VectorSpline) this.delegate).getVelocity(timeMillis, startValue, endValue, startVelocity);
    }

    @Override
    public AnimationVector getValueAt(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return ((VectorSpline) this.delegate).getValueAt(startValue, endValue, startVelocity);
    }

    @Override
    public long getDurationMillis(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return ((VectorSpline) this.delegate).getDurationMillis(startValue, endValue, startVelocity);
    }

    /**
     * This works only when the delegate is a PositionTracker. Each packed component is scaled on its
     * own and then repacked.
     */
    public long maxVelocity(long velocityPacked) {
        PositionTracker state = (PositionTracker) this.delegate;
        float first = VelocityPacking.unpackFirst(velocityPacked);
        float previous = VelocityPacking.unpackValue(velocityPacked);
        // Warns when either component is not positive, NaN included, because comparisons with NaN
        // are false. Both components are still scaled afterwards.
        if (!(first > 0.0f) || !(previous > 0.0f)) {
            Logger.warn("maximumVelocity should be a positive value. You specified=" + VelocityPacking.describe(velocityPacked));
        }
        float scaled1 = ((VelocityScale) state.first).scale(VelocityPacking.unpackFirst(velocityPacked));
        float scaled2 = ((VelocityScale) state.second).scale(VelocityPacking.unpackValue(velocityPacked));
        return PackUtils.packFloats(scaled1, scaled2);
    }

    /**
     * For kind 0, i picks a component spline and must be within the array. Kind 1 ignores i and
     * returns the one spline. Other kinds cast the whole delegate and throw ClassCastException if
     * it is not a PackedFloatConverter.
     */
    public PackedFloatConverter getSpline(int i) {
        switch (this.kind) {
            case 0:
                return ((ScalarSpline[]) this.delegate)[i];
            case 1:
                return (ScalarSpline) this.delegate;
            default:
                return (PackedFloatConverter) this.delegate;
        }
    }
}
