// Stands in for a bundled androidx.collection list that is created with its capacity given up front.
package unnamed;

import java.util.ArrayList;

public final class SizedCollection extends ArrayList<Object> {
    public SizedCollection(int initialCapacity) {
        super(initialCapacity);
    }
}
