// Stands in for Compose's bundle of 47 packed colours (ValueProvider kind 4), kept in argument order.
package unnamed;

public final class FlagBundle {
    public final long[] values;

    public FlagBundle(long... values) {
        this.values = values;
    }
}
