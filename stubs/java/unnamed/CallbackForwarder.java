// Stands in for androidx.activity's forwarding target: passes a back press on to its owner's handler.
package unnamed;

public final class CallbackForwarder {
    public final CallbackOwner owner;

    public CallbackForwarder(CallbackOwner owner) {
        this.owner = owner;
    }
}
