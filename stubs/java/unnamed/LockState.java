// Stands in for kotlinx.coroutines.sync.MutexImpl: a non-reentrant lock whose waiters suspend in FIFO order.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LockState {
    // The owner of the current holder; callers reset it before unlock(null).
    public static final AtomicReferenceFieldUpdater<LockState, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");
    private static final Object NO_OWNER = new Object();

    volatile Object owner = NO_OWNER;
    private boolean locked;
    private final ArrayDeque<Object[]> waiters = new ArrayDeque<>();

    public LockState(boolean locked) {
        this.locked = locked;
        if (locked) {
            owner = null;
        }
    }

    public synchronized boolean isLocked() {
        return locked;
    }

    public boolean tryLock(Object lockOwner) {
        synchronized (this) {
            if (locked) {
                if (owner == lockOwner && lockOwner != null) {
                    throw new IllegalStateException("This mutex is already locked by the specified owner: " + lockOwner);
                }
                return false;
            }
            locked = true;
        }
        OWNER.set(this, lockOwner);
        return true;
    }

    public Object lock(Object lockOwner, Continuation continuation) {
        if (tryLock(lockOwner)) {
            return Unit.INSTANCE;
        }
        CancellableCall call = new CancellableCall(1, CoroutineBuilders.intercepted(continuation));
        call.initCancellability();
        Object[] waiter = {call, lockOwner};
        synchronized (this) {
            if (!locked) {
                locked = true;
                OWNER.set(this, lockOwner);
                return Unit.INSTANCE;
            }
            waiters.add(waiter);
        }
        call.invokeOnCancellation(cause -> {
            synchronized (this) {
                waiters.remove(waiter);
            }
            return Unit.INSTANCE;
        });
        return call.getResult();
    }

    /** Hands the lock to the first live waiter, or releases it. */
    public void unlock(Object lockOwner) {
        Object current = owner;
        // Unlike kotlinx.coroutines' Mutex, which throws when a non-null owner unlocks a mutex
        // held with a null owner, this stub skips the owner check whenever the holder's owner is
        // null or unset.
        if (current != NO_OWNER && current != null && lockOwner != null && current != lockOwner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + lockOwner + " is expected");
        }
        while (true) {
            Object[] next;
            synchronized (this) {
                if (!locked) {
                    throw new IllegalStateException("This mutex is not locked");
                }
                next = waiters.poll();
                if (next == null) {
                    locked = false;
                    owner = NO_OWNER;
                    return;
                }
                owner = next[1];
            }
            CancellableCall call = (CancellableCall) next[0];
            if (call.tryResumeWith(Unit.INSTANCE)) {
                return;
            }
        }
    }
}
