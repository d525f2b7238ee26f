// Stands in for Compose foundation's draw lambda that paints a border cached in an offscreen bitmap.
package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BitmapBorderLambda implements Function1 {
    final Rect2 bounds;
    final Ref.ObjectRef bitmapHolder;
    final long bitmapSize;
    final TintFilter tint;

    public BitmapBorderLambda(Rect2 bounds, Ref.ObjectRef bitmapHolder, long bitmapSize, TintFilter tint) {
        this.bounds = bounds;
        this.bitmapHolder = bitmapHolder;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object value) {
        ContentDrawScope scope = (ContentDrawScope) value;
        scope.drawContent();
        BitmapWrapper image = (BitmapWrapper) bitmapHolder.element;
        int width = (int) (bitmapSize >> 32);
        int height = (int) (bitmapSize & 0xffffffffL);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (tint != null) {
            paint.setColorFilter(tint.asAndroidFilter());
        }
        android.graphics.Canvas canvas = scope.nativeCanvas();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawBitmap(image.bitmap, new android.graphics.Rect(0, 0, width, height), new android.graphics.Rect(0, 0, width, height), paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
