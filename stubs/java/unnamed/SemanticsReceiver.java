// Stands in for Compose UI's SemanticsPropertyReceiver (the receiver of semantics { } blocks).
package unnamed;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
