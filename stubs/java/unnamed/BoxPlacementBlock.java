// Stands in for Compose foundation's Box placement of a single child.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoxPlacementBlock implements Function1 {
    final Placeable placeable;
    final Measurable measurable;
    final Arrangement scope;
    final int width;
    final int height;
    final BoxMeasurePolicy policy;

    public BoxPlacementBlock(Placeable placeable, Measurable measurable, Arrangement scope, int width, int height, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeInBox((PlacementOps) placementScope, placeable, measurable, scope.getLayoutDirection(), width, height, policy.alignment);
        return kotlin.Unit.INSTANCE;
    }

    /** The child's own alignment if it has one, else the box's. */
    static void placeInBox(PlacementOps ops, Placeable p, Measurable m, LayoutDirection ld, int width, int height, Alignment boxAlignment) {
        Object d = m.getParentData();
        Alignment a = d instanceof BoxChildData && ((BoxChildData) d).alignment != null ? ((BoxChildData) d).alignment : boxAlignment;
        long pos = a.calculateOffsetFloat(PackedMath.intPair(p.width, p.height), PackedMath.intPair(width, height), ld);
        PlacementOps.placeEnd(ops, p, PackedMath.intX(pos), PackedMath.intY(pos));
    }
}
