// Stands in for Compose UI's Modifier.pointerInput (one of the names callers use).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static AnyModifier pointerInput(Modifier2 m, Object key, PointerInputEventHandler handler) {
        return Mods.pointerInput(m, key, null, null, handler);
    }
}
