// Stands in for Compose foundation's TextFieldValue (text plus selection as packed TextRange).
package unnamed;

public final class FieldValue {
    public final AnnotatedText annotatedText;
    public final long selection;

    public FieldValue(AnnotatedText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }
}
