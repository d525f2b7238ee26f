// Stands in for Compose's default holder of one packed colour (ValueProvider kind 2's default value).
package unnamed;

public final class ValueHolder {
    public final long value;

    public ValueHolder(long value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
