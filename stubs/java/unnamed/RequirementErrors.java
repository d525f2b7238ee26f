// Stands in for kotlin-stdlib's require() failure (throws IllegalArgumentException).
package unnamed;

public final class RequirementErrors {
    private RequirementErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
