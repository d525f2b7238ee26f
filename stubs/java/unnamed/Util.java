// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus.
package unnamed;

public final class Util {
    private Util() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
