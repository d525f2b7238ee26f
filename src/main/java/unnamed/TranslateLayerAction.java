/*
 * Placement block that registers a layer with the placement scope and places it at a base offset
 * moved by a delta, passing 0.0f and the captured draw block. Both offsets are packed longs with x
 * in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslateLayerAction extends Lambda implements Function1 {
    public final PlacedLayer layer;
    public final long baseOffset;
    public final long delta;
    public final DispatchLambda drawBlock;

    public TranslateLayerAction(PlacedLayer layer, long baseOffset, long delta, DispatchLambda drawBlock) {
        super(1);
        this.layer = layer;
        this.baseOffset = baseOffset;
        this.delta = delta;
        this.drawBlock = drawBlock;
    }

    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        long base = this.baseOffset;
        long offset = this.delta;
        PlacedLayer layer = this.layer;
        // Each half is added as a 32-bit int, so a carry in y never reaches x: base (10, 5) plus
        // delta (3, -2) gives (13, 3). LongUtils.combine then joins this sum with the layer's
        // current position.
        scope.register(layer);
        // Add the packed high (x) and low (y) halves separately.
        layer.placeAt(LongUtils.combine(((long) (((int) (base >> 32)) + ((int) (offset >> 32))) << 32)
                | ((((int) (base & 4294967295L)) + ((int) (offset & 4294967295L))) & 4294967295L), layer.position), 0.0f, this.drawBlock);
        return Unit.INSTANCE;
    }
}
