/*
 * Scroll state that hands both scroll blocks and raw deltas to a Flinger built around a
 * SwitchLambda callback on this object. It reports dragging and forward-scroll status through two
 * derived states computed by ScrollCheck. Integer states hold capacity, lower and upper bounds,
 * and a limit, and defaultSaver pairs a saver and restorer for this state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollOffsetState implements ScrollSource {
    public static final StateSaver defaultSaver;

    public float accumulatedDelta;

    public final ParcelableIntState capacity;

    public final ParcelableIntState lowerBound;

    public final ParcelableIntState upperBound;

    public final InteractionSource history;

    public final ParcelableIntState limit;

    public final Flinger fling;

    public final ComputedState isDragging;

    public final ComputedState canScrollForwardState;

    static {
        SaverLambda saver = new SaverLambda((byte)18);
        RestorerLambda restorer = new RestorerLambda((byte)18);

        defaultSaver = new StateSaver(saver, restorer, (byte)29);
    }

    public ScrollOffsetState(int capacity) {
        this.capacity = new ParcelableIntState(capacity);
        this.lowerBound = new ParcelableIntState(0);
        this.upperBound = new ParcelableIntState(0);
        this.history = new InteractionSource();
        // The limit starts at the largest int value.
        this.limit = new ParcelableIntState(Integer.MAX_VALUE);

        SwitchLambda callback = new SwitchLambda(this, (byte)24);

        this.fling = new Flinger(callback);
        // ScrollCheck mode 0 backs isScrollInProgress, and mode 1 backs canScrollForward.
        this.isDragging = StateFactory.derivedStateOf(new ScrollCheck(this, (byte)0));
        this.canScrollForwardState = StateFactory.derivedStateOf(new ScrollCheck(this, (byte)1));
    }

    @Override
    public final boolean canScrollForward() {
        // Reads the derived state built from ScrollCheck mode 1, and the cast expects a Boolean.
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public final boolean isAnimationRunning() {
        return this.fling.isRunning();
    }

    @Override
    public final boolean isScrollInProgress() {
        return (Boolean) this.isDragging.getValue();
    }

    @Override
    public final Object scroll(ScrollPriority priority, Function2 block, Continuation c) {
        final Object result = this.fling.run(priority, block, c);

        // A suspended run returns COROUTINE_SUSPENDED unchanged, so the caller suspends. Any
        // completed result becomes Unit, which drops whatever value the Flinger returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.fling.dispatch(delta);
    }
}
