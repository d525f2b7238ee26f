// Stands in for kotlin.jvm.internal.Ref.ObjectRef with its field named value.
package unnamed;

public final class Holder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
