// Stands in for Compose text's TextRange(start, end) factory.
package unnamed;

public final class TextRangeKt {
    private TextRangeKt() {
    }

    public static long TextRange(int start, int end) {
        // No check for negative indexes, unlike Compose, which rejects them.
        return TextRanges.pack(start, end);
    }
}
