// Stands in for the Compose runtime: the Parcelable creator of the int state (kind 5).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only the int state can be read back in this stub, while Compose gives its long, float
        // and double states creators of their own.
        switch (kind) {
            case 5:
                return new ParcelableIntState(parcel.readInt());
            default:
                throw new IllegalStateException("No parcel format for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new ParcelableIntState[size];
            default:
                throw new IllegalStateException("No parcel format for kind " + kind);
        }
    }
}
