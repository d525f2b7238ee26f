// Stands in for Compose UI's stylus-handwriting switch (isStylusHandwritingSupported).
package unnamed;

public final class DebugFlags {
    // Handwriting needs API 34's startStylusHandwriting and a stylus; the app offers no stylus input.
    public static boolean enabled = false;

    private DebugFlags() {
    }
}
