package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A fact card's reading ring (kind 1): a faint full circle with an arc that grows with progress. */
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
        float stroke = scope.toPx(3.0f);
        // The ring sits inside the area, centred, as wide as the shorter side.
        float side = Math.min(PackedMath.x(size), PackedMath.y(size)) - stroke;
        long topLeft = PackedMath.pack((PackedMath.x(size) - side) / 2f, (PackedMath.y(size) - side) / 2f);
        long box = PackedMath.pack(side, side);
        StrokeStyle style = new StrokeStyle(stroke, 4f, 1, 0);
        scope.drawArc(Colors.withAlpha(0.2f, ColorPalette.MUTED), 0f, 360f, false, topLeft, box, 1f, style);
        float read = ((Number) this.progress.getValue()).floatValue();
        scope.drawArc(ColorPalette.ACCENT, -90f, 360f * read, false, topLeft, box, 1f, style);
        return Unit.INSTANCE;
    }
}
