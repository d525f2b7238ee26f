// Stands in for the bundled float helper that scales an affine value (a * x + b) by a unit.
package unnamed;

public final class Maths {
    private Maths() {
    }

    public static float affine(float x, float a, float b, float unit) {
        return (a * x + b) * unit;
    }
}
