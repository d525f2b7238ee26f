// Stands in for the Compose object BooleanFieldSetter reads one indexed boolean flag from.
package unnamed;

public interface FlagSet {
    Boolean flagAt(int index);
}
