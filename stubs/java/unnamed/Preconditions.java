// Stands in for kotlin-stdlib's require() failure (throws IllegalArgumentException).
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
