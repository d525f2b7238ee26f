// Stands in for kotlinx.collections.immutable's PersistentList.Builder: a mutable list that builds a persistent one.
package unnamed;

import java.util.List;

public interface PersistentListBuilder extends List {
    PersistentList build();
}
