/*
 * Names where a quiz question or fact comes from, and keeps a URL with the name.
 */
package unnamed;

/** Where a question or fact comes from; the card shows only the name. */
public final class QuizSource {
    public final String name;
    public final String url;

    /**
     * Only name and url are stored from the arguments.
     */
    public QuizSource(String name, String url, byte mask) {
        this.name = name;
        this.url = url;
    }
}
