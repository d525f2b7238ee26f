// Stands in for Compose foundation's cursor drawing (Modifier.cursor's drawWithContent block): the
// content, then a 2 dp caret at the selection's offset in the field's laid-out text, at the
// animation's alpha.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorDrawLambda implements Function1 {
    public final CursorAnimation animation;
    public final OffsetMapping offsetMapping;
    public final TextValue value;
    public final DragOwner fieldState;
    public final SolidBrush brush;

    public CursorDrawLambda(CursorAnimation animation, OffsetMapping offsetMapping, TextValue value, DragOwner fieldState,
            SolidBrush brush) {
        this.animation = animation;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.fieldState = fieldState;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ContentDrawScope scope = (ContentDrawScope) scopeArg;
        scope.drawContent();
        float alpha = MathUtil.clamp(((Float) this.animation.cursorAlpha.getValue()).floatValue(), 0.0F, 1.0F);
        Layout layout = this.fieldState.layoutState != null ? this.fieldState.layoutState.layout : null;
        if (alpha == 0.0F || layout == null) {
            return Unit.INSTANCE;
        }
        int offset = this.offsetMapping.check(TextRange.getStart(this.value.selection));
        offset = Math.max(0, Math.min(offset, layout.getText().length()));
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        float width = 2.0F * scope.getDensity();
        Paint paint = new Paint();
        paint.setColor(ColorOps.toArgb(ColorOps.withAlpha(this.brush.color, ColorOps.alpha(this.brush.color) * alpha)));
        // The caret starts at x and runs right, with no clamp to the field's width, whereas
        // Compose centres it on the offset and keeps it inside the field.
        scope.nativeCanvas().drawRect(x, layout.getLineTop(line), x + width, layout.getLineBottom(line), paint);
        return Unit.INSTANCE;
    }
}
