// Stands in for Compose UI's WindowInfoImpl: whether the hosting window has input focus, kept
// up to date by SkyComposeView.onWindowFocusChanged.
package unnamed;

public final class WindowInfoImpl implements WindowInfo {
    public final ParcelableMutableState focused = new ParcelableMutableState(Boolean.FALSE, SharedInstances.STRUCTURAL_POLICY);
}
