/*
 * A Runnable that, when run, removes its listener from the location manager and then reports a
 * null result through settle; kind is stored but not consulted.
 */
package unnamed;

import android.location.LocationManager;

import kotlin.jvm.functions.Function1;

/** Kind 2: the 20 s timeout of a single-update request; stops listening and settles with no fix. */
public final class UpdateTimeout implements Runnable {
    public final LocationManager manager;
    public final SingleFixListener listener;
    public final Function1 settle;
    public final byte kind;

    public UpdateTimeout(LocationManager manager, SingleFixListener listener, Function1 settle, byte kind) {
        this.manager = manager;
        this.listener = listener;
        this.settle = settle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Removing the listener first means no fix can reach it after the null result has been
        // delivered.
        manager.removeUpdates(listener);
        // The settle callback acts only on its first delivery, so a fix that came first wins.
        settle.invoke(null);
    }
}
