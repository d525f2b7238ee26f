/*
 * A Parcelable key that wraps one int index. Equality and hashing use only that index, and
 * writeToParcel writes just that int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey
implements Parcelable {
    /**
     * A shared ParcelableCreator, built with the byte 1.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelableCreator((byte) 1);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultLazyKey)) {
            return false;
        }
        DefaultLazyKey other = (DefaultLazyKey)object;
        return this.index == other.index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        // Produces text such as DefaultLazyKey(index=3).
        return MathUtil.appendIntAndChar(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
