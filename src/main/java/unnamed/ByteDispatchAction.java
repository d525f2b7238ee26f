/*
 * A placement callback whose byte code picks how the single target item is placed through
 * PlacementOps, with offsets of (0, 0) in every branch, and which returns Unit. Codes 1 and 5 call
 * placeEnd, codes 0, 2, 3 and 4 call place, and any other value calls placeAll.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteDispatchAction extends Lambda implements Function1 {

    /**
     * Fixed at construction and read on each invoke to choose the placement call.
     */
    public final byte operation;

    public final PlaceableItem target;

    public ByteDispatchAction(PlaceableItem target, byte operation) {
        super(1);
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PlacementOps, or the cast throws ClassCastException.
        final PlacementOps scope = (PlacementOps)obj;

        switch(this.operation) {
            case 0: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.place(scope, p, off0, off1);

                return Unit.INSTANCE;
            }
            case 1: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.placeEnd(scope, p, off0, off1);

                return Unit.INSTANCE;
            }
            case 2: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.place(scope, p, off0, off1);

                return Unit.INSTANCE;
            }
            case 3: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.place(scope, p, off0, off1);

                return Unit.INSTANCE;

            }
            case 4: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.place(scope, p, off0, off1);

                return Unit.INSTANCE;
            }
            case 5: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.placeEnd(scope, p, off0, off1);

                return Unit.INSTANCE;

            }
            // Every code outside 0 to 5 lands here, so both 6 and -1 call placeAll.
            default: {
                final int off0 = 0;
                final int off1 = 0;
                final PlaceableItem p = this.target;

                PlacementOps.placeAll(scope, p, off0, off1);

                return Unit.INSTANCE;
            }
        }
    }
}
