// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus and the IllegalStateException of error().
package unnamed;

public final class KtSupport {
    private KtSupport() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    // Callers write `throw KtSupport.illegalState(...)`.
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
