// Stands in for the Compose runtime: ValueHolder, how a composition local keeps its value.
package unnamed;

public abstract class StoreRecord<T> {
    // The value, read in the scope of map (which computed locals use).
    public abstract Object read(CompositionLocalMap map);
}
