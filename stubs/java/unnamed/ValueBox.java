// Stands in for the Compose runtime: the holder StateDelegate reads, a state and whether it is stale.
package unnamed;

public final class ValueBox {
    public final State state;
    public boolean dirty;

    public ValueBox(State state) {
        this.state = state;
    }
}
