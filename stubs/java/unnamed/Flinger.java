// Stands in for Compose foundation's DefaultScrollableState (scrollableState(consumeScrollDelta)).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Flinger {
    /** Takes a delta in px (Float), returns the part consumed (Float). */
    final Function1 onDelta;
    // Observable so derived states that read it recompute when a scroll starts or ends.
    public final ParcelableMutableState running = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
    int active;
    /** Lets one scroll run at a time; a new one cancels one of lower or equal priority. */
    public final MutatorMutex mutex = new MutatorMutex();

    public Flinger(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    public float dispatch(float delta) {
        return ((Float) onDelta.invoke(Float.valueOf(delta))).floatValue();
    }

    /** The scroll scope a scroll block receives: scrollBy hands the delta to the state. */
    public float scrollBy(float pixels) {
        return dispatch(pixels);
    }

    /** The state is the scope its scroll blocks receive. */
    public Flinger getScrollScope() {
        return this;
    }

    public boolean isRunning() {
        return ((Boolean) running.getValue()).booleanValue();
    }

    /** Runs the suspend block with this as its scroll scope; running stays true until it ends. */
    public Object run(ScrollPriority priority, Function2 block, final Continuation c) {
        // The priority and the mutex go unused here, so overlapping runs both go ahead; Compose
        // runs the block inside its MutatorMutex, which cancels a running scroll of lower or equal
        // priority.
        setActive(1);
        Continuation done = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                setActive(-1);
                c.resumeWith(result);
            }
        };
        Object result;
        try {
            result = block.invoke(this, done);
        } catch (RuntimeException | Error e) {
            setActive(-1);
            throw e;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            setActive(-1);
        }
        return result;
    }

    void setActive(int change) {
        active += change;
        running.setValue(Boolean.valueOf(active > 0));
    }
}
