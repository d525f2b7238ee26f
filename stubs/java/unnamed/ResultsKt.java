// Stands in for kotlin.ResultKt (throwOnFailure) and kotlin.jvm.internal.Reflection's class lookup, as R8 merged them,
// and foundation's collectIsPressedAsState, which R8 merged in with them.
package unnamed;

import kotlin.reflect.KClass;

public final class ResultsKt {
    private ResultsKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static KClass reflect(Class javaClass) {
        return new kotlin.jvm.internal.ClassReference(javaClass);
    }

    /** The source's press state; reading it in composition recomposes the reader on each press. */
    public static SubtitleHolder collectPressedState(InteractionSource source, Composer composer) {
        return source.pressed;
    }
}
