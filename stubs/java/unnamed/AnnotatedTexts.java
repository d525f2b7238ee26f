// Stands in for Compose text's empty AnnotatedString constant.
package unnamed;

public final class AnnotatedTexts {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    private AnnotatedTexts() {
    }
}
