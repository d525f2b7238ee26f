// Stands in for Compose UI's root-policy placement of several children at (0, 0).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ListMeasureBlock implements Function1 {
    final ArrayList placeables;

    public ListMeasureBlock(ArrayList placeables, byte kind) {
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.size(); i++) {
            PlacementOps.place((PlacementOps) placementScope, (Placeable) placeables.get(i), 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
