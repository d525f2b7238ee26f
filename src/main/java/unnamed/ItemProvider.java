/*
 * Supplies a list of children for an index and reports whether it is empty.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getChildren(Integer index);

    boolean isEmpty();
}
