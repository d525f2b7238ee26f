// Stands in for the Kotlin property references of Compose UI's semantics property delegates.
package unnamed;

public final class PropertyKey {
    public final int index;

    public PropertyKey(int index) {
        this.index = index;
    }
}
