// Stands in for Compose UI's FocusDirection (a value class over an int code).
package unnamed;

/** Codes: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down. */
public final class FocusDirectionValue {
    public final int value;

    public FocusDirectionValue(int value) {
        this.value = value;
    }
}
