/*
 * Plain immutable carrier: the constructor only stores its three arguments, and nothing in this
 * class reads useSecond or picks between first and second.
 */
package unnamed;

/** Two values and which of them is meant; SettableCallback kind 2 stores the chosen one. */
public final class ChoicePair {
    public final Object first;
    public final Object second;
    public final boolean useSecond;

    public ChoicePair(Object first, Object second, boolean useSecond) {
        this.first = first;
        this.second = second;
        this.useSecond = useSecond;
    }
}
