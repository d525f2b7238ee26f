/*
 * Measure policy selected by type, where only type 0 measures and any other type throws. With no
 * children it takes the maximum width and height of the constraints. With one child it sizes to
 * that child through ConstraintBuilder. With several children it measures each with the same
 * constraints and sizes to the widest and tallest, so children of 40x10 and 20x30 give 40 by 30.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyBlock extends IntrinsicsBase {
    /**
     * The message is passed to IntrinsicsBase, and type 0 selects the measuring branch.
     */
    public static final MeasurePolicyBlock UNDEFINED_INTRINSICS = new MeasurePolicyBlock("Undefined intrinsics block and it is required", (byte) 0);
    public final byte type;

    public MeasurePolicyBlock(String message, byte type) {
        super(message);
        this.type = type;
    }

    @Override // unnamed.IntrinsicsBase
    public final MeasureResult measure(Arrangement measureScope, List measurables, long constraints) {
        Placeable placeable;
        MeasureResult measureResult;
        switch (this.type) {
            default:
                throw new IllegalStateException("Undefined measure and it is required");
            case 0:
                if (measurables.size() != 0) {
                    if (measurables.size() == 1) {
                        placeable = ((Measurable) measurables.get(0)).measure(constraints);
                        // A single child skips the list allocation, and its placeable is wrapped
                        // directly in the placement action.
                        measureResult = measureScope.layout(ConstraintBuilder.fromWidth(placeable.width, constraints), ConstraintBuilder.fromHeight(placeable.height, constraints), EmptyList.INSTANCE, new ByteDispatchAction(placeable, (byte) 6));
                    } else {
                        ArrayList placeables = new ArrayList(measurables.size());
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int i = 0; i < measurables.size(); i++) {
                            Placeable measured = ((Measurable) measurables.get(i)).measure(constraints);
                            maxWidth = Math.max(measured.width, maxWidth);
                            maxHeight = Math.max(measured.height, maxHeight);
                            placeables.add(measured);
                        }
                        // The width and height maxima are tracked separately, so they may come
                        // from different children.
                        measureResult = measureScope.layout(ConstraintBuilder.fromWidth(maxWidth, constraints), ConstraintBuilder.fromHeight(maxHeight, constraints), EmptyList.INSTANCE, new ListMeasureBlock(placeables, (byte) 2));
                    }
                } else {
                    measureResult = measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyList.INSTANCE, EmptyMeasure.INSTANCE);
                }
                return measureResult;
        }
    }
}
