// Stands in for Compose animation's VectorizedFloatAnimationSpec built from one float spec.
package unnamed;

public final class VectorizedConverter extends VectorSpline {
    public VectorizedConverter(PackedFloatConverter spec) {
        // Kind 2: every component shares this one spec.
        super(new MotionSpline(spec, (byte) 2));
    }
}
