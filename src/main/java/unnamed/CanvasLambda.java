/*
 * Paints the Moon on the native canvas. A dark disc of the largest radius that fits comes first.
 * The lit path is built from the right half of the limb and a half ellipse. It is mirrored
 * horizontally when exactly one of waning and southern holds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Tonight Moon (kind 3): a dark disc with its lit part for the animated phase (degrees, 0
 * new, 180 full). Seen from the north a waxing Moon is lit on the right; from the southern
 * hemisphere the picture is mirrored.
 */
public final class CanvasLambda implements Function1 {
    public final DistanceValue phase;
    public final GeoPlace place;
    public final byte kind;

    public CanvasLambda(DistanceValue phase, GeoPlace place, byte kind) {
        this.phase = phase;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 3) {
            throw new IllegalStateException("kind " + this.kind);
        }
        Canvas2 s = (Canvas2) scope;
        Canvas canvas = s.nativeCanvas();
        long size = s.getSize();
        float r = Math.min(PackedMath.x(size), PackedMath.y(size)) / 2.0f;
        float cx = PackedMath.x(size) / 2.0f;
        float cy = PackedMath.y(size) / 2.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF262B3A);
        canvas.drawCircle(cx, cy, r, paint);
        // Normalises the phase into 0..360, so -90 becomes 270.
        double degrees = ((Number) this.phase.getValue()).doubleValue() % 360.0;
        if (degrees < 0.0) degrees += 360.0;
        // cos runs from 1 at new Moon, through 0 at a quarter, to -1 at full.
        double cos = Math.cos(Math.toRadians(degrees));
        // The lit limb is a half circle; the terminator a half ellipse whose width follows the phase.
        RectF disc = new RectF(cx - r, cy - r, cx + r, cy + r);
        // At 45° rx is 0.71r, leaving a crescent about 0.29r wide; at 90° rx is 0 and exactly half
        // is lit; at 0° the two arcs coincide and nothing is lit.
        float rx = (float) (r * Math.abs(cos));
        RectF terminator = new RectF(cx - rx, cy - r, cx + rx, cy + r);
        Path lit = new Path();
        lit.arcTo(disc, -90.0f, 180.0f);
        // Crescent: the terminator bows toward the lit limb; gibbous: away from it.
        lit.arcTo(terminator, 90.0f, cos > 0.0 ? -180.0f : 180.0f);
        lit.close();
        boolean waning = degrees > 180.0;
        // A null place is drawn as seen from the north.
        boolean south = this.place != null && this.place.latitude < 0.0;
        // save and restore keep the mirror from affecting later drawing.
        canvas.save();
        if (waning != south) {
            canvas.scale(-1.0f, 1.0f, cx, cy);
        }
        paint.setColor(0xFFF2EEDC);
        canvas.drawPath(lit, paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
