// Stands in for Compose foundation's CursorAnimationState: the text cursor's alpha, blinking
// 500 ms on and 500 ms off while its effect runs (steady when animations are off).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CursorAnimation implements Runnable {
    public final boolean animationsEnabled;
    /** What the cursor drawing reads: 1 shown, 0 hidden. */
    public final ParcelableMutableState cursorAlpha = new ParcelableMutableState(Float.valueOf(0.0F), SharedInstances.STRUCTURAL_POLICY);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Continuation waiter;

    public CursorAnimation(boolean animationsEnabled) {
        this.animationsEnabled = animationsEnabled;
    }

    /**
     * Shows the cursor at once, then blinks it until the calling effect is cancelled; a newer call
     * takes over from the one before. With animations off the cursor stays shown and this returns.
     */
    public Object snapToVisibleAndBlink(Continuation continuation) {
        this.handler.removeCallbacks(this);
        Continuation previous = this.waiter;
        this.waiter = null;
        if (previous != null) {
            previous.resumeWith(ResultKt.createFailure(new java.util.concurrent.CancellationException("blink restarted")));
        }
        this.cursorAlpha.setValue(Float.valueOf(1.0F));
        if (!this.animationsEnabled) {
            return kotlin.Unit.INSTANCE;
        }
        this.waiter = continuation;
        this.handler.postDelayed(this, 500L);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void run() {
        Continuation c = this.waiter;
        if (c == null) {
            return;
        }
        // Cancellation is only seen when this tick runs, so the cursor can lag up to 500 ms,
        // whereas Compose's blink loop stops as soon as its delay is cancelled.
        Job job = (Job) c.getContext().get(Job.KEY);
        if (job != null && !job.isActive()) {
            // The effect left the composition (focus or text changed): the cursor is hidden.
            this.waiter = null;
            this.cursorAlpha.setValue(Float.valueOf(0.0F));
            c.resumeWith(ResultKt.createFailure(job.getCancellationException()));
            return;
        }
        float alpha = ((Float) this.cursorAlpha.getValue()).floatValue();
        this.cursorAlpha.setValue(Float.valueOf(alpha == 0.0F ? 1.0F : 0.0F));
        this.handler.postDelayed(this, 500L);
    }
}
