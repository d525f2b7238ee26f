/*
 * Acts as a one-argument callback with two modes, chosen by the constructor used. Kind 0 turns a
 * frame time into a scaled elapsed time and hands it to a TimerState. Kind 1 takes a Canvas2,
 * prepares a canvas whose origin is at the centre of the area, and passes it to a wrapped
 * function. The kind byte decides how target is cast in invoke, so each kind must be paired with
 * its matching target type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;

/**
 * Kind 0 advances a {@link TimerState} with a frame time; kind 1 draws into a canvas that is
 * centered and scaled to the shorter side of the draw area.
 */
public final class DispatchFunction implements Function1 {

    /**
     * Picks the branch in invoke: 0 runs the timer code, and any other value runs the drawing
     * code.
     */
    public final byte kind;
    public final float scale;
    /**
     * Holds a TimerState for kind 0 or a Function1 taking a Canvas for kind 1.
     */
    public final Object target;

    public DispatchFunction(float scale, Function1 function) {
        this.kind = 1;
        this.scale = scale;
        this.target = function;
    }

    public DispatchFunction(TimerState timerState, float scale) {
        this.kind = 0;
        this.target = timerState;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TimerState timerState = (TimerState) this.target;
                long longValue = (Long) obj;
                if (!timerState.isRunning()) {
                    FrameClock frameClock = timerState.clock;
                    // Long.MIN_VALUE marks a clock with no start yet, so the first frame seen
                    // becomes the start time and the holder's state is set to true.
                    if (frameClock.getFrameTime() == Long.MIN_VALUE) {
                        frameClock.setFrameTime(longValue);
                        ((ParcelableMutableState) timerState.holder.state).setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the start is divided by scale and rounded. For example,
                    // start 1000, frame 1600 and scale 2 give 300. With scale 0 the raw 600 is
                    // kept, and dispatch is told so through its second argument.
                    long frameTime = longValue - frameClock.getFrameTime();
                    float scale = this.scale;
                    if (scale != 0.0f) {
                        frameTime = NumberKit.roundToLong((double) frameTime / scale);
                    }
                    // The counter follows the elapsed value only while nothing is pending.
                    if (timerState.pending == null) {
                        timerState.counter.set(frameTime);
                    }
                    timerState.dispatch(frameTime, scale == 0.0f);
                }
                return Unit.INSTANCE;
            default:
                Canvas2 canvas2 = (Canvas2) obj;
                canvas2.getClass();
                Canvas create = CanvasProvider.create(canvas2.getSurface().getCanvasHandle());
                create.save();
                // getSize packs the width as float bits in the high 32 bits and the height in the
                // low 32, so this moves the origin to the centre of the area.
                create.translate(Float.intBitsToFloat((int) (canvas2.getSize() >> 32)) / 2.0f, Float.intBitsToFloat((int) (canvas2.getSize() & 4294967295L)) / 2.0f);
                // For a 400 by 300 area and scale 36, the factor is 300/36, about 8.33, so a
                // drawing spanning -18 to 18 fills the shorter side.
                float minSide = SizeUtil.minSide(canvas2.getSize()) / this.scale;
                create.scale(minSide, minSide);
                ((Function1) this.target).invoke(create);
                // restore pairs with save so the translate and scale do not leak into later
                // drawing on the same canvas.
                create.restore();
                return Unit.INSTANCE;
        }
    }
}
