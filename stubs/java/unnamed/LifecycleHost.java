// Stands in for androidx.lifecycle's LifecycleRegistry.
package unnamed;

import java.util.ArrayList;

/**
 * The lifecycle of one owner: its state, and observers (LifecycleEventObservers, xf0) told of
 * each event; a new observer is brought up to the current state with the events it missed.
 */
public final class LifecycleHost extends ObservableLifecycle {
    final LifecycleSource owner;
    final ArrayList<Object> observers = new ArrayList<>();
    final ArrayList<LifecycleState> observerStates = new ArrayList<>();
    /** The current state (callers read it under both names). */
    public LifecycleState state = LifecycleState.INITIALIZED;
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public LifecycleHost(LifecycleSource owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(Object observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        observerStates.add(state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(Object observer) {
        int i = observers.indexOf(observer);
        if (i >= 0) {
            observers.remove(i);
            observerStates.remove(i);
        }
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        LifecycleState next = event.getTargetState();
        state = next;
        currentState = next;
        sync();
    }

    /** Moves every observer one event at a time to the current state. */
    void sync() {
        // Observers move in the order they were added, whether the state rises or falls, whereas
        // LifecycleRegistry lowers the newest observer first.
        for (int i = 0; i < observers.size(); i++) {
            while (i < observers.size() && observerStates.get(i) != state) {
                LifecycleState at = observerStates.get(i);
                LifecycleEvent event = at.compareTo(state) < 0 ? up(at) : down(at);
                observerStates.set(i, event.getTargetState());
                Object o = observers.get(i);
                // Only xf0 observers get the event; any other observer still changes state but
                // gets no callback, whereas LifecycleRegistry delivers events to any
                // LifecycleObserver, including DefaultLifecycleObserver.
                if (o instanceof xf0) {
                    ((xf0) o).e(owner, event);
                }
            }
        }
    }

    static LifecycleEvent up(LifecycleState from) {
        switch (from) {
            case INITIALIZED:
            case DESTROYED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    static LifecycleEvent down(LifecycleState from) {
        switch (from) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_DESTROY;
        }
    }
}
