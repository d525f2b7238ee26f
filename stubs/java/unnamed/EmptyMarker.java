// Stands in for the Compose runtime: Composer.Empty under the names callers read it by.
package unnamed;

public interface EmptyMarker {
    Key3 EMPTY = Composer.EMPTY;
    Key3 VALUE = EMPTY;
    Key3 value = EMPTY;
}
