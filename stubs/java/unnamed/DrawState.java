// Stands in for Compose foundation's AndroidEdgeEffectOverscrollEffect: the overscroll state its draw node reads, and its applyToFling.
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class DrawState {
    public final EdgeEffects edgeEffects;
    // Written to ask for a redraw; the draw node reads it so the write reaches it.
    public final ParcelableMutableState redrawSignal = StateFactory.of(Integer.valueOf(0));
    // The container's Size (packed floats); 0 until drawn.
    public long containerSize;
    // Where the pointer is (packed Offset), or Unspecified: the stretch is centred there.
    public long pointerPosition = PackedMath.UNSPECIFIED;

    public DrawState(EdgeEffects edgeEffects) {
        this.edgeEffects = edgeEffects;
    }

    public void updateSize(long size) {
        if (size != this.containerSize) {
            this.containerSize = size;
            this.edgeEffects.setSize(((long) Math.round(PackedMath.x(size)) << 32) | (Math.round(PackedMath.y(size)) & 0xFFFFFFFFL));
        }
    }

    public void invalidateOverscroll() {
        this.redrawSignal.setValue((Integer) this.redrawSignal.getValue() + 1);
    }

    /** The pointer as fractions of the size (x high, y low); the middle when unknown. */
    public long displacement() {
        float w = PackedMath.x(this.containerSize);
        float h = PackedMath.y(this.containerSize);
        if (this.pointerPosition == PackedMath.UNSPECIFIED || w <= 0f || h <= 0f) {
            return PackedMath.pack(0.5f, 0.5f);
        }
        return PackedMath.pack(PackedMath.x(this.pointerPosition) / w, PackedMath.y(this.pointerPosition) / h);
    }

    /**
     * applyToFling: a stretched edge absorbs the velocity towards it, performFling (a suspend
     * (PackedVelocity) -> PackedVelocity) gets the rest, and what the fling leaves unused is
     * absorbed by the edge it runs into; then the edges are released. ContinuationState keeps the
     * velocity handed to the fling across its suspension.
     */
    public Object runState(long velocity, Function2 performFling, Continuation completion) {
        ContinuationState cont;
        if (completion instanceof ContinuationState && (((ContinuationState) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ContinuationState) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ContinuationState(this, completion);
        }
        Object result = cont.result;
        if (cont.label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (cont.label == 0) {
            if (SizeUtil.isEmpty(this.containerSize)) {
                cont.label = 1;
                if (performFling.invoke(new PackedVelocity(velocity), cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            }
            float vx = PackedMath.x(velocity);
            float vy = PackedMath.y(velocity);
            float consumedX = 0f;
            if (vx > 0f && EdgeEffects.isStretched(this.edgeEffects.left)) {
                absorb(this.edgeEffects.leftEffect(), Math.round(vx));
                consumedX = vx;
            } else if (vx < 0f && EdgeEffects.isStretched(this.edgeEffects.right)) {
                absorb(this.edgeEffects.rightEffect(), -Math.round(vx));
                consumedX = vx;
            }
            float consumedY = 0f;
            if (vy > 0f && EdgeEffects.isStretched(this.edgeEffects.top)) {
                absorb(this.edgeEffects.topEffect(), Math.round(vy));
                consumedY = vy;
            } else if (vy < 0f && EdgeEffects.isStretched(this.edgeEffects.bottom)) {
                absorb(this.edgeEffects.bottomEffect(), -Math.round(vy));
                consumedY = vy;
            }
            if (consumedX != 0f || consumedY != 0f) {
                invalidateOverscroll();
            }
            long remaining = PackedMath.pack(vx - consumedX, vy - consumedY);
            cont.unusedOffset = remaining;
            cont.label = 2;
            result = performFling.invoke(new PackedVelocity(remaining), cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        long remaining = cont.unusedOffset;
        long consumedByFling = ((PackedVelocity) result).packed;
        float leftX = PackedMath.x(remaining) - PackedMath.x(consumedByFling);
        float leftY = PackedMath.y(remaining) - PackedMath.y(consumedByFling);
        if (leftX > 0f) {
            absorb(this.edgeEffects.leftEffect(), Math.round(leftX));
        } else if (leftX < 0f) {
            absorb(this.edgeEffects.rightEffect(), -Math.round(leftX));
        }
        if (leftY > 0f) {
            absorb(this.edgeEffects.topEffect(), Math.round(leftY));
        } else if (leftY < 0f) {
            absorb(this.edgeEffects.bottomEffect(), -Math.round(leftY));
        }
        if (leftX != 0f || leftY != 0f) {
            invalidateOverscroll();
        }
        // The fling is over: every edge goes back, redrawn while it animates.
        boolean animating = false;
        for (EdgeEffect effect : new EdgeEffect[] {this.edgeEffects.left, this.edgeEffects.top, this.edgeEffects.right, this.edgeEffects.bottom}) {
            if (effect != null) {
                effect.onRelease();
                animating = !effect.isFinished() || animating;
            }
        }
        if (animating) {
            invalidateOverscroll();
        }
        return Unit.INSTANCE;
    }

    // A glow (before API 31) takes a new absorb only once its last one has finished.
    private static void absorb(EdgeEffect effect, int velocity) {
        if (Build.VERSION.SDK_INT >= 31 || effect.isFinished()) {
            effect.onAbsorb(velocity);
        }
    }
}
