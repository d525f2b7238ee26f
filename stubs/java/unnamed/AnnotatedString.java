// Stands in for Compose text's AnnotatedString under this name; the one implementation is AnnotatedText.
package unnamed;

public interface AnnotatedString extends CharSequence {
}
