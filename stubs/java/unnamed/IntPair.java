// Stands in for Compose's pair of ints (ValueProvider kind 14's default, starting at 0, 0).
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
