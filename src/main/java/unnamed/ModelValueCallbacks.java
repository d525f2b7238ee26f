/*
 * Called once per frame with the frame time. It keeps the previous timestamp in state, so
 * successive calls form a chain of frame gaps, and steps orientationSensor by each gap.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the chart's frame callback. Given a frame time in nanoseconds it advances the view
 * model's camera by the time since the last frame (held in state; 0 for none) and returns that
 * step in seconds, at most a tenth of a second so a stalled frame does not jump the sky.
 */
public final class ModelValueCallbacks implements Function1 {
    public final SkyViewState2 viewModel;
    public final MutableValue state;
    public final byte kind;

    public ModelValueCallbacks(SkyViewState2 viewModel, MutableValue state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frameNanos) {
        long now = ((Long) frameNanos).longValue();
        long last = ((Long) state.getValue()).longValue();
        state.setValue(Long.valueOf(now));
        // Frames at 1.000 s and 1.016 s give a step of 0.016 s. A 2 s gap is capped to 0.1 s, and
        // the first frame, with last at 0, steps by zero.
        float dt = last == 0L ? 0.0f : Math.min(0.1f, (now - last) / 1.0E9f);
        viewModel.orientationSensor.step(dt);
        return Float.valueOf(dt);
    }
}
