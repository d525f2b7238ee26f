// Stands in for the Compose runtime: Operation, one step of a recorded change list.
package unnamed;

public abstract class BaseOperation {
    public final int ints;
    public final int objects;
    public final int count;

    public BaseOperation(int ints, int objects, int count) {
        this.ints = ints;
        this.objects = objects;
        this.count = count;
    }

    // Each operation implements the one form its arguments come in; the others are misuse.
    public void execute(SelectionRange arguments, NodeApplier applier, SlotEditor editor, ComposerState state, OperationListener listener) {
        throw new IllegalStateException(getClass().getSimpleName() + " does not run with a composer state");
    }

    public void execute(SelectionRange arguments, NodeApplier applier, SlotWriter writer, RememberTracker tracker, ItemProvider items) {
        throw new IllegalStateException(getClass().getSimpleName() + " does not run with a slot writer");
    }

    public void execute(SelectionRange arguments, NodeApplier applier, SlotEditor editor, RememberTracker tracker, ItemProvider items) {
        throw new IllegalStateException(getClass().getSimpleName() + " does not run with a slot editor");
    }
}
