/*
 * A draw-modifier callback that draws the content first and then an optional label below the
 * bounds. It creates a fresh Paint on every draw.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw block of ButtonComposables.toggleButton (kind 2): draws the button, then its label in small
 * hint-coloured text centred just below it.
 */
public final class LabelFunction implements Function1 {
    public final String label;
    public final byte kind;

    public LabelFunction(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ContentDrawScope draw = (ContentDrawScope) scope;
        // Drawing the content first keeps the label on top of the button.
        draw.drawContent();
        // A null or empty label draws only the button.
        if (label != null && !label.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorOps.toArgb(ColorPalette.HINT));
            paint.setTextAlign(Paint.Align.CENTER);
            // 10 is scaled by density and font scale, so density 2 and scale 1 give a 20 px text
            // size.
            paint.setTextSize(10.0f * draw.getDensity() * draw.getFontScale());
            long size = draw.getSize();
            // The baseline sits 1.2 text sizes below the bottom edge, outside the drawn size: with
            // height 100 and 20 px text, y is 124.
            draw.nativeCanvas().drawText(label, PackedMath.x(size) / 2.0f, PackedMath.y(size) + paint.getTextSize() * 1.2f, paint);
        }
        return Unit.INSTANCE;
    }
}
