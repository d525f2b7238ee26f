// Stands in for the small draw-scope helpers the ideas' illustrations call (circle fill, moon glyph).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeDrawing {
    private ShapeDrawing() {
    }

    /** A filled circle of the given packed colour at a packed centre. */
    public static void fillCircle(PaintScope scope, long center, float radius, long color) {
        PaintScope.drawCircle(scope, color, radius, center, null, 120);
    }

    /**
     * A moon disc filling a size x size box at the current origin; angle is the phase angle in
     * degrees (0 new, 180 full), lit on the right while waxing.
     */
    public static void drawRotatedGlyph(PaintScope scope, double angle, float size) {
        Canvas canvas = ((Canvas2) scope).nativeCanvas();
        float r = size / 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF2A2F45);
        canvas.drawCircle(r, r, r, paint);
        double phase = Math.toRadians(angle);
        // The terminator is a half-ellipse whose x-radius is r * cos(phase).
        float terminator = (float) (r * Math.cos(phase));
        boolean waxing = angle <= 180.0;
        Path lit = new Path();
        RectF disc = new RectF(0.0F, 0.0F, size, size);
        RectF ellipse = new RectF(r - Math.abs(terminator), 0.0F, r + Math.abs(terminator), size);
        // The lit limb is the half-disc on the sun's side; the terminator closes it back.
        lit.arcTo(disc, -90.0F, waxing ? 180.0F : -180.0F);
        boolean bulgesOut = terminator < 0.0F;
        lit.arcTo(ellipse, 90.0F, waxing == bulgesOut ? 180.0F : -180.0F);
        lit.close();
        paint.setColor(0xFFF2EFE6);
        canvas.drawPath(lit, paint);
    }
}
