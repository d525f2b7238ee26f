// Stands in for kotlin.collections.EmptyMap (its callers use it as the empty alignment-line map).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyList {
    public static final Map INSTANCE = Collections.emptyMap();
    public static final Map EMPTY = INSTANCE;

    private EmptyList() {
    }
}
