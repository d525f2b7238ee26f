// Stands in for Compose UI: the marker interface NoOpMarker implements (callers use no members).
package unnamed;

public interface MarkerType {
}
