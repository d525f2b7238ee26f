// Stands in for the kotlinx SharedFlow behind Compose UI's stylus-handwriting trigger: a small buffer of pending triggers.
package unnamed;

public final class ScopeImpl {
    public final int capacity;
    public final BufferOverflow overflow;
    // Index of the first buffered trigger.
    private int offset;
    // Triggers kept for new collectors, the oldest index a collector still needs, and those queued.
    public int padding;
    public int top;
    public int size;

    public ScopeImpl(int capacity, BufferOverflow overflow) {
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public int getOffset() {
        return this.offset;
    }

    /** Moves the buffer's bounds: replay start, oldest collector, buffer end and queue end indices. */
    public void setBounds(int replayIndex, int minCollectorIndex, int bufferEnd, int queueEnd) {
        int head = Math.min(minCollectorIndex, replayIndex);
        this.padding = bufferEnd - head;
        this.size = queueEnd - bufferEnd;
        this.top = minCollectorIndex;
        this.offset = head;
    }
}
