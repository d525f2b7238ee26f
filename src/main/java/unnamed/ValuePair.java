/*
 * Immutable holder that pairs a Value with a Key3.
 */
package unnamed;

public final class ValuePair {
    public final Value value;
    public final Key3 key;

    public ValuePair(Value value, Key3 key) {
        this.value = value;
        this.key = key;
    }
}
