// Stands in for kotlin.collections.MapsKt.mapCapacity (a HashMap capacity for an expected size).
package unnamed;

import kotlin.collections.MapsKt;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
