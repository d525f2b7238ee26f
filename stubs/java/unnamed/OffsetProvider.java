// Stands in for Compose foundation's OffsetProvider: supplies a packed Offset (Unspecified when there is none).
package unnamed;

public interface OffsetProvider {
    long getVelocity();
}
