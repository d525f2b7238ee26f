/*
 * Function1 whose kind byte picks one of three bodies. Kind 0 touches the current snapshot for a
 * layout node. Kind 2 draws three dots, where the stored value decides how many are filled. Kind 1
 * and every other kind set the accessibility description "value of 3 stars".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
    public final byte kind;
    public final int value;

    /**
     * This constructor always selects kind 0 and keeps only the int.
     */
    public MultiActionLambda(NodeOwner owner, int i) {
        this.kind = (byte) 0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int value = this.value;
        Unit unitResult = Unit.INSTANCE;
        switch (b) {
            case 0: {
                LayoutNodeHandle handle = (LayoutNodeHandle) obj;
                // A null snapshot is allowed. In that case no read observer is taken, and null is
                // passed on to Dimens.restore together with what makeCurrent returns.
                Snapshot snapshot = Dimens.currentSnapshot();
                Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
                Dimens.restore(snapshot, Dimens.makeCurrent(snapshot), readObserver);
                handle.getClass();
                return unitResult;
            }
            case 1: {
                SemanticsReceiver showResult = (SemanticsReceiver) obj;
                showResult.getClass();
                // With value 2 the description reads "2 of 3 stars".
                Semantics.setContentDescription(showResult, value + " of 3 stars");
                return unitResult;
            }
            case 2: {
                FrameContext frameContext = (FrameContext) obj;
                frameContext.getClass();
                // Three dots in a row, the first value of them filled
                for (int i = 0; i < 3; i++) {
                    // The low 32 bits of the packed size hold a float, and half of it is used as
                    // the y centre, the radius and the x start. If that float is 40 and toPx(22)
                    // is 22, the centres fall at x 20, 42 and 64, all at y 20, with radius 20.
                    float halfHeight = Float.intBitsToFloat((int) (frameContext.getSize() & 4294967295L)) / 2.0f;
                    float step = frameContext.toPx(22.0f) * i;
                    long yBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (frameContext.getSize() & 4294967295L)) / 2.0f)) & 4294967295L;
                    // The x value goes into the high 32 bits and the y value into the low 32 bits
                    // of one packed position.
                    long xBits = ((long) Float.floatToRawIntBits(step + halfHeight)) << 32;
                    float radius = Float.intBitsToFloat((int) (4294967295L & frameContext.getSize())) / 2.0f;
                    // Dots whose index is below value use the accent colour. The rest use the
                    // secondary colour at 35% alpha, so value 1 fills only the first dot.
                    PowerUtils.drawStarburst(frameContext, xBits | yBits, radius, i < value ? Colors.ACCENT : AlphaUtil.withAlpha(0.35f, Colors.SECONDARY));
                }
                return unitResult;
            }
            default: {
                SemanticsReceiver showResult = (SemanticsReceiver) obj;
                showResult.getClass();
                Semantics.setContentDescription(showResult, value + " of 3 stars");
                return unitResult;
            }
        }
    }

    /**
     * General constructor. Kind 0 here takes the snapshot branch.
     */
    public MultiActionLambda(int i, byte b) {
        this.kind = b;
        this.value = i;
    }
}
