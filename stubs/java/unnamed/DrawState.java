// Stands in for Compose foundation's AndroidEdgeEffectOverscrollEffect: the overscroll state its draw node reads.
package unnamed;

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
}
