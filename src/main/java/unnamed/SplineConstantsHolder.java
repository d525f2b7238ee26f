/*
 * Exposes one int constant, DEFAULT, which its static initializer sets to 0.
 */
package unnamed;

public abstract class SplineConstantsHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new SizedCollection(0);
    }
}
