/*
 * One class stands for several effect cleanups. kind picks the branch, and first and second hold
 * whatever that branch needs, so the two values must match the kind they were built with.
 */
package unnamed;

import android.view.View;

/** What the merged effect setups return: kind says which registration dispose() undoes. */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeHandle(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                {
                    DispatcherOwner owner = (DispatcherOwner) this.first;
                    CallbackEntry entry = (CallbackEntry) this.second;
                    // With its own dispatcher, only the one callback is removed. Otherwise every
                    // callback the entry's owner collected is unregistered from the provided
                    // dispatcher and the list is cleared, so disposing again finds nothing left to
                    // remove.
                    if (owner.dispatcher != null) {
                        CallbackDispatcher.unregister(owner.dispatcher, entry.callback);
                    } else {
                        CallbackDispatcher provided = ((ProvidedHolder) owner.provider.lazyValue.getValue()).dispatcher;
                        for (Object callback : entry.owner.callbacks) {
                            CallbackDispatcher.unregister(provided, callback);
                        }
                        entry.owner.callbacks.clear();
                    }
                    break;
                }
            case 1:
                {
                    ActiveTracker tracker = (ActiveTracker) this.first;
                    tracker.entries.remove(this.second);
                    // Active only while some entry is still tracked.
                    tracker.activeState.setValue(!tracker.entries.isEmpty());
                    break;
                }
            case 2:
                ((SaveableRegistry) this.first).holder.unregister(this.second);
                break;
            case 4:
                ((View) this.first).setKeepScreenOn(false);
                break;
            default:
                // The home screen's sounds go with it.
                ((SoundPlayer) this.second).soundPool.release();
                break;
        }
    }
}
