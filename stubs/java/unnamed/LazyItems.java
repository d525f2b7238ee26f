// Stands in for Compose foundation's LazyLayoutItemProvider: how many items a lazy layout has and
// the composable content of each.
package unnamed;

public interface LazyItems {
    int getItemCount();

    /** The item's key; items are composed in groups keyed by it. */
    Object getKey(int index);

    void item(int index, Object key, Composer composer);
}
