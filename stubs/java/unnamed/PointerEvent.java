// Stands in for Compose UI's PointerEvent.
package unnamed;

import java.util.List;

public final class PointerEvent {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_PRESS = 1;
    public static final int TYPE_RELEASE = 2;
    /**
     * Compose's PointerEventType also has Enter, Exit and Scroll (4 to 6), which this stub does
     * not define.
     */
    public static final int TYPE_MOVE = 3;

    public final List<PointerInputChange> changes;
    public final int type;

    public PointerEvent(List<PointerInputChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    public List<PointerInputChange> getChanges() {
        return changes;
    }
}
