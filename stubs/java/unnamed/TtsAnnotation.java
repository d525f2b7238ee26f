// Stands in for Compose text's TtsAnnotation: how a text range is spoken by text-to-speech.
package unnamed;

public interface TtsAnnotation {
}
