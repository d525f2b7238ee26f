// Stands in for androidx.activity's back-callback registration: the callback and the owner it forwards for.
package unnamed;

public final class CallbackEntry {
    public final Object callback;
    public final CallbackOwner owner;

    public CallbackEntry(Object callback, CallbackOwner owner) {
        this.callback = callback;
        this.owner = owner;
    }
}
