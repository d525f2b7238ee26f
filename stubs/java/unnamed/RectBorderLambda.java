// Stands in for Compose foundation's rectangle border draw lambda.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectBorderLambda implements Function1 {
    final Brush brush;
    final long topLeft;
    final long size;
    final DrawStyle style;

    public RectBorderLambda(Brush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object value) {
        ContentDrawScope scope = (ContentDrawScope) value;
        scope.drawContent();
        scope.drawRect(brush, topLeft, size, 1.0f, style);
        return Unit.INSTANCE;
    }
}
