// Stands in for the Astronomy Engine library's Kotlin edition: its internal-error exception.
package unnamed;

public final class zu extends RuntimeException {
    public zu(String message) {
        super(message);
    }

    public zu(Body body) {
        super("Invalid body: " + body);
    }
}
