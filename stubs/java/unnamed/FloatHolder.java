// Stands in for kotlin.jvm.internal.Ref.FloatRef with its field named value.
package unnamed;

public final class FloatHolder {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
