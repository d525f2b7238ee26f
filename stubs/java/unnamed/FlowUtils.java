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
        // There is no range check here, unlike FontVariation.weight, which requires a value from 1
        // to 1000.
        return new FontAxisSetting("wght", (float) weight);
    }

    // The value as the IME's extracted text: the whole text, its selection and single-line flag.
    public static android.view.inputmethod.ExtractedText toExtractedText(TextValue value) {
        android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
        extracted.text = value.getText();
        extracted.startOffset = 0;
        extracted.partialEndOffset = value.getText().length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = Math.min(TextRanges.start(value.selection), TextRanges.end(value.selection));
        extracted.selectionEnd = Math.max(TextRanges.start(value.selection), TextRanges.end(value.selection));
        extracted.flags = value.getText().indexOf('\n') < 0 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
}
