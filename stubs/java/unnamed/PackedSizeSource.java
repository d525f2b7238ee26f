// Stands in for Compose UI: something that reports a packed Size (two floats in one long).
package unnamed;

public interface PackedSizeSource {
    long getPackedSize();
}
