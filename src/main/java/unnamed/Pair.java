/*
 * Holds two values, either of which may be null, as an immutable Serializable pair. Equality
 * compares both through Collections2.areEqual. The hash is the first value's hash times 31 plus
 * the second's, with null counting as 0, so hashes 2 and 5 give 67. toString prints (first,
 * second).
 */
package unnamed;

import java.io.Serializable;

public final class Pair
implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair other = (Pair)object;
        if (!Collections2.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Collections2.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object first = this.first;
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append(this.first);
        stringBuilder.append(", ");
        stringBuilder.append(this.second);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
