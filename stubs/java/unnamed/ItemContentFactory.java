// Stands in for Compose foundation's LazyLayoutItemContentFactory: composes the items the current
// item provider (read through its lambda) describes. Here every item is composed, in order.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemContentFactory {
    /** The lazy layout's saveable-state holder, kept for the items' saved state. */
    public final Object saveableHolder;
    public final Function0 itemProvider;

    public ItemContentFactory(Object saveableHolder, Function0 itemProvider) {
        this.saveableHolder = saveableHolder;
        this.itemProvider = itemProvider;
    }

    /** Composes every item, each in a movable group keyed by its key. */
    public void composeAll(Composer composer) {
        LazyItems items = (LazyItems) this.itemProvider.invoke();
        int count = items.getItemCount();
        for (int index = 0; index < count; index++) {
            Object key = items.getKey(index);
            composer.startMovableGroup(-1185234521, key);
            // Items are not wrapped in the saveable holder's state provider here, unlike Compose,
            // which saves each item's state under its key.
            items.item(index, key, composer);
            composer.endMovableGroup();
        }
    }
}
