// Stands in for the Compose runtime: hands a coroutine's failure to the step that adds its composition position.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void dispatchTo(Throwable e, Function1<Throwable, Unit> step) {
        step.invoke(e);
    }
}
