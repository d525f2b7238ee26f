// Stands in for the Compose runtime: the Parcelable creator of mutableStateOf's state (value, then policy code).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        Object value = parcel.readValue(loader);
        int code = parcel.readInt();
        SnapshotMutationPolicy policy;
        if (code == 0) {
            policy = SharedInstances.STRUCTURAL_POLICY;
        } else if (code == 1) {
            policy = TaggedObject.REFERENTIAL_POLICY;
        } else if (code == 2) {
            policy = SharedInstances.NEVER_EQUAL_POLICY;
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
