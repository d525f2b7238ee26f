/*
 * A string value with a byte tag, both passed unchanged to TaggedBase.
 */
package unnamed;

public final class TaggedString extends TaggedBase {

    public TaggedString(String value, byte tag) {
        super(value, tag);
    }
}
