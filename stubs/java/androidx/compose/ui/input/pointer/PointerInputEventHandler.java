// Stands in for Compose UI's PointerInputEventHandler.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/** The body of a pointerInput modifier: a suspend function run on the pointer scope. */
public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Continuation continuation);
}
