/*
 * Draws the grain each time the box is drawn. It reads dot positions from vals as fractions of the
 * current size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw block of ButtonComposables.gradientBox (kind 9): a faint grain over the gradient. The 420
 * remembered random values are read as 140 dots of (x, y, strength), so the grain stays put
 * between frames and scales with the box.
 */
public final class NoiseFunction implements Function1 {
    public final float[] vals;
    public final byte kind;

    public NoiseFunction(float[] vals, byte kind) {
        this.vals = vals;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Canvas2 draw = (Canvas2) scope;
        long size = draw.getSize();
        float width = PackedMath.x(size);
        float height = PackedMath.y(size);
        float radius = 0.8f * draw.getDensity();
        // The loop steps by three and stops once i + 2 passes the end, so an incomplete trailing
        // triple is dropped. 420 values give 140 dots, and each x and y fraction is scaled by the
        // width and the height.
        for (int i = 0; i + 2 < vals.length; i += 3) {
            // At most 6 % white, so the grain never competes with the content.
            draw.drawCircle(ColorPalette.TEXT, radius, PackedMath.pack(vals[i] * width, vals[i + 1] * height), vals[i + 2] * 0.06f, FillStyle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
