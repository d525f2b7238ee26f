// Stands in for Compose foundation's ContentInViewNode.Request: where the child wants to be, and its waiting caller.
package unnamed;

public final class BringIntoViewRequest {
    public final BoundsLambda boundsLambda;
    public final CancellableCall call;

    public BringIntoViewRequest(BoundsLambda boundsLambda, CancellableCall call) {
        this.boundsLambda = boundsLambda;
        this.call = call;
    }
}
