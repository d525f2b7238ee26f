// Stands in for Compose UI's ImageBitmapConfig value class (boxed config code).
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapConfig && ((BitmapConfig) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
