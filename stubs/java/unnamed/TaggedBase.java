// Stands in for Compose UI: the base of a value paired with a one-byte tag (TaggedString).
package unnamed;

public abstract class TaggedBase {
    public final Object value;
    public final byte tag;

    protected TaggedBase(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }
}
