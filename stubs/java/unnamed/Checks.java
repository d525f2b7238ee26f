// Stands in for kotlin-stdlib's require() failure (throws IllegalArgumentException).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
