// Stands in for Compose animation's AnimationVector1D: a one-component vector.
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public AnimationVector1D(float value) {
        super(new float[] {value});
    }

    public float getValue() {
        return this.values[0];
    }
}
