// Stands in for Compose UI's SubcomposeLayoutState, for the eager lazy layout: the items come
// from the reuse policy's factory and are all composed as the layout's children.
package unnamed;

public final class SubcomposeState {
    public final ReusePolicy policy;

    public SubcomposeState(ReusePolicy policy) {
        this.policy = policy;
    }
}
