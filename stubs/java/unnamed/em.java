// Stands in for Compose UI's ContentCaptureEventType: whether a node appeared or disappeared.
package unnamed;

public enum em {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
