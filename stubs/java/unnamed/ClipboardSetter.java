// Stands in for Compose UI's Clipboard interface (setClipEntry).
package unnamed;

public interface ClipboardSetter {
    // A null entry clears the clipboard.
    void setClip(ClipItem clipEntry);
}
