// Stands in for Compose text's SegmentFinder: boundaries of text segments (graphemes, words).
package unnamed;

public abstract class SegmentFinder {
    // Which segment kind the finder walks (0: grapheme clusters).
    public final int kind;

    protected SegmentFinder(int kind) {
        this.kind = kind;
    }

    public abstract int following(int offset);

    public abstract int preceding(int offset);
}
