// Stands in for kotlin-stdlib's require() failure (throws IllegalArgumentException).
package unnamed;

public final class y70 {
    private y70() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
