// Stands in for the bundled request whose waiter is resumed once when its load is cancelled.
package unnamed;

public final class PendingRequest {
    public ResumableTask continuation;
}
