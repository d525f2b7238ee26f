// Stands in for the Compose runtime: updateChangedFlags under another holder name.
package unnamed;

public final class FlagUtils {
    private FlagUtils() {
    }

    public static int update(int flags) {
        return ComposerUtils.mixBits(flags);
    }
}
