// Stands in for Compose runtime's MutableScatterSet of watched state objects.
package unnamed;

import java.util.LinkedHashSet;

public final class ObjectSet extends LinkedHashSet<Object> {
}
