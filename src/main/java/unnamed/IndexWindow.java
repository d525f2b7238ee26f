/*
 * Describes a window of size entries that starts at startIndex over a CanvasState, and checks both
 * bounds when built.
 */
package unnamed;

public final class IndexWindow {
    public final int startIndex;
    public final int size;
    public final CanvasState source;

    public IndexWindow(int startIndex, int size, CanvasState source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // The fields are assigned before the checks run; e.g. (-1, 5) reaches the first
        // Require.check and (0, 0) the second.
        if (startIndex < 0) {
            Require.check("startIndex should be >= 0");
        }
        if (size <= 0) {
            Require.check("size should be > 0");
        }
    }
}
