/*
 * Holds two strings exactly as given, with no checks, so either may be null.
 */
package unnamed;

/** A heading and the line under it, as a row beside a round picture shows them. */
public final class TitledEntry {
    public final String title;
    public final String subtitle;

    public TitledEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
