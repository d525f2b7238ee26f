// Stands in for the bundled layout's data: per child, a thunk giving its IntOffset (boxed) or null.
package unnamed;

import java.util.List;

public final class LayoutData {
    public final List measurables;

    public LayoutData(List measurables) {
        this.measurables = measurables;
    }
}
