// Stands in for Compose foundation's SelectionHandleAnchor (which side of the handle points at the text).
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
