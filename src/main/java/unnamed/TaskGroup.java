package unnamed;

/**
 * The actions list starts with room for 16 entries. The scratch list is created with 10.
 */
public class TaskGroup {
    public final ActionList actions;
    public final TaskList scratchList;

    public TaskGroup() {
        this.actions = new ActionList(new TaskAction[16]);
        this.scratchList = new TaskList(10);
    }

    public boolean dispatch(DispatchContext context, TaskEvent event, BigTextStyleData style, boolean includeSuspended) {
        ActionList list = this.actions;
        Object[] items = list.items;
        int size = list.size;
        boolean anySucceeded = false;
        for (int i = 0; i < size; i++) {
            Object element = items[i];
            // Every action is dispatched, even after one has already returned true.
            if (((TaskAction) element).dispatch(context, event, style, includeSuspended) || anySucceeded) {
                anySucceeded = true;
            }
        }
        return anySucceeded;
    }

    public void removeFinished(BigTextStyleData style) {
        ActionList list = this.actions;
        // The list is walked backwards so removeAt does not shift entries that have not been
        // visited yet.
        for (int i = list.size - 1; -1 < i; i--) {
            TaskAction element = (TaskAction) list.items[i];
            if (element.counter.remaining == 0) {
                list.removeAt(i);
            }
        }
    }
}
