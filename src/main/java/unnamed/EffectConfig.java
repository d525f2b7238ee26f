package unnamed;

public final class EffectConfig {
    public final LevelConfig shape;
    public final TailStyle brush;
    public final boolean flipped;
    public final float offset;
    public final boolean clipped;

    public EffectConfig(LevelConfig shape, TailStyle brush, boolean flipped, float offset, boolean clipped, int mask) {
        // Mask bit 8 forces offset to 0 and bit 16 forces clipped to false, whatever was passed.
        offset = (mask & 8) != 0 ? 0 : offset;
        boolean clippedValue = (mask & 16) != 0 ? false : clipped;

        this.shape = shape;
        this.brush = brush;
        this.flipped = flipped;
        this.offset = offset;
        this.clipped = clippedValue;
    }
}
