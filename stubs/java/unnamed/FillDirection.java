// Stands in for Compose UI's Path.Direction (winding of added contours).
package unnamed;

public enum FillDirection {
    CounterClockwise,
    Clockwise
}
