// Stands in for kotlinx.coroutines.channels.BufferOverflow.
package unnamed;

public enum BufferOverflow {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
