/*
 * Holds four untyped slots whose meaning depends on which constructor ran. Mode 1 puts a plain
 * object in the lock slot, makes both lists and starts active. Any other mode leaves queue null,
 * puts a copy-on-write list in the lock slot and starts inactive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public final Object lock;
    public Object pending;
    public Object queue;
    public boolean active;

    public ObserverRegistry(byte mode) {
        switch (mode) {
            case 1:
                this.lock = new Object();
                this.pending = new ArrayList<>();
                this.queue = new ArrayList<>();
                this.active = true;
                return;
            default:
                this.pending = new ArrayList<>();
                this.active = false;
                this.lock = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Starts from the default mode, then fills the null queue slot with the listener.
     */
    public ObserverRegistry(Object listener) {
        this((byte) 0);
        this.queue = listener;
    }

    /**
     * Takes all three slots as given and starts active.
     */
    public ObserverRegistry(Object source, Object handle, Object callback) {
        this.lock = handle;
        this.pending = source;
        this.queue = callback;
        this.active = true;
    }
}
