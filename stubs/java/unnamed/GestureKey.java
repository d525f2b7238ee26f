// Stands in for Compose foundation's key of a drag gesture (the kind of drag a modifier detects).
package unnamed;

public enum GestureKey {
    DRAG
}
