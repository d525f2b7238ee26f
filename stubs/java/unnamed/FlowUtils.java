// Stands in for bundled-library static helpers callers reach under this one name: the base of the
// Kotlin text facade (TextIndentHelper extends it), TextRange(start, end) and FontVariation.weight.
package unnamed;

public class FlowUtils {
    protected FlowUtils() {
    }

    // TextRange(start, end), packed.
    public static long range(int start, int end) {
        return TextRanges.pack(start, end);
    }

    // FontVariation.weight(value): the 'wght' axis setting of a variable font.
    public static FontAxisSetting dp(int weight) {
        return new FontAxisSetting("wght", (float) weight);
    }
}
