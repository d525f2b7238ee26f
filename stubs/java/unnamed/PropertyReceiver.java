// Stands in for Compose UI's SemanticsPropertyReceiver (another name callers cast it to).
package unnamed;

public interface PropertyReceiver extends SemanticsReceiver {
}
