// Stands in for kotlin-stdlib's require() failure (throws IllegalArgumentException).
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
