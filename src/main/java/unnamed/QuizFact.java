/*
 * An immutable record for one fact card. It holds the card's id, topic number, text, icon and
 * source.
 */
package unnamed;

/** A fact card; minLevel is its topic (1 orbit, 2 moon). */
public final class QuizFact {
    public final String id;
    public final int minLevel;
    public final String text;
    /**
     * RendererAction draws this icon onto the card's picture.
     */
    public final IconKind icon;
    public final QuizSource source;

    public QuizFact(String id, int minLevel, String text, IconKind icon, QuizSource source) {
        this.id = id;
        this.minLevel = minLevel;
        this.text = text;
        this.icon = icon;
        this.source = source;
    }
}
