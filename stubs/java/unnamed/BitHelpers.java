// Stands in for the Compose runtime: updateChangedFlags under another holder name.
package unnamed;

public final class BitHelpers {
    private BitHelpers() {
    }

    public static int mixBits(int flags) {
        return ComposerUtils.mixBits(flags);
    }
}
