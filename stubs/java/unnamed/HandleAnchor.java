// Stands in for Compose foundation's SelectionHandleAnchor (where a handle points from).
package unnamed;

public enum HandleAnchor {
    Left, Middle, Right
}
