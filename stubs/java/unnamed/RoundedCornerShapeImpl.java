// Stands in for Compose UI's RoundedCornerShape.
package unnamed;

/**
 * Corners in dp, or in percent of the shorter side when percent is set; start and end corners
 * swap in right-to-left layouts.
 */
public final class RoundedCornerShapeImpl implements ModifierSpec {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedCornerShapeImpl(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    public static RoundedCornerShapeImpl of(float dp) {
        return new RoundedCornerShapeImpl(dp, dp, dp, dp, false);
    }

    public static RoundedCornerShapeImpl pill() {
        return new RoundedCornerShapeImpl(50f, 50f, 50f, 50f, true);
    }

    float toPx(float corner, float minSide, Density density) {
        return percent ? minSide * corner / 100f : density.dpToPx(corner);
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float w = PackedMath.x(size);
        float h = PackedMath.y(size);
        float minSide = Math.min(w, h);
        float ts = toPx(topStart, minSide, density);
        float te = toPx(topEnd, minSide, density);
        float be = toPx(bottomEnd, minSide, density);
        float bs = toPx(bottomStart, minSide, density);
        // corners larger than half the shorter side are scaled down together
        float sum = Math.max(ts + te, Math.max(bs + be, Math.max(ts + bs, te + be)));
        // Compose scales only the topStart+bottomStart and topEnd+bottomEnd pairs, each by its own
        // factor; here all four shrink by one factor, e.g. on 100x40 with every corner 30: sum 60,
        // scale 40/60, each 20.
        if (sum > minSide && sum > 0f) {
            float scale = minSide / sum;
            ts *= scale;
            te *= scale;
            be *= scale;
            bs *= scale;
        }
        if (ts + te + be + bs == 0f) {
            return new RectOutline(0f, 0f, w, h);
        }
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        return new RoundedOutline(0f, 0f, w, h, ltr ? new float[] {ts, te, be, bs} : new float[] {te, ts, bs, be});
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerShapeImpl)) {
            return false;
        }
        RoundedCornerShapeImpl s = (RoundedCornerShapeImpl) o;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31 + Float.hashCode(bottomStart) + (percent ? 1 : 0);
    }
}
