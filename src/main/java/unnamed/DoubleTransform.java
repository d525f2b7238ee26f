package unnamed;

/**
 * A function transforms double value and returns double value.
 */
public interface DoubleTransform {

    /**
     * Takes and returns a primitive double, so a call involves no boxing.
     */
    public double transform(double value);
}
