// Stands in for a Compose foundation drag-delta lambda: adds each move (px) to the running total,
// which is kept in dp so that it does not depend on the screen.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragDeltaCallback implements Function1 {
    public final Density density;
    /** The drag's running total in dp (a PackedOffset). */
    public final MutableState total;
    public final byte kind;

    public DragDeltaCallback(Density density, MutableState total, byte kind) {
        this.density = density;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        long moved = ((PackedOffset) delta).packed;
        float perDp = this.density.getDensity();
        long sum = ((PackedOffset) this.total.getValue()).packed;
        this.total.setValue(new PackedOffset(PackedMath.pack(PackedMath.x(sum) + PackedMath.x(moved) / perDp,
                PackedMath.y(sum) + PackedMath.y(moved) / perDp)));
        return Unit.INSTANCE;
    }
}
