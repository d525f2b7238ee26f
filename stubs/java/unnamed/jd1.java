// Stands in for kotlin.text.StringsKt (split, substringAfter, substringBefore) as R8 merged it.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class jd1 {
    private jd1() {
    }

    public static List e0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String f0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String h0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
