// Stands in for Compose UI's Size (packed floats) equality.
package unnamed;

public final class Size {
    private Size() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
