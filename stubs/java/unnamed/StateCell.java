// Stands in for kotlinx.coroutines' MutableStateFlow value cell (compare-and-set update).
package unnamed;

public final class StateCell {
    public volatile Object value;

    public StateCell(Object initial) {
        this.value = initial;
    }

    /** Sets newValue when the cell still holds expected; a null expected always sets. */
    public synchronized boolean update(Object expected, Object newValue) {
        // The check is by identity, where MutableStateFlow compares with equals.
        if (expected != null && value != expected) {
            return false;
        }
        value = newValue;
        return true;
    }
}
