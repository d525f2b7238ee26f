// Stands in for kotlin.collections.EmptyList.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    public static final List emptyList = Collections.emptyList();

    private EmptyCollections() {
    }
}
