/*
 * Pairs a name with a float array; the constructor stores the array reference without copying it.
 */
package unnamed;

public final class NamedFloats {
    public final float[] values;
    public final String name;

    public NamedFloats(String name, float[] values) {
        this.values = values;
        this.name = name;
    }
}
