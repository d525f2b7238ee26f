// Stands in for Compose foundation's Box placement of several children.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BoxMeasureBlock implements Function1 {
    final Placeable[] placeables;
    final List measurables;
    final Arrangement scope;
    final IntRef width;
    final IntRef height;
    final BoxMeasurePolicy policy;

    public BoxMeasureBlock(Placeable[] placeables, List measurables, Arrangement scope, IntRef width, IntRef height, BoxMeasurePolicy policy, byte kind) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementOps ops = (PlacementOps) placementScope;
        for (int i = 0; i < placeables.length; i++) {
            BoxPlacementBlock.placeInBox(ops, placeables[i], (Measurable) measurables.get(i), scope.getLayoutDirection(), width.element, height.element, policy.alignment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
