/*
 * Keeps an ordered list of actions. dispatch hands one pointer event to each action in turn and
 * reports whether any returned true; removeFinished drops actions whose counter has reached zero.
 */
package unnamed;

import android.util.LongSparseArray;
import java.util.ArrayList;

public class TaskGroup {
    public final RequestVector actions;
    public final ArrayList<TaskGroup> scratchList;

    public TaskGroup() {
        this.actions = new RequestVector(new TaskAction[16]);
        this.scratchList = new ArrayList<>(10);
    }

    public boolean dispatch(LongSparseArray<PointerInputChange> context, LayoutBox event, InternalPointerEvent style, boolean includeSuspended) {
        RequestVector list = this.actions;
        Object[] items = list.content;
        int size = list.size;
        boolean anySucceeded = false;
        for (int i = 0; i < size; i++) {
            Object element = items[i];
            // Every action is called: the action's result comes first in the OR, so an earlier
            // success never skips a later action.
            if (((TaskAction) element).dispatch(context, event, style, includeSuspended) || anySucceeded) {
                anySucceeded = true;
            }
        }
        return anySucceeded;
    }

    public void removeFinished(InternalPointerEvent style) {
        RequestVector list = this.actions;
        // Iterates from the end so that removeAt does not shift items the loop has yet to visit.
        for (int i = list.size - 1; -1 < i; i--) {
            TaskAction element = (TaskAction) list.content[i];
            if (element.counter.b == 0) {
                list.removeAt(i);
            }
        }
    }
}
