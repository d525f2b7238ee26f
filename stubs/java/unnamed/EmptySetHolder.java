// Stands in for kotlin.collections.EmptySet.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetHolder {
    public static final Set EMPTY = Collections.emptySet();
    public static final Set f = EMPTY;

    private EmptySetHolder() {
    }
}
