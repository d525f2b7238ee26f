// Plain stand-in for Compose UI's hit-path Node (HitPathTracker): a NodeParent with the ids of the pointers that hit it; its main-pass dispatch is left to a concrete node (nothing here makes one).
package unnamed;

import android.util.LongSparseArray;

public abstract class TaskAction extends TaskGroup {
    /** The pointer ids this node tracks (MutableLongList). */
    public final dm0 counter = new dm0();

    @Override
    public abstract boolean dispatch(LongSparseArray<PointerInputChange> changes, LayoutBox parentCoordinates, InternalPointerEvent internalPointerEvent, boolean isInBounds);
}
