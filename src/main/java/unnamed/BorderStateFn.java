/*
 * Draws two lines across the canvas at mid-height with a stroke equal to its height; the second is
 * scaled by progress, so the bar fills from the left.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A fact card's reading ring (kind 1), drawn as a line: a faint track with a part that grows with progress. */
public final class BorderStateFn implements Function1 {
    public final FloatStateHolder progress;
    public final byte kind;

    public BorderStateFn(FloatStateHolder progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        Canvas2 scope = (Canvas2) receiver;
        long size = scope.getSize();
        // The card gives a full-width strip as tall as the line: a faint track across it, and the
        // read part over it from the start.
        float stroke = PackedMath.y(size);
        // Centring the stroke at half the height makes it cover the strip exactly: height 4 gives
        // y 2.
        long start = PackedMath.pack(0f, stroke / 2f);
        scope.drawLine(Colors.withAlpha(0.2f, ColorPalette.MUTED), start, PackedMath.pack(PackedMath.x(size), stroke / 2f), stroke, 0, 1f);
        float read = ((Number) this.progress.getValue()).floatValue();
        // Progress scales the end point: width 300 at 0.5 ends at 150, and 1 fills the strip.
        scope.drawLine(ColorPalette.ACCENT, start, PackedMath.pack(PackedMath.x(size) * read, stroke / 2f), stroke, 0, 1f);
        return Unit.INSTANCE;
    }
}
