// Stands in for Compose UI's stylus-handwriting switch (isStylusHandwritingSupported).
package unnamed;

public final class DebugFlags {
    // Stylus handwriting into a text field needs API 34's InputMethodManager.startStylusHandwriting.
    public static boolean enabled = android.os.Build.VERSION.SDK_INT >= 34;

    private DebugFlags() {
    }
}
