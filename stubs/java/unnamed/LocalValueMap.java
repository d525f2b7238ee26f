// Stands in for the Compose runtime: another name callers give the composition locals map (CompositionLocalMap).
package unnamed;

public interface LocalValueMap {
}
