/*
 * An immutable wrapper around one text string.
 */
package unnamed;

/** A short plain text about a body of the Solar System. */
public final class Description {
    public final String text;

    public Description(String text) {
        this.text = text;
    }
}
