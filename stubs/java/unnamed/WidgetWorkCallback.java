// Stand-in for AndroidX ProfileInstaller's diagnostics callback used by its initializer.
package unnamed;

/** Keeps the last result the profile write reported. */
public final class WidgetWorkCallback implements ProfileInstaller.DiagnosticsCallback {
    public volatile int lastResult = -1;

    @Override
    public void onResultReceived(int code, Object data) {
        lastResult = code;
    }
}
