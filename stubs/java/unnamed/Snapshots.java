// Stands in for the Compose runtime: the static snapshot operations (read tracking, write notification, apply observers).
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Snapshots {
    public static final Object lock = new Object();
    static final ThreadLocal<Function1> readObserver = new ThreadLocal<>();
    static final List<Object> applyObservers = new CopyOnWriteArrayList<>();
    static final List<Object> writeObservers = new CopyOnWriteArrayList<>();
    // States written since the last apply notification; guarded by lock.
    static Set<Object> pending = Collections.newSetFromMap(new IdentityHashMap<>());
    static boolean posted;
    private static Handler mainHandler;

    public static Snapshot currentSnapshot() {
        // Always the one global snapshot, unlike the runtime, where a snapshot entered on a thread
        // is current there.
        return GlobalSnapshot.INSTANCE;
    }

    public static StateRecordBase readable(StateRecordBase record, Object state) {
        readObserved(state);
        return record;
    }

    public static void readObserved(Object state) {
        Function1 observer = readObserver.get();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    public static StateRecordBase current(StateRecordBase record) {
        return record;
    }

    public static StateRecordBase writable(StateRecordBase record, Object state, SnapshotBase snapshot, StateRecordBase candidate) {
        // Returns the given record, with no copy for the snapshot, so every write goes straight
        // into the shared state.
        return record;
    }

    public static StateRecordBase overwritableRecord(StateRecordBase record, Object state, SnapshotBase snapshot, StateRecordBase candidate) {
        return record;
    }

    public static void notifyWrite(SnapshotBase snapshot, Object state) {
        for (Object observer : writeObservers) {
            ((Function1) observer).invoke(state);
        }
        synchronized (lock) {
            pending.add(state);
        }
        scheduleApplyNotifications();
    }

    private static final Runnable SEND = Snapshots::sendApplyNotifications;

    static void scheduleApplyNotifications() {
        synchronized (lock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // A Looper that was reset (as between Robolectric tests) dropped the earlier post.
            if (posted && Build.VERSION.SDK_INT >= 29 && !mainHandler.hasCallbacks(SEND)) {
                posted = false;
            }
            if (posted || pending.isEmpty()) {
                return;
            }
            posted = true;
        }
        mainHandler.post(SEND);
    }

    // Hands the states written since the last call to every apply observer.
    public static void sendApplyNotifications() {
        Set<Object> changed;
        synchronized (lock) {
            posted = false;
            if (pending.isEmpty()) {
                return;
            }
            changed = pending;
            pending = Collections.newSetFromMap(new IdentityHashMap<>());
        }
        for (Object observer : applyObservers) {
            ((Function2) observer).invoke(changed, GlobalSnapshot.INSTANCE);
        }
    }

    public static boolean hasPendingChanges() {
        synchronized (lock) {
            return !pending.isEmpty();
        }
    }

    // observer is a Function2 (changed set, snapshot).
    public static SnapshotSubscription registerApplyObserver(Object observer) {
        applyObservers.add(observer);
        return new SnapshotSubscription(applyObservers, observer);
    }

    // observer is a Function1 called with each written state, on the writing thread.
    public static SnapshotSubscription registerWriteObserver(Object observer) {
        writeObservers.add(observer);
        return new SnapshotSubscription(writeObservers, observer);
    }

    // Runs block with observer told of every state read, together with any observer already active.
    public static Object observeReads(Function1 observer, Function0 block) {
        Function1 previous = readObserver.get();
        readObserver.set(mergeObservers(observer, previous, true));
        try {
            return block.invoke();
        } finally {
            readObserver.set(previous);
        }
    }

    public static Object withoutReadObservation(Function0 block) {
        Function1 previous = readObserver.get();
        readObserver.set(null);
        try {
            return block.invoke();
        } finally {
            readObserver.set(previous);
        }
    }

    public static Function1 mergeObservers(Function1 first, Function1 second, boolean merge) {
        if (first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        if (!merge) {
            return first;
        }
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    // makeCurrent/restore bracket a block that must not be observed (withoutReadObservation inlined).
    public static Snapshot makeCurrent(Snapshot snapshot) {
        // Ignores the snapshot argument and only clears the read observer, unlike the runtime's
        // makeCurrent, which makes that snapshot current on the thread.
        readObserver.set(null);
        return currentSnapshot();
    }

    public static void restore(Snapshot snapshot, Snapshot previous, Function1 observer) {
        // Ignores both snapshot arguments and only restores the read observer.
        readObserver.set(observer);
    }

    // Kotlin's error(message), which the state classes call.
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
