// Stands in for the exception kotlinc throws after a never-returning call that returned.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Fatal {
    private Fatal() {
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    public static void abort() {
        throw new KotlinNothingValueException();
    }
}
