package unnamed;

public final class ArrayItemsNode
extends BaseOperation {
    /**
     * Takes no int argument and one object argument.
     */
    public static final ArrayItemsNode DEFAULT = new ArrayItemsNode(0, 1, 1);

    public ArrayItemsNode(int ints, int objects, int count) {
        super(ints, objects, count);
    }

    @Override
    public final void execute(SelectionRange selectionRange, NodeApplier applier, SlotEditor editor, RememberTracker tracker, ItemProvider itemProvider) {
        // Slot 0 must hold an Object[]; the applier descends into each in array order, and an empty array
        // moves nothing.
        Object[] values = (Object[])selectionRange.objectAt(0);
        for (Object value : values) {
            applier.down(value);
        }
    }
}
