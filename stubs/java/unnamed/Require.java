// Stands in for kotlin-stdlib's check()/require()/error() failures.
package unnamed;

public final class Require {
    private Require() {
    }

    /**
     * Always throws, unlike Kotlin's check(condition).
     */
    public static void check(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void require(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
