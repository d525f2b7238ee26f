// Stands in for the Compose runtime: the union of the state names, so one state object is each of them.
package unnamed;

public interface ValueState<T> extends SnapshotMutableState<T>, MutableState2<T>, MutableValue<T>, MutableHolder<T>,
        MutableSubtitleHolder<T>, FloatStateHolder<T>, ObservableValue<T>, ComputedState<T> {
}
