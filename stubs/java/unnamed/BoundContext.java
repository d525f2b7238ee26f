// Stands in for the Compose runtime: a remembered coroutine scope's error context, which reports the scope's own position for every coroutine in it.
package unnamed;

public final class BoundContext extends Key {
    public final unnamed.Key parent;
    public final Object owner;

    public BoundContext(unnamed.Key parent, Object owner) {
        this.parent = parent;
        this.owner = owner;
    }

    @Override
    public void attach(Throwable e, Object ignored) {
        parent.attach(e, owner);
    }
}
