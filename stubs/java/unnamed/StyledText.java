// Stands in for Compose text's AnnotatedString as the span builder's result; implemented by AnnotatedText.
package unnamed;

public interface StyledText extends AnnotatedString {
}
