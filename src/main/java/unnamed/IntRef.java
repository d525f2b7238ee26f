/*
 * Mutable int holder starting at zero whose toString shows the value and the identity hash in base
 * 16, e.g. element 3 and hash 255 print as IntRef(element = 3)@ff.
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef() {
        element = 0;
    }

    @Override
    public final String toString() {
        final int value = element;
        final int hash = hashCode();
        CollectionUtils.checkRadix(16);
        return "IntRef(element = " + value + ")@" + Integer.toString(hash, 16);
    }
}
