// Stands in for kotlin.collections.AbstractCollection, the base of the bundled read-only lists.
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseList extends AbstractCollection {
}
