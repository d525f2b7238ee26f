/*
 * Switches a group of callbacks on or off together: a stores the flag in the registry, then
 * applies it to each registered callback and to the class's own callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class dk {
    public Function0 c;
    public final dc a = new dc(this);
    public final cc b;

    public dk(fc source) {
        this.b = new cc(this, source);
    }

    public final void a(boolean enabled) {
        dc registry = this.a;
        registry.b = enabled;
        ArrayList callbacks = (ArrayList) registry.a;
        int size = callbacks.size();
        int index = 0;
        // The size is read once, so callbacks added during the loop are not visited.
        while (index < size) {
            Object item = callbacks.get(index);
            index++;
            ln0 callback = (op0) item;
            callback.getClass();
            // The listener is notified only when a callback's flag actually changes, so repeating
            // the same value does nothing; a null listener is skipped.
            if (callback.b != enabled) {
                callback.b = enabled;
                q2 listener = callback.c;
                if (listener != null) {
                    ((on0) listener.b).b();
                }
            }
        }
        ln0 ownCallback = this.b;
        if (ownCallback.b != enabled) {
            ownCallback.b = enabled;
            q2 ownListener = ownCallback.c;
            if (ownListener != null) {
                ((on0) ownListener.b).b();
            }
        }
    }
}
