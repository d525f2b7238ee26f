/*
 * Exposes a ValueBox as State: isDirty reads the box's dirty field, and getValue reads through the
 * box's inner state on every call.
 */
package unnamed;

public final class StateDelegate implements State, SubtitleHolder {
    public final ValueBox holder;

    public StateDelegate(ValueBox holder) {
        this.holder = holder;
    }

    @Override
    public final boolean isDirty() {
        return holder.dirty;
    }

    @Override
    public final Object getValue() {
        return holder.state.getValue();
    }
}
