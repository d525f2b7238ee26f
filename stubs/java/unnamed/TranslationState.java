// Stands in for Compose UI's content capture TranslateStatus.
package unnamed;

public enum TranslationState {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
