// Stands in for androidx.activity's callback registered on a provided dispatcher on an owner's behalf.
package unnamed;

public final class ForwardingCallback {
    public final CallbackOwner owner;
    public final CallbackForwarder forwarder;

    public ForwardingCallback(CallbackOwner owner, CallbackForwarder forwarder) {
        this.owner = owner;
        this.forwarder = forwarder;
    }
}
