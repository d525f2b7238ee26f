// Stands in for the draw block a CacheDrawScope keeps: a cached bitmap drawn through a colour filter.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {
    public final float radius;
    public final BitmapWrapper bitmap;
    public final BlendModeColorFilter colorFilter;

    public DrawAction(float radius, BitmapWrapper bitmap, BlendModeColorFilter colorFilter) {
        this.radius = radius;
        this.bitmap = bitmap;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(colorFilter.colorFilter);
        ((Canvas2) scope).nativeCanvas().drawBitmap(bitmap.bitmap, 0f, 0f, paint);
        return Unit.INSTANCE;
    }
}
