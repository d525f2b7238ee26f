// Stands in for kotlin-stdlib's error(), NoWhenBranchMatchedException and empty-collection failures, as R8 merged them.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    // A call the compiler marked as never returning did return.
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
