// Stands in for Compose text's FontStyle: 0 normal, 1 italic.
package unnamed;

public final class FontSlant {
    public final int value;

    public FontSlant(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSlant && ((FontSlant) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
