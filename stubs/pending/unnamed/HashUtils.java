// Stands in for Kotlin's string-template builders and Compose's set-key-hash updater (a grab-bag name).
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String finish(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the node's composite key hash, then runs the block on the node. */
    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        ComposerUtils.setHashAnd(hash, composer, setter, composer2, block);
    }
}
