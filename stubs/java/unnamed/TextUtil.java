// Stands in for the StringBuilder tail kotlinc emits for a string template ending in a char.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
