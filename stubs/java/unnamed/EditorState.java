// Stands in for Compose UI's TransformedText: the text a field shows after its visual transformation.
package unnamed;

public final class EditorState {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public EditorState(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
