// Stands in for Compose foundation: a press listener (called when a press lands).
package unnamed;

public interface PressCallback {
    void onPress();
}
