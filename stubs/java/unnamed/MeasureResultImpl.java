// Stands in for Compose UI's MeasureScope.layout result (internal helper).
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

final class MeasureResultImpl implements MeasureResult {
    final int width;
    final int height;
    final Object alignmentLines;
    final Object placementBlock;
    final BoxState scope;

    MeasureResultImpl(int width, int height, Object alignmentLines, Object placementBlock, BoxState scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines instanceof Map ? (Map) alignmentLines : Collections.emptyMap();
    }

    @Override
    public void placeChildren() {
        ((Function1) placementBlock).invoke(new PlacementOps(scope.getLayoutDirection(), width, scope));
    }
}
