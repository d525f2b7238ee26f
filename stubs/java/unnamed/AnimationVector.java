// Stands in for Compose animation's AnimationVector (1D..4D): the float components an animation runs on.
package unnamed;

public class AnimationVector {
    public final float[] values;

    public AnimationVector(int size) {
        this.values = new float[size];
    }

    /**
     * Keeps the passed array, so later writes to it show through, while Compose's vectors hold
     * their own float fields.
     */
    public AnimationVector(float... values) {
        this.values = values;
    }

    public int getSize() {
        return this.values.length;
    }

    public float get(int index) {
        return this.values[index];
    }

    public void set(int index, float value) {
        this.values[index] = value;
    }

    public AnimationVector newVector() {
        return this.values.length == 1 ? new AnimationVector1D(0.0f) : new AnimationVector(this.values.length);
    }

    public void reset() {
        java.util.Arrays.fill(this.values, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector && java.util.Arrays.equals(((AnimationVector) other).values, this.values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + java.util.Arrays.toString(this.values);
    }
}
