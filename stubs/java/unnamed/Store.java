// Stands in for the Compose runtime: the value holder of a composition local whose default is computed.
package unnamed;

public abstract class Store extends StoreRecord {
}
