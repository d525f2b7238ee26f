// Stands in for the bundled runtime exception CloseWrapper throws once its resource is closed (built with a code).
package unnamed;

public final class PhaseException extends RuntimeException {
    public final int code;

    public PhaseException(int code) {
        this.code = code;
    }
}
