// Stands in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;
import java.util.Objects;

/** The same keys and handler keep the running handler; anything else restarts it. */
public final class PointerInputElement extends ModifierNodeBase {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public DrawModifierNode create() {
        return new SuspendingPointerInputNode(handler);
    }

    @Override
    public void update(DrawModifierNode node) {
        SuspendingPointerInputNode n = (SuspendingPointerInputNode) node;
        n.handler = handler;
        n.resetHandler();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement e = (PointerInputElement) o;
        return handler == e.handler && Objects.equals(key1, e.key1) && Objects.equals(key2, e.key2) && Arrays.equals(keys, e.keys);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Objects.hashCode(key2)) * 31 + Arrays.hashCode(keys);
    }
}
