// Stands in for androidx.core's WindowInsetsCompat.Type constants.
package unnamed;

public final class WindowInsetsUtil {
    /** systemBars(): status bars, navigation bars, caption bar and system overlays. */
    public static final int FLAGS = 1 | 2 | 4 | 512;

    private WindowInsetsUtil() {
    }
}
