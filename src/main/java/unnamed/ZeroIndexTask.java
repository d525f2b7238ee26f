/*
 * A shared singleton operation that reads the entry at index 0 of a selection range, encodes it
 * through the result sink and writes the encoded value back to the same sink.
 */
package unnamed;

public final class ZeroIndexTask extends ZeroIndexTaskParams {
    public static final ZeroIndexTask INSTANCE;

    public ZeroIndexTask(int value, int selector, int arrayMode) {
        super(value, selector, arrayMode);
    }

    @Override
    public final void firstOrElse(SelectionRange selectionRange, OperationContext operationContext, ResultSink resultSink, Listener listener, ItemProvider itemProvider) {
        SelectionEntry entry = (SelectionEntry) selectionRange.getValueAt(0);
        // getClass() throws a NullPointerException if index 0 holds null, so nothing is written.
        entry.getClass();
        resultSink.write(resultSink.encode(entry));
    }

    static {
        ZeroIndexTask task = new ZeroIndexTask(0, 1, 1);
        INSTANCE = task;
    }
}
