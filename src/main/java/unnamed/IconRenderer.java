/*
 * Paints the game's visuals onto an Android Canvas from GameState, Entity and Effect data. Shapes
 * are built once in the constructor as small closed Paths in a local unit space, and each draw
 * call translates, rotates and scales the canvas before filling or stroking them. A few shared
 * Paint objects, a scratch RectF and a scratch Path are reused by every method. Each method
 * therefore sets the color, width and alpha it needs before drawing, and puts alpha back to 255
 * when it changed it. drawInfoBar lays out the HUD in pixels derived from scale and textScale,
 * while the player, trail, agents, icons and effects use the raw coordinates from GameState and
 * Entity with no scaling of their own. Because the paints are shared mutable state, one draw call
 * must finish before another starts on the same instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import kotlin.NoWhenBranchMatchedException;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

/**
 * Canvas painter for the HUD, the player and its trail, agents, icons and hit effects.
 */
public final class IconRenderer {
    public Bitmap bitmap;
    public long cacheKey;
    public float cacheX;
    public float cacheY;
    /**
     * Pixel multiplier for HUD geometry in drawInfoBar; every length there is a design value times
     * this.
     */
    public final float scale;
    /**
     * Separate multiplier for HUD text sizes, so text can be scaled independently of the bar and
     * meter geometry.
     */
    public final float textScale;

    /**
     * Shared solid-fill paint. setColor also replaces its alpha, so any setAlpha must come after
     * the color is set, and the next setColor undoes it.
     */
    public final Paint fillPaint;
    /**
     * Shared round-capped outline paint used by most strokes. Callers that lower its alpha restore
     * 255 afterwards so the next user starts opaque.
     */
    public final Paint strokePaint;
    /**
     * Butt-capped stroke paint for dashed lines. Its path effect is switched between longDash and
     * shortDash by whichever method uses it last, and is left set.
     */
    public final Paint buttPaint;
    public final Paint bitmapPaint;
    public final Paint highlightPaint;
    /**
     * Left-aligned HUD text paint with tabular figures, so the digits of a changing score keep a
     * fixed width.
     */
    public final Paint textPaint;
    /**
     * Centered text paint for floating numbers. drawFloatText switches its style between STROKE
     * and FILL, and leaves it on FILL.
     */
    public final Paint boldTextPaint;
    public final Matrix matrix = new Matrix();
    /**
     * Radial gradient defined for radius 1: transparent out to half the radius, then darkening
     * toward the rim. With CLAMP, any point beyond radius 1 repeats the rim color.
     */
    public final RadialGradient glowGradient = new RadialGradient(
            0f, 0f, 1f,
            new int[]{0x00000000, 0x00000000, 0xD9000000},
            new float[]{0f, 0.5f, 1f},
            Shader.TileMode.CLAMP);
    /**
     * Scratch rectangle reused for arcs and ovals. Its contents are only valid until the next
     * method that sets it.
     */
    public final RectF rect = new RectF();
    /**
     * Scratch path reused by several methods. Each rewinds it before building, so nothing drawn
     * earlier survives into the next use.
     */
    public final Path scratchPath = new Path();
    /**
     * Dash pattern of 0.9 on and 2.4 off, in local canvas units, used for the lost-trail guide in
     * drawTrail.
     */
    public final DashPathEffect shortDash = new DashPathEffect(new float[]{0.9f, 2.4f}, 0f);
    /**
     * Dash pattern of 1.5 on and 2.5 off, used for the shadow outline of creatures in
     * drawCreatureShape.
     */
    public final DashPathEffect longDash = new DashPathEffect(new float[]{1.5f, 2.5f}, 0f);

    /**
     * Closed outline of the player body. bodyHalfPath below traces the same right-hand points and
     * closes down the centre line to x = 0, so it colors exactly one half.
     */
    public final Path bodyPath;
    public final Path bodyHalfPath;
    public final Path noseTipPath;
    public final Path legPath;
    public final Path spotPath;
    public final Path browLeftPath;
    public final Path browRightPath;
    public final Path tailPath;
    public final Path hexagonPath;
    public final Path roundRectPath;
    public final Path leafPath;
    public final Path eyeFullPath;
    public final Path eyeRightPath;
    public final Path eyeLeftPath;
    public final Path bodyWingPath;
    public final Path wingTipPath;
    public final Path wingsPath;
    public final Path cheekRightPath;
    public final Path cheekLeftPath;
    public final Path mouthPath;
    public final Path beakPath;
    public final Path circlePath;
    /**
     * Shapes indexed by species number: 0 bodyWing, 1 wings, 2 mouth, 3 circle. The same order is
     * used by the cases in drawCreatureShape.
     */
    public final Path[] shapePaths;
    public final Path rectPath;
    public final Path barsPath;
    public final Path starPath;
    public final Path sparklePath;
    public final Path chevronPath;
    public final Path dotPath;
    /**
     * Sample buffers for buildTrail, reused every frame. Their length of 130 caps the number of
     * trail points that can be drawn.
     */
    public final float[] trailX = new float[130];
    public final float[] trailY = new float[130];
    /**
     * Output of buildTrail. It is overwritten on every call, so callers draw it before building
     * again.
     */
    public final Path trailPath = new Path();

    public float[] noiseBuffer = new float[0];
    public float cacheScale = 1f;

    /**
     * Configures the shared paints and builds every static shape once, so drawing allocates few
     * paths per frame. scale and textScale are fixed for the lifetime of the renderer.
     */
    public IconRenderer(float scale, float textScale, Typeface typeface) {
        this.scale = scale;
        this.textScale = textScale;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        buttPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        buttPaint.setStyle(Paint.Style.STROKE);
        buttPaint.setStrokeCap(Paint.Cap.BUTT);
        buttPaint.setStrokeJoin(Paint.Join.ROUND);

        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(typeface);
        textPaint.setFontFeatureSettings("tnum");
        textPaint.setColor(0xFFF4F1E6);
        // Setting the variable-font weight can throw, for example for settings the typeface does
        // not accept. Any failure is swallowed and the paint keeps the typeface's own weight.
        try {
            textPaint.setFontVariationSettings("'wght' 560");
        } catch (Throwable ignored) {
        }

        boldTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boldTextPaint.setTypeface(typeface);
        boldTextPaint.setFontFeatureSettings("tnum");
        boldTextPaint.setTextAlign(Paint.Align.CENTER);
        boldTextPaint.setStrokeJoin(Paint.Join.ROUND);
        try {
            boldTextPaint.setFontVariationSettings("'wght' 680");
        } catch (Throwable ignored) {
        }

        // Coordinates are consecutive x,y pairs in a local space roughly 16 units across, centred
        // near the origin. Draw calls scale and place this space on the canvas.
        bodyPath = polyPath(
                0f, -8.2f, 1.5f, -4.6f, 2.3f, -1.2f, 7.2f, 3.0f,
                6.6f, 4.6f, 2.6f, 3.6f, 2.2f, 6.0f, -2.2f, 6.0f,
                -2.6f, 3.6f, -6.6f, 4.6f, -7.2f, 3.0f, -2.3f, -1.2f,
                -1.5f, -4.6f);
        bodyHalfPath = polyPath(0f, -8.2f, 1.5f, -4.6f, 2.3f, -1.2f, 7.2f, 3.0f, 6.6f, 4.6f, 2.6f, 3.6f, 2.2f, 6.0f, 0f, 6.0f);
        noseTipPath = polyPath(0f, -5.5f, 1.3f, -2.7f, 0f, -0.7f, -1.3f, -2.7f);
        legPath = polyPath(-0.8f, 0f, 0.8f, 0f, 0f, 1f);
        spotPath = polyPath(0f, -1f, 0.8f, 0f, 0f, 1f, -0.8f, 0f);
        browLeftPath = polyPath(-3.0f, -1.6f, -0.6f, -3.0f, 2.8f, -1.8f, 3.2f, 1.2f, 0.6f, 3.0f, -2.6f, 1.8f);
        browRightPath = polyPath(3.2f, 1.2f, 0.6f, 3.0f, -2.6f, 1.8f, 0.2f, 0.4f);
        tailPath = polyPath(-3.4f, -2.0f, 2.6f, -2.6f, 3.4f, 1.6f, 0.4f, 2.6f, -1.2f, 1.4f, -3.0f, 2.2f);
        Path hp = new Path();
        // Six vertices at radius 3.2, 60 degrees apart. The first is at angle 0, i.e. (3.2, 0), so
        // the hexagon has points on the left and right.
        for (int i = 0; i < 6; i++) {
            float angle = (i / 6f) * 2f * (float) Math.PI;
            float px = 3.2f * (float) Math.cos(angle), py = 3.2f * (float) Math.sin(angle);
            if (i == 0) {
                hp.moveTo(px, py);
            } else {
                hp.lineTo(px, py);
            }
        }
        hp.close();
        hexagonPath = hp;
        Path rr = new Path();
        rr.addRoundRect(new RectF(-1.9f, -3.4f, 1.9f, 2.0f), 0.7f, 0.7f, Path.Direction.CW);
        roundRectPath = rr;
        leafPath = polyPath(-1.2f, 2.0f, 1.2f, 2.0f, 2.0f, 3.6f, -2.0f, 3.6f);
        eyeFullPath = polyPath(-6.4f, -2.2f, -3.0f, -6.6f, 2.4f, -6.9f, 6.6f, -3.0f, 7.0f, 2.6f, 3.2f, 6.6f, -2.8f, 6.4f, -6.8f, 3.0f);
        eyeRightPath = polyPath(7.0f, 2.6f, 3.2f, 6.6f, -2.8f, 6.4f, -6.8f, 3.0f, -1.0f, 1.6f, 3.4f, 0.6f);
        eyeLeftPath = polyPath(-6.4f, -2.2f, -3.0f, -6.6f, 2.4f, -6.9f, 0.4f, -4.2f, -3.6f, -2.6f);
        bodyWingPath = polyPath(0f, 5.8f, 2.6f, 1.6f, 6.8f, -5.6f, 3.6f, -3.6f, 1.8f, -1.2f, 0f, -2.4f, -1.8f, -1.2f, -3.6f, -3.6f, -6.8f, -5.6f, -2.6f, 1.6f);
        wingTipPath = polyPath(0f, 5.8f, 2.2f, 1.4f, 0f, -2.4f, -2.2f, 1.4f);
        wingsPath = polyPath(0f, 5.0f, 3.0f, 3.4f, 8.4f, 0.6f, 7.2f, -2.2f, 3.4f, -1.4f, 1.6f, -4.0f, 0f, -3.0f, -1.6f, -4.0f, -3.4f, -1.4f, -7.2f, -2.2f, -8.4f, 0.6f, -3.0f, 3.4f);
        cheekRightPath = polyPath(3.6f, 2.6f, 8.4f, 0.6f, 7.2f, -2.2f, 4.2f, -1.5f);
        cheekLeftPath = polyPath(-3.6f, 2.6f, -8.4f, 0.6f, -7.2f, -2.2f, -4.2f, -1.5f);
        mouthPath = polyPath(0f, 6.4f, 1.5f, 1.5f, 3.6f, -4.6f, 1.2f, -3.0f, 0f, -5.4f, -1.2f, -3.0f, -3.6f, -4.6f, -1.5f, 1.5f);
        beakPath = polyPath(0f, 5.4f, 0.55f, 0.4f, 0f, -4.2f, -0.55f, 0.4f);
        Path cp = new Path();
        cp.addCircle(0f, 0f, 4f, Path.Direction.CW);
        circlePath = cp;
        // The order here must match the case numbers of drawCreatureShape, because the shadow
        // branch picks from this array by species index.
        shapePaths = new Path[]{bodyWingPath, wingsPath, mouthPath, circlePath};
        Path rp = new Path();
        rp.addRoundRect(new RectF(-2.2f, -2.8f, 2.2f, 2.8f), 0.6f, 0.6f, Path.Direction.CW);
        rectPath = rp;
        Path bp = new Path();
        // Two separate rectangles on either side of the centre, from x = ±3.4 to ±8.6, built into
        // one path so a single fill or stroke draws both.
        bp.addRect(new RectF(-8.6f, -1.7f, -3.4f, 1.7f), Path.Direction.CW);
        bp.addRect(new RectF(3.4f, -1.7f, 8.6f, 1.7f), Path.Direction.CW);
        barsPath = bp;
        // The same four-pointed star at two radii: 2.6 for icons, 1.0 for sparkles that callers
        // scale up or down.
        starPath = starPath(2.6f);
        sparklePath = starPath(1.0f);
        Path chev = new Path();
        // Open polyline with no close(), so a stroke shows only the two arms of the V.
        chev.moveTo(-3.0f, -1.4f);
        chev.lineTo(0f, 1.4f);
        chev.lineTo(3.0f, -1.4f);
        chevronPath = chev;
        Path dp = new Path();
        // Unit circle. drawRing scales it to any radius rather than building a new circle path.
        dp.addCircle(0f, 0f, 1f, Path.Direction.CW);
        dotPath = dp;
    }

    /** A burst of radial streak lines. */
    public static void drawRays(IconRenderer self, Canvas canvas, float x, float y, int count, float r1, float r2, float phase, int color, float width) {
        // Draws count evenly spaced segments running from radius r1 to r2 around (x, y), rotated
        // by phase radians. For example, count 12 with phase 0 puts one ray every 30 degrees
        // starting on the +x axis; count 0 draws nothing. Width and color stay on the shared
        // stroke paint after the call.
        Paint strokePaint = self.strokePaint;
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(width);
        strokePaint.setAlpha(255);
        for (int i = 0; i < count; i++) {
            float ang = phase + (i * 2f * (float) Math.PI) / count;
            canvas.drawLine(x + r1 * (float) Math.cos(ang), y + r1 * (float) Math.sin(ang), x + r2 * (float) Math.cos(ang), y + r2 * (float) Math.sin(ang), strokePaint);
        }
        strokePaint.setAlpha(255);
    }

    /**
     * Eight alternating vertices, outer at r and inner at 0.38 r, starting straight up at -90
     * degrees. This yields a four-pointed star; for r = 2.6 the inner points lie at 0.988.
     */
    public static Path starPath(float r) {
        Path p = new Path();
        for (int i = 0; i < 8; i++) {
            float ang = (i / 8f) * 2f * (float) Math.PI - (float) Math.PI / 2f;
            // Odd indices are the inner notches between the four tips.
            float rr = (i % 2 == 1) ? r * 0.38f : r;
            float px = rr * (float) Math.cos(ang), py = rr * (float) Math.sin(ang);
            if (i == 0) p.moveTo(px, py);
            else p.lineTo(px, py);
        }
        p.close();
        return p;
    }

    /** One horizontal or vertical pass of a box blur (radius 5, window 11). */
    public static void boxBlur(int[] src, int[] dst, int width, int height, boolean horizontal) {
        // Processes rows when horizontal and columns otherwise, writing into dst with the same
        // row-major indexing as src. Alpha is dropped: Color.rgb always writes opaque pixels, and
        // each channel is the truncated mean of 11 samples.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            int sumR = 0, sumG = 0, sumB = 0;
            // Seeds the window for position 0 with indices -5..5. Out-of-range indices clamp to
            // the edge, so for a line of length 3 the sum holds pixel 0 six times, pixel 1 once
            // and pixel 2 four times.
            for (int k = -5; k <= 5; k++) {
                int c = pixelAt(length, horizontal, src, line, width, k);
                sumR += Color.red(c);
                sumG += Color.green(c);
                sumB += Color.blue(c);
            }
            for (int p = 0; p < length; p++) {
                int color = Color.rgb(sumR / 11, sumG / 11, sumB / 11);
                if (horizontal) dst[line * width + p] = color;
                else dst[p * width + line] = color;

                // Slides the window one step: after writing position p, it adds p + 6 and drops p
                // - 5, so the sum now covers p - 4..p + 6, the window for p + 1.
                int add = pixelAt(length, horizontal, src, line, width, p + 6);
                int rem = pixelAt(length, horizontal, src, line, width, p - 5);
                sumR += Color.red(add) - Color.red(rem);
                sumG += Color.green(add) - Color.green(rem);
                sumB += Color.blue(add) - Color.blue(rem);
            }
        }
    }

    /**
     * Reads the pixel at position i along the given line, clamping i to 0..length - 1 so the blur
     * repeats the edge pixel. A length of 0 gives an empty range, which coerceIn rejects with an
     * exception.
     */
    public static final int pixelAt(int length, boolean horizontal, int[] src, int line, int width, int i) {
        int j = RangesKt.coerceIn(i, 0, length - 1);
        return horizontal ? src[line * width + j] : src[j * width + line];
    }

    /** Deterministic stand-in for a random call; not statistically random, does not need to be. */
    public static float hash01(int i) {
        // Integer multiply and xor-shift mixing, with overflow wrapping as Java int arithmetic
        // does. The low 16 bits divided by 65535 give a value from 0 to 1 inclusive. The same i
        // always yields the same value, which keeps scattered sparkles still from frame to frame
        // when the seed is unchanged.
        int h = i * 0x1656_67b1 + 0x27d4_eb2f;
        h = (h ^ (h >>> 13)) * 0x4bf1_9f61;
        h = h ^ (h >>> 16);
        return (h & 0xffff) / 65535f;
    }

    /** Thin dark line; bit 0x20 of flags forces the default width of 0.45. */
    public static void drawShadowLine(IconRenderer self, Canvas canvas, float x1, float y1, float x2, float y2, float width, int flags) {
        // Flags 0x60 include bit 0x20, so calls passing width 0 with 0x60 still draw at 0.45.
        // Flags 0x40 lack that bit and use the given width, e.g. 0.35.
        self.drawStroke(canvas, x1, y1, x2, y2, (flags & 0x20) != 0 ? 0.45f : width, 0xFF0B1030);
    }

    /**
     * Clears any shader and forces FILL before drawing, so the result does not depend on what the
     * paint was last used for.
     */
    public static final void fillCircle(Paint paint, Canvas canvas, float x, float y, float r, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(x, y, r, paint);
    }

    /**
     * Rotates the canvas by angle degrees about the oval's own centre, so the oval tilts in place.
     * save/restore keeps the rotation from leaking to later draws. A new RectF is allocated on
     * every call.
     */
    public static final void fillRotatedOval(Paint paint, Canvas canvas, float cx, float cy, float rx, float ry, float angle, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint);
        canvas.restore();
    }

    /** Two tilted half-ellipse arcs starting at the given angle. */
    public static final void drawOrbitArcs(Canvas canvas, Paint paint, float startAngle) {
        // Draws at a fixed spot, offset by (98, 4) and tilted -24 degrees, in whatever space the
        // canvas is in. The paint is left in STROKE style with the last color and width.
        canvas.save();
        canvas.translate(98f, 4f);
        canvas.rotate(-24f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x99C4BAEC);
        paint.setStrokeWidth(13f);
        // Both arcs sweep 180 degrees from startAngle, so moving startAngle rotates the visible
        // half of each ellipse around it.
        canvas.drawArc(new RectF(-150f, -34f, 150f, 34f), startAngle, 180f, false, paint);
        paint.setColor(0x80968CCE);
        paint.setStrokeWidth(5f);
        canvas.drawArc(new RectF(-121f, -27f, 121f, 27f), startAngle, 180f, false, paint);
        canvas.restore();
    }

    /**
     * Expects an even number of values, at least two: the first pair starts the path and each
     * later pair adds a straight edge. The path is closed, so the last point joins the first.
     */
    public static Path polyPath(float... pts) {
        Path p = new Path();
        p.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2)
            p.lineTo(pts[i], pts[i + 1]);
        p.close();
        return p;
    }

    /** Builds the tapered ribbon behind the ship into trailPath. Returns false when there aren't enough samples to draw anything. */
    public final boolean buildTrail(GameState world, int visibleLength, float halfWidth) {
        // Needs n of at least 3 samples (visibleLength of at least 2), because the ribbon's
        // normals use neighbouring points. n is capped by the 130-slot buffers.
        int n = Math.min(visibleLength + 1, trailX.length);
        if (n < 3) return false;
        // Sample 0 is the ship itself, 3 units below its centre, followed by the world trail
        // shifted by one slot.
        trailX[0] = world.shipX;
        trailY[0] = world.shipY + 3f;
        for (int i = 1; i < n; i++) {
            trailX[i] = world.trailX[i - 1];
            trailY[i] = world.trailY[i - 1];
        }
        Path p = trailPath;
        p.rewind();
        // Starts pointing along +x so that a trail whose first points coincide still gets a usable
        // normal. The value carries over between points and between the two sides.
        float lastPerpX = 1f, lastPerpY = 0f;
        for (int side = 0; side < 2; side++) {
            float sign = (side == 0) ? 1f : -1f;
            // Side 0 walks from the head to the tip and offsets along +normal; side 1 walks back
            // from n - 2 to the head and offsets along -normal. Together they form one closed
            // outline. The tip at n - 1 has width 0, so both sides share it and side 1 skips it.
            for (int i = (side == 0) ? 0 : n - 2; (side == 0) ? i < n : i >= 0; i += (side == 0) ? 1 : -1) {
                // Central difference with clamped ends: the first and last points use their single
                // neighbour to estimate direction.
                int prev = Math.max(0, i - 1), next = Math.min(n - 1, i + 1);
                float dx = trailX[next] - trailX[prev], dy = trailY[next] - trailY[prev];
                float len = (float) Math.sqrt(dy * dy + dx * dx);
                // Repeated points give a near-zero direction; the previous normal is kept instead
                // of dividing by a tiny length.
                if (len > 0.01f) {
                    lastPerpX = -dy / len;
                    lastPerpY = dx / len;
                }
                // Width falls from 1 at the head to 0 at the tip, curved by the 0.75 power. For n
                // = 5, point 2 gives 0.5^0.75 ≈ 0.59 of halfWidth.
                float taper = (float) Math.pow(1f - i / (n - 1f), 0.75);
                float hw = taper * halfWidth;
                float x = trailX[i] + lastPerpX * hw * sign, y = trailY[i] + lastPerpY * hw * sign;
                if (side == 0 && i == 0) p.moveTo(x, y);
                else p.lineTo(x, y);
            }
        }
        p.close();
        return true;
    }

    /**
     * Strokes a circle outline of the given line width. Alpha is applied after setColor, because
     * setColor replaces it, and is clamped to 0..255. Callers in drawEffect fade the burst by
     * passing a shrinking width.
     */
    public final void drawAlphaDot(Canvas canvas, float x, float y, float r, int color, float width, int alpha) {
        Paint strokePaint = this.strokePaint;
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(width);
        strokePaint.setAlpha(RangesKt.coerceIn(alpha, 0, 255));
        canvas.drawCircle(x, y, r, strokePaint);
        strokePaint.setAlpha(255);
    }

    /**
     * Draws four layers in order. First a dark shadow offset by (1.1, 1.5); then a light stroke of
     * outlineW; then a dark stroke of innerW; then the fill on top. Strokes are centred on the
     * edge, so the fill hides their inner halves. With 3.0 and 1.5 this leaves a dark 0.75 band
     * against the shape, ringed by a light 0.75 band. fillPaint is left with the fill color.
     */
    public final void drawShadowedPath(Canvas canvas, Path path, int fill, float outlineW, float innerW) {
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(0x8C040614);
        canvas.save();
        canvas.translate(1.1f, 1.5f);
        canvas.drawPath(path, fillPaint);
        canvas.restore();

        Paint sp = strokePaint;
        sp.setColor(0xFFF4F1E6);
        sp.setStrokeWidth(outlineW);
        canvas.drawPath(path, sp);
        sp.setColor(0xFF0B1030);
        sp.setStrokeWidth(innerW);
        canvas.drawPath(path, sp);
        fillPaint.setColor(fill);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Draws dotPath, the unit circle, scaled up to radius scale. The outline widths are divided by
     * scale so they stay 3.0 and 1.5 in the caller's units; at scale 8.5 they become about 0.35
     * and 0.18 in the scaled space.
     */
    public final void drawRing(Canvas canvas, float scale, int color) {
        canvas.save();
        canvas.translate(0f, 0f);
        if (scale != 1f) canvas.scale(scale, scale);
        drawShadowedPath(canvas, dotPath, color, 3.0f / scale, 1.5f / scale);
        canvas.restore();
    }

    public final void drawDot(Canvas canvas, float x, float y, float r, int color) {
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(color);
        canvas.drawCircle(x, y, r, fillPaint);
    }

    /** Paints one icon of the given kind. */
    public final void drawIcon(Canvas canvas, IconKind kind) {
        // Local copies of the star path and stroke paint used by several cases. The switch relies
        // on the enum's declaration order, and any ordinal without a case throws.
        Path starPath = this.starPath;
        Paint strokePaint = this.strokePaint;
        switch (kind.ordinal()) {
            case 0: {
                canvas.save();
                canvas.translate(0f, 0f);
                canvas.rotate(-17.188734f);
                // The whole smile picture is drawn at twice its local size. time 0 freezes its
                // blinking dot on one color.
                float fit = 2.0f;
                canvas.scale(fit, fit);
                drawSmile(canvas, 0f);
                canvas.restore();
                return;
            }
            case 1:
                drawEyeball(canvas, 12f);
                return;
            case 2: {
                // Four tiles with separate offsets, tilts and sizes, one per variant 1, 3, 2 and
                // 0. Each tile is wrapped in its own save/restore so their transforms don't
                // combine.
                canvas.save();
                canvas.translate(-8f, -5f);
                canvas.rotate(22.918312f);
                float piece = 1.5f;
                canvas.scale(piece, piece);
                drawTile(canvas, 1);
                canvas.restore();
                canvas.save();
                canvas.translate(7f, -7f);
                canvas.rotate(-40.107044f);
                piece = 1.4f;
                canvas.scale(piece, piece);
                drawTile(canvas, 3);
                canvas.restore();
                canvas.save();
                canvas.translate(8f, 6f);
                canvas.rotate(11.459156f);
                piece = 1.5f;
                canvas.scale(piece, piece);
                drawTile(canvas, 2);
                canvas.restore();
                canvas.save();
                canvas.translate(-5f, 7f);
                canvas.rotate(63.02536f);
                piece = 1.5f;
                canvas.scale(piece, piece);
                drawTile(canvas, 0);
                canvas.restore();
                float dotR = 0.7f;
                drawDot(canvas, 0f, 0f, dotR, 0xFFF4F1E6);
                dotR = 0.5f;
                drawDot(canvas, -1.5f, -9f, dotR, 0xFFF4F1E6);
                dotR = 0.5f;
                drawDot(canvas, 2f, 11f, dotR, 0xFFF4F1E6);
                return;
            }
            case 3: {
                PathOutline legOutline = Outlines.leg;
                // The indexing treats the sampled array as interleaved x,y pairs for pointCount
                // points. Connecting lines are drawn first at alpha 140, then a star over each
                // point, so the stars sit on top of the lines.
                float[] points = legOutline.sample(26f);
                strokePaint.setColor(0xFFF4F1E6);
                strokePaint.setStrokeWidth(0.45f);
                strokePaint.setAlpha(140);
                int segments = legOutline.pointCount() - 1;
                for (int i = 0; i < segments; i++) {
                    float ax = points[i * 2], ay = points[i * 2 + 1];
                    float bx = points[(i + 1) * 2], by = points[(i + 1) * 2 + 1];
                    canvas.drawLine(ax, ay, bx, by, strokePaint);
                }
                strokePaint.setAlpha(255);
                int n = Outlines.leg.pointCount();
                for (int i = 0; i < n; i++) {
                    float x = points[i * 2], y = points[i * 2 + 1];
                    canvas.save();
                    canvas.translate(x, y);
                    canvas.scale(0.9f, 0.9f);
                    strokePaint.setColor(0xFF0B1030);
                    strokePaint.setStrokeWidth(1.3f);
                    // The dark stroke goes under the fill, so only its outer half shows as an
                    // outline around the star.
                    canvas.drawPath(starPath, strokePaint);
                    fillPath(canvas, starPath, 0xFFF4F1E6);
                    canvas.restore();
                }
                return;
            }
            case 4: {
                Path bp = scratchPath;
                bp.rewind();
                // Thin triangle from the upper right down to (-12, 12), drawn first as a faint
                // copy enlarged 1.25 times about (8, -8) and then solid. The star is placed at
                // that same anchor.
                bp.moveTo(7.2f, -9.2f);
                bp.lineTo(-12f, 12f);
                bp.lineTo(9.2f, -7.2f);
                bp.close();
                fillPaint.setColor(0xFFF08A24);
                fillPaint.setAlpha(110);
                canvas.save();
                canvas.scale(1.25f, 1.25f, 8f, -8f);
                canvas.drawPath(bp, fillPaint);
                canvas.restore();
                fillPaint.setAlpha(255);
                fillPath(canvas, bp, 0xFFFFC83A);
                canvas.save();
                canvas.translate(8f, -8f);
                canvas.rotate(17.188734f);
                float starScale = 1.5f;
                canvas.scale(starScale, starScale);
                strokePaint.setColor(0xFF0B1030);
                strokePaint.setStrokeWidth(1.3f);
                canvas.drawPath(starPath, strokePaint);
                fillPath(canvas, starPath, 0xFFFFF3C4);
                canvas.restore();
                return;
            }
            case 5: {
                // Two open ellipses: ring 0 has half-size 11 by 4.2, ring 1 has 15 by 6.6. Each
                // arc starts at 200 degrees and sweeps 320, leaving a 40-degree gap, and is
                // stroked three times, from wide to narrow, to give an edged line.
                for (int ring = 0; ring < 2; ring++) {
                    float halfW = 4f * ring + 11f;
                    float halfH = ring * 2.4f + 4.2f;
                    RectF r = rect;
                    r.set(-halfW, -halfH, halfW, halfH);
                    canvas.save();
                    canvas.rotate(-18f);
                    strokePaint.setColor(0xFFF4F1E6);
                    strokePaint.setStrokeWidth(2.6f);
                    canvas.drawArc(r, 200f, 320f, false, strokePaint);
                    strokePaint.setColor(0xFF0B1030);
                    strokePaint.setStrokeWidth(1.7f);
                    canvas.drawArc(r, 200f, 320f, false, strokePaint);
                    strokePaint.setColor(0xFFFF6A5E);
                    strokePaint.setStrokeWidth(1f);
                    canvas.drawArc(r, 200f, 320f, false, strokePaint);
                    canvas.restore();
                }
                drawEyeball(canvas, 5.2f);
                return;
            }
            case 6:
                drawSpottedBall(canvas, 0f, 0f, 12f);
                return;
            case 7: {
                // Twelve rays around an 8.5-radius disc. The clip limits the offset orange circle
                // to the disc, so it shows as shading on the lower right only.
                drawRays(this, canvas, 0f, 0f, 12, 11f, 14.5f, 0f, 0xFFF08A24, 1.5f);
                drawRing(canvas, 8.5f, 0xFFFFC83A);
                canvas.save();
                // Built as a new Path on each call, unlike the shared scratchPath used elsewhere.
                Path disc = new Path();
                disc.addCircle(0f, 0f, 8.5f, Path.Direction.CW);
                canvas.clipPath(disc);
                fillPaint.setColor(0xFFF08A24);
                canvas.drawCircle(4.5f, 4.5f, 8.5f, fillPaint);
                canvas.restore();
                drawDot(canvas, -3f, -3.4f, 1.3f, 0xFFFFF3C4);
                return;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Renders one transient effect at its position. Each kind divides age by its own duration to
     * get t from 0 to 1 and draws nothing once t reaches 1, except the floating text of kinds 3,
     * 5, 6 and 7, which drawFloatText fades on its own clock. Any other kind draws nothing.
     */
    public final void drawEffect(Canvas canvas, Effect effect, float time) {
        float x = effect.x;
        int stack = effect.stack;
        float y = effect.y;
        // Seed derived from position, so an effect at a given spot always scatters its sparks the
        // same way, and two effects at different spots usually differ.
        int seed = (int) (y * 7f + 13f * x);
        Paint strokePaint = this.strokePaint;
        Paint fillPaint = this.fillPaint;
        Path spark = sparklePath;
        switch (effect.kind) {
            case 0: {
                // Lasts 0.42 s: the ring grows from radius 2 to 7.5 while its width falls from 0.9
                // to 0. At t = 0.5 that is radius 4.75, width 0.45, with sparkles 5.5 units out at
                // 0.45 size.
                float t = effect.age / 0.42f;
                if (t >= 1f) break;
                int tint = stack == 1 ? 0xFFF4F1E6 : 0xFF8BF0CF;
                float a = (1f - t) * 0.9f;
                drawAlphaDot(canvas, x, y, 5.5f * t + 2f, tint, a, 255);
                fillPaint.setColor(tint);
                for (int i = 0; i < 4; i++) {
                    // Four sparkles 90 degrees apart, offset 45 degrees, with the whole cross
                    // turned by up to 1.5 radians from the seed.
                    float ang = hash01(seed) * 1.5f + (i * (float) Math.PI / 2f + 0.7853982f);
                    float d = t * 7f + 2f;
                    float sx = x + d * (float) Math.cos(ang), sy = y + d * (float) Math.sin(ang);
                    canvas.save();
                    canvas.translate(sx, sy);
                    if (a != 1f) canvas.scale(a, a);
                    canvas.drawPath(spark, fillPaint);
                    canvas.restore();
                }
                break;
            }
            case 1: {
                // Lasts 0.6 s. Nine streaks at seeded angles move outward on an ease-out curve (1
                // - a²), each reaching a seeded distance of 10 to 24, while their length of 2.4 a
                // shrinks to 0.
                float t = effect.age / 0.6f;
                if (t >= 1f) break;
                float a = 1f - t;
                drawAlphaDot(canvas, x, y, 16f * t + 3f, 0xFFFF6A5E, a * 1.6f, 255);
                drawAlphaDot(canvas, effect.x, effect.y, t * 9f + 2f, 0xFFF4F1E6, a * 0.7f, 200);
                strokePaint.setColor(0xFFFF6A5E);
                strokePaint.setStrokeWidth(1.1f);
                for (int i = 0; i < 9; i++) {
                    float ang = hash01(seed + i) * 2f * (float) Math.PI;
                    float d1 = (1f - a * a) * (hash01(i * 5 + seed) * 14f + 8f) + 2f;
                    float d2 = 2.4f * a + d1;
                    canvas.drawLine(x + d1 * (float) Math.cos(ang), y + d1 * (float) Math.sin(ang), x + d2 * (float) Math.cos(ang), y + d2 * (float) Math.sin(ang), strokePaint);
                }
                break;
            }
            case 2: {
                // Lasts 0.55 s. The ring collapses from radius 10 to 1, and its rays spin with the
                // global time argument rather than with age.
                float t = effect.age / 0.55f;
                if (t >= 1f) break;
                float a = 1f - t;
                float r1 = 9f * a + 1f;
                float r2 = a * 3f + r1;
                drawAlphaDot(canvas, x, y, r1, 0xFF8BF0CF, 0.7f, (int) (200f * a));
                drawRays(this, canvas, effect.x, effect.y, 8, r1, r2, time * 3f, 0xFF8BF0CF, 1.4f);
                drawDot(canvas, effect.x, effect.y, a * 1.6f, 0xFFF4F1E6);
                return;
            }
            case 3: {
                // Lasts 0.7 s for the burst; the "+stack" label keeps drawing after it ends until
                // its own fade finishes.
                float t = effect.age / 0.7f;
                if (t < 1f) {
                    float a = 1f - t;
                    drawAlphaDot(canvas, x, y, 20f * t + 4f, 0xFFF4F1E6, 1.8f * a, 255);
                    drawAlphaDot(canvas, effect.x, effect.y, t * 12f + 3f, 0xFFE83E9B, a * 1.0f, 220);
                    float inner = 16f * t + 4f;
                    drawRays(this, canvas, effect.x, effect.y, 12, inner, 6f * a + inner, 0.2f, 0xFFF4F1E6, 1.5f);
                    fillPaint.setColor(0xFFF4F1E6);
                    fillPaint.setAlpha((int) (255f * a));
                    // The central sparkle turns 0.8 radians over the effect, converted to degrees
                    // for rotate, and shrinks from 8 to 1 times its size.
                    float rot = 0.8f * t, fit = a * 7f + 1f;
                    canvas.save();
                    canvas.translate(x, y);
                    if (rot != 0f) canvas.rotate(57.29578f * rot);
                    if (fit != 1f) canvas.scale(fit, fit);
                    canvas.drawPath(spark, fillPaint);
                    canvas.restore();
                    fillPaint.setAlpha(255);
                    fillPaint.setColor(0xFF8BE9FF);
                    for (int i = 0; i < 6; i++) {
                        float ang = hash01(seed + i) * 2f * (float) Math.PI;
                        // Six sparks fly out to a seeded distance of 10 to 22 units beyond 3,
                        // shrinking to nothing as a reaches 0.
                        float d = (hash01(i * 3 + seed) * 12f + 10f) * t + 3f;
                        float sx = x + d * (float) Math.cos(ang), sy = y + d * (float) Math.sin(ang);
                        float rr = a * 1.3f;
                        canvas.save();
                        canvas.translate(sx, sy);
                        if (rr != 1f) canvas.scale(rr, rr);
                        canvas.drawPath(spark, fillPaint);
                        canvas.restore();
                    }
                }
                drawFloatText(canvas, effect.x, effect.y, ("+" + stack), effect.age, 0xFFF4F1E6, 5.2f);
                return;
            }
            case 4: {
                // Lasts 0.4 s: six rays push from radius 2 to 8 while their length shrinks from
                // 2.5 to 0.
                float t = effect.age / 0.4f;
                if (t >= 1f) break;
                float r1 = 6f * t + 2f, r2 = (1f - t) * 2.5f + r1;
                int color = 0xFFAEB6C9;
                drawRays(this, canvas, x, y, 6, r1, r2, 0.5f, color, 1.1f);
                return;
            }
            case 5: {
                // Lasts 0.45 s: a 110-degree arc on a square that grows from 8 to 14 units wide,
                // starting at a seeded angle, with its width fading from 0.8.
                float t = effect.age / 0.45f;
                if (t < 1f) {
                    strokePaint.setColor(0xFFFFFFFF);
                    strokePaint.setStrokeWidth((1f - t) * 0.8f);
                    strokePaint.setAlpha(230);
                    float grow = t * 3f;
                    rect.set(x - 4f - grow, y - 4f - grow, x + 4f + grow, y + 4f + grow);
                    canvas.drawArc(rect, 360f * hash01(seed), 110f, false, strokePaint);
                    strokePaint.setAlpha(255);
                }
                // The multiplier label appears only for stacks above 1. It sits 4 units lower and
                // runs its age 1.5 times faster, so it has fully faded by age 0.67.
                if (stack > 1) {
                    drawFloatText(canvas, effect.x, y + 4f, ("×" + stack), effect.age * 1.5f, 0xFF8BF0CF, 3.6f);
                    return;
                }
                break;
            }
            case 6: {
                // Lasts 0.8 s for the two rings, then only the "+stack" label remains.
                float t = effect.age / 0.8f;
                if (t < 1f) {
                    float a = 1f - t;
                    drawAlphaDot(canvas, x, y, 26f * t + 6f, 0xFF8BF0CF, a * 1.6f, 255);
                    drawAlphaDot(canvas, effect.x, effect.y, t * 16f + 4f, 0xFFF4F1E6, a * 0.9f, 220);
                }
                drawFloatText(canvas, effect.x, effect.y, ("+" + stack), effect.age, 0xFF8BF0CF, 5.0f);
                return;
            }
            case 7: {
                // Lasts 0.8 s: one ring plus eight rays starting at radius 5 and moving out to 19.
                float t = effect.age / 0.8f;
                if (t < 1f) {
                    float a = 1f - t;
                    drawAlphaDot(canvas, x, y, 18f * t + 4f, 0xFFF4F1E6, a * 1.3f, 255);
                    float inner = t * 14f + 5f;
                    drawRays(this, canvas, effect.x, effect.y, 8, inner, a * 4f + inner, 0.4f, 0xFFF4F1E6, 1.1f);
                }
                drawFloatText(canvas, effect.x, effect.y, ("+" + stack), effect.age, 0xFFF4F1E6, 5.0f);
                return;
            }
            case 8: {
                // Lasts 0.6 s: three spots 120 degrees apart, starting straight up, move out from
                // 8 to 18 units while shrinking from 1.6 times their size.
                float t = effect.age / 0.6f;
                if (t >= 1f) break;
                float a = 1f - t;
                drawAlphaDot(canvas, x, y, 14f * t + 8f, 0xFF8BF0CF, 1.5f * a, 255);
                fillPaint.setColor(0xFF8BF0CF);
                for (int i = 0; i < 3; i++) {
                    float ang = i * 2f * (float) Math.PI / 3f - (float) Math.PI / 2f;
                    float d = t * 10f + 8f, sx = x + d * (float) Math.cos(ang), sy = y + d * (float) Math.sin(ang);
                    float rr = a * 1.6f;
                    canvas.save();
                    canvas.translate(sx, sy);
                    if (rr != 1f) canvas.scale(rr, rr);
                    canvas.drawPath(spotPath, fillPaint);
                    canvas.restore();
                }
                break;
            }
            case 9: {
                // Lasts 0.5 s: seven small rectangles fly out to seeded distances and spin by 40 i
                // + 300 t degrees, narrowing to zero width.
                float t = effect.age / 0.5f;
                if (t >= 1f) break;
                float a = 1f - t;
                drawAlphaDot(canvas, x, y, 9f * t + 5f, 0xFFAEB6C9, a * 1.2f, 220);
                fillPaint.setColor(0xFFAEB6C9);
                for (int i = 0; i < 7; i++) {
                    float ang = hash01(seed + i) * 2f * (float) Math.PI;
                    float d = (hash01(i * 3 + seed) * 10f + 6f) * t + 3f;
                    float sx = x + d * (float) Math.cos(ang), sy = y + d * (float) Math.sin(ang);
                    canvas.save();
                    canvas.translate(sx, sy);
                    canvas.rotate(40f * i + 300f * t);
                    canvas.drawRect(-0.8f * a, -0.5f, 0.8f * a, 0.5f, fillPaint);
                    canvas.restore();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Lays out the score, hull, lives and level progress in screen pixels. The score block is
     * wrapped in save/restore, so the top-bar shift applies only to it; the centred progress or
     * boss bar below is positioned without that shift.
     */
    public final void drawInfoBar(Canvas canvas, int surfaceW, GameState world, float topInset, boolean isTopBar) {
        float scale = this.scale;
        float leftX = 20f * scale;
        float topY = 34f * scale + topInset;

        canvas.save();
        if (isTopBar) {
            // Moves the score block toward the right edge: it ends up 2 × leftX + 166 × scale in
            // from the width, and leftX is then added again inside it.
            canvas.translate(surfaceW - leftX * 2f - 166f * scale, 0f);
        }

        Paint textPaint = this.textPaint;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(0xFFF4F1E6);
        textPaint.setAlpha(255);
        float textScale = this.textScale;
        textPaint.setTextSize(26f * textScale);
        String scoreText = String.valueOf(world.score);
        canvas.drawText(scoreText, leftX, topY, textPaint);
        // The combo appears only for combos above 1, placed 8 × scale after the measured score
        // width so it never overlaps the digits.
        if (world.combo > 1) {
            float scoreW = textPaint.measureText(scoreText);
            textPaint.setTextSize(textScale * 16f);
            textPaint.setColor(0xFF8BF0CF);
            canvas.drawText(("×" + world.combo), 8f * scale + (scoreW + leftX), topY, textPaint);
        }

        float hullY = 25f * scale + topY;
        // Below 18 hull the icon, the number and the meter all turn red.
        boolean critical = world.hull < 18.0f;
        int lifeColor = critical ? 0xFFFF6A5E : 0xFFFFC83A;
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(lifeColor);
        canvas.save();
        float unit6 = 6f * scale;
        float unit5 = scale * 5f;
        float meterY = hullY - unit5;
        canvas.translate(leftX + unit6, meterY);
        float heartScale = 7f * scale;
        canvas.scale(heartScale, heartScale);
        canvas.drawPath(sparklePath, fillPaint);
        canvas.restore();
        textPaint.setTextSize(textScale * 15f);
        textPaint.setColor(critical ? 0xFFFF6A5E : 0xFFF4F1E6);
        canvas.drawText(String.valueOf((int) world.hull), scale * 18f + leftX, hullY, textPaint);
        float meterX = leftX + 46f * scale;
        float meterW = scale * 62f;
        Paint strokePaint = this.strokePaint;
        strokePaint.setStrokeWidth(4f * scale);
        strokePaint.setColor(0x40F4F1E6);
        float meterEnd = meterX + meterW;
        canvas.drawLine(meterX, meterY, meterEnd, meterY, strokePaint);
        strokePaint.setColor(critical ? 0xFFFF6A5E : 0xFFFFC83A);
        // Fill fraction is hull / 96, clamped to 0.02..1 so an empty hull still shows a sliver.
        // Hull 48 gives 31 × scale of the 62 × scale track.
        canvas.drawLine(meterX, meterY, RangesKt.coerceIn(world.hull / 96f, 0.02f, 1f) * meterW + meterX, meterY, strokePaint);
        // Always three pips; those with index below lives are solid and the rest are faint.
        for (int i = 0; i < 3; i++) {
            boolean alive = i < world.lives;
            canvas.save();
            canvas.translate(i * 13f * scale + (scale * 16f + meterEnd), meterY);
            canvas.scale(unit6, unit6);
            fillPaint.setColor(alive ? 0xFF8BF0CF : 0x40F4F1E6);
            canvas.drawPath(spotPath, fillPaint);
            canvas.restore();
        }
        canvas.restore();

        float width = surfaceW;
        // The bar is 34% of the surface width and centred; a 1000-pixel surface gives a 340-wide
        // bar starting at x = 330.
        float barW = width * 0.34f, winX = (width - barW) / 2f, barY = 22f * scale + topInset;
        // Boss levels replace the progress bar with three segments and return early. Segments lit
        // by boss.count, or none when the boss is null. Each segment is (barW - 2 × unit5) / 3
        // wide, so at scale 1 and barW 340 it is 110.
        if (world.level.hasBoss) {
            float segW = (barW - unit5 * 2f) / 3f;
            strokePaint.setStrokeWidth(unit5);
            for (int i = 0; i < 3; i++) {
                Entity boss = world.boss;
                strokePaint.setColor(i < (boss != null ? boss.count : 0) ? 0xFFF4F1E6 : 0x40F4F1E6);
                float segX = (segW + unit5) * i + winX;
                float inset = scale * 3f;
                canvas.drawLine(segX + inset, barY, segX + segW - inset, barY, strokePaint);
            }
            return;
        }
        strokePaint.setStrokeWidth(scale * 3f);
        strokePaint.setColor(0x40F4F1E6);
        float barEnd = winX + barW;
        canvas.drawLine(winX, barY, barEnd, barY, strokePaint);
        strokePaint.setColor(0xFFF4F1E6);
        // world.progress() is read as a fraction of the bar's width; the marker drawn below sits
        // at the same position.
        canvas.drawLine(winX, barY, world.progress() * barW + winX, barY, strokePaint);
        strokePaint.setColor(0xFF8BF0CF);
        strokePaint.setStrokeWidth(scale * 2f);
        float tickX = barEnd + unit6;
        canvas.drawLine(tickX, barY - unit5, tickX, barY + unit5, strokePaint);
        fillPaint.setColor(0xFFFFC83A);
        canvas.save();
        canvas.translate(world.progress() * barW + winX, barY);
        canvas.rotate(90f);
        float tipSize = scale * 6.5f;
        canvas.scale(tipSize, tipSize);
        canvas.drawPath(spotPath, fillPaint);
        canvas.restore();
    }

    /** One of four small tile pictures, chosen by the low two bits of variant. */
    public final void drawTile(Canvas canvas, int variant) {
        // Masking with 0b11 maps every int onto the four cases, including negative values: -1 & 3
        // is 3.
        switch (variant & 0b11) {
            case 0: {
                drawShadowedPath(canvas, browLeftPath, 0xFFAEB6C9, 3.0f, 1.5f);
                fillPath(canvas, browRightPath, 0xFF7A8299);
                drawShadowLine(this, canvas, -2.2f, -1.1f, 0.2f, 0.4f, 0.35f, 0x40);
                drawStroke(canvas, -1.6f, -1.5f, -0.6f, -2.3f, 0.45f, 0xFFF4F1E6);
                break;
            }
            case 1: {
                Path tail = tailPath;
                drawShadowedPath(canvas, tail, 0xFFAEB6C9, 3.0f, 1.5f);
                canvas.save();
                // The clip limits the lower fill and the ridge lines to the inside of the tail
                // shape; restore lifts it before the next tile.
                canvas.clipPath(tail);
                fillPaint.setColor(0xFF7A8299);
                canvas.drawRect(-4.0f, 0.2f, 4.0f, 3.0f, fillPaint);
                // Vertical grooves every 1.5 units starting at -2.6 while below 3.4, each trimmed
                // by the clip.
                for (float f = -2.6f; f < 3.4f; f += 1.5f) {
                    drawShadowLine(this, canvas, f, -3.0f, f + 0.4f, 3.0f, 0.35f, 0x40);
                }
                drawShadowLine(this, canvas, -4.0f, -0.2f, 4.0f, -0.6f, 0.35f, 0x40);
                canvas.restore();
                break;
            }
            case 2: {
                Path hexagon = hexagonPath;
                drawShadowedPath(canvas, hexagon, 0xFFAEB6C9, 3.0f, 1.5f);
                canvas.save();
                canvas.clipPath(hexagon);
                fillPaint.setColor(0xFF7A8299);
                canvas.drawRect(-4.0f, 0.4f, 4.0f, 4.0f, fillPaint);
                canvas.restore();
                drawDot(canvas, 0f, 0f, 1.5f, 0xFF0B1030);
                drawDot(canvas, 0f, 0f, 0.9f, 0xFF1A2046);
                drawStroke(canvas, -2.4f, -1.4f, -1.2f, -2.4f, 0.45f, 0xFFF4F1E6);
                break;
            }
            case 3: {
                drawShadowedPath(canvas, leafPath, 0xFF7A8299, 3.0f, 1.5f);
                drawShadowedPath(canvas, roundRectPath, 0xFFAEB6C9, 3.0f, 1.5f);
                fillPaint.setColor(0xFF7A8299);
                canvas.drawRect(0.3f, -3.1f, 1.7f, 1.8f, fillPaint);
                fillPaint.setColor(0xFFFF6A5E);
                canvas.drawRect(-1.9f, -1.6f, 1.9f, -0.9f, fillPaint);
                drawShadowLine(this, canvas, -1.9f, 0.6f, 1.9f, 0.6f, 0.35f, 0x40);
                drawStroke(canvas, -1.3f, -2.8f, -1.3f, -1.9f, 0.45f, 0xFFF4F1E6);
                break;
            }
        }
    }

    /** Draws the player with its charge ring and orbiting lives. */
    public final void drawBall(Canvas canvas, GameState world, float time, boolean isShield) {
        // Draws in three layers: slowdown streaks and the dash-charge ring first, then the
        // orbiting lives, then the body. The body may be skipped on blink frames, while the
        // earlier layers still show.
        float x = world.shipX, y = world.shipY;
        Paint stroke = strokePaint;
        if (world.slowdown > 0f) {
            stroke.setColor(0xFFF4F1E6);
            stroke.setStrokeWidth(0.7f);
            for (int i = 0; i < 7; i++) {
                // Seven downward streaks spaced 3.2 apart around the centre, each length swinging
                // between 4 and 16 at its own phase.
                float down = (float) Math.sin(i * 1.7f + 9f * time) * 6f + 10f;
                stroke.setAlpha(150);
                canvas.drawLine(x + (i - 3) * 3.2f, y + 10f, x + (i - 3) * 3.2f, y + 10f + down, stroke);
            }
            stroke.setAlpha(255);
        }
        // Ring strength from throttle: 1 at throttle 0.3 or lower, 0 at throttle 1. Throttle 0.65
        // gives 0.5, so chargeR is 15.5, the ticks have alpha 75 and the arc alpha 127.
        float voice = RangesKt.coerceIn((1f - world.throttle) / 0.7f, 0f, 1f);
        if (world.dashing || voice > 0.05f) {
            float chargeR = (1f - voice) * 6f + 12.5f;
            strokePaint.setColor(0xFFF4F1E6);
            strokePaint.setStrokeWidth(0.45f);
            strokePaint.setAlpha((int) (150f * voice));
            // 24 ticks, one every 15 degrees; every sixth, at each quarter turn, is twice as long.
            for (int i = 0; i < 24; i++) {
                float ang = i / 24f * 2f * (float) Math.PI;
                float r1 = i % 6 == 0 ? chargeR - 1.6f : chargeR - 0.8f;
                canvas.drawLine(x + r1 * (float) Math.cos(ang), y + r1 * (float) Math.sin(ang), x + chargeR * (float) Math.cos(ang), y + chargeR * (float) Math.sin(ang), strokePaint);
            }
            strokePaint.setColor(0xFF8BF0CF);
            strokePaint.setStrokeWidth(1.2f);
            strokePaint.setAlpha((int) (255f * voice));
            rect.set(x - chargeR - 1.6f, y - chargeR - 1.6f, x + chargeR + 1.6f, chargeR + y + 1.6f);
            // The arc starts straight up and sweeps the fraction of dash energy over capacity,
            // clamped to a full circle.
            canvas.drawArc(rect, -90f, RangesKt.coerceIn(world.dashEnergy / world.dashCapacity, 0f, 1f) * 360f, false, strokePaint);
            strokePaint.setAlpha(255);
        }
        int lives = world.lives;
        // Lives sit evenly spaced on a 10.5-unit orbit that turns at 2.6 rad/s, or stays still
        // when isShield is set.
        for (int i = 0; i < lives; i++) {
            float orbitPhase = isShield ? 0f : 2.6f * time;
            float ang = i * 2f * (float) Math.PI / world.lives + orbitPhase;
            float ox = x + 10.5f * (float) Math.cos(ang);
            float oy = y + 10.5f * (float) Math.sin(ang);
            canvas.save();
            canvas.translate(ox, oy);
            canvas.scale(1.5f, 1.5f);
            strokePaint.setColor(0xFF0B1030);
            strokePaint.setStrokeWidth(0.8f);
            Path orb = spotPath;
            canvas.drawPath(orb, strokePaint);
            fillPath(canvas, orb, 0xFF8BF0CF);
            canvas.restore();
        }
        // Blink while the impact timer runs, unless stunned.
        if (world.invulnerableTime > 0f && world.slowdown <= 0f && !isShield && ((int) (14f * time)) % 2 == 0)
            return;

        // Reached only on frames the blink test lets through, which alternate every 1/14 s. Tilt
        // turns the body by 0.7 of itself in radians, and lifeFlash enlarges it by up to a quarter
        // per unit.
        float tilt = world.tilt * 0.7f, boost = world.lifeFlash * 0.25f + 1f;

        canvas.save();
        canvas.translate(x, y);
        if (tilt != 0f) canvas.rotate(tilt * 57.29578f);
        if (boost != 1f) canvas.scale(boost, boost);
        // Squeezes the body horizontally as it tilts: a tilt of 1 halves its width.
        float eyebrowSize = 1f - Math.abs(world.tilt) * 0.5f;
        canvas.scale(eyebrowSize, 1f);
        boolean enraged = world.lifeFlash > 0.5f;
        // Leg stretch: 3.2 normally, 8.2 while slowed, plus the vertical-velocity term clamped to
        // -1.5..3.
        float lean = (world.slowdown > 0f ? 5f : 0f) + 3.2f;
        drawFace(canvas, time, enraged, RangesKt.coerceIn(-world.velocityY * 0.03f, -1.5f, 3f) + lean, !isShield);
        canvas.restore();
    }

    /**
     * Draws the body at the origin, so the caller must translate, rotate and scale first. lean
     * sets how far the legs stretch below it.
     */
    public final void drawFace(Canvas canvas, float time, boolean isEnraged, float lean, boolean drawLegs) {
        float flap = drawLegs ? (float) Math.sin(47f * time) * 1.2f : 0f;
        // Last element of -1..1 stepping by 2 is 1, so this loop and the similar ones below run
        // for side -1 and side 1 only.
        int lastSide = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
        for (int side = -1; side <= lastSide; side += 2) {
            float lx = side * 1.15f;
            canvas.save();
            canvas.translate(lx, 5.7f);
            canvas.save();
            // The two sides receive opposite flap signs, so one leg lengthens while the other
            // shortens. Each height has a floor, 1.2 for the outer leg and 0.7 for the inner, so a
            // negative lean never flips them.
            float legScale = side * flap + lean;
            canvas.scale(1.5f, Math.max(1.2f, legScale));
            fillPath(canvas, legPath, 0xFFF08A24);
            // Restoring the inner save drops only the outer leg's scale, keeping the translation
            // for the smaller inner leg.
            canvas.restore();
            canvas.scale(0.8f, Math.max(0.7f, legScale * 0.55f));
            fillPath(canvas, legPath, 0xFFFFF3C4);
            canvas.restore();
        }
        int bodyColor = isEnraged ? 0xFFFFF3C4 : 0xFFFFC83A;
        drawShadowedPath(canvas, bodyPath, bodyColor, 3.0f, 1.5f);
        fillPath(canvas, bodyHalfPath, 0xFFF08A24);
        drawShadowLine(this, canvas, 0f, -0.7f, 0f, 5.0f, 0f, 0x60);
        lastSide = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
        for (int side = -1; side <= lastSide; side += 2) {
            drawShadowLine(this, canvas, side * 3.3f, 0.3f, side * 3.7f, 3.9f, 0f, 0x60);
            drawShadowLine(this, canvas, side * 5.1f, 1.5f, side * 5.5f, 4.3f, 0f, 0x60);
            drawShadowLine(this, canvas, side * 2.3f, -1.2f, side * 2.6f, 3.6f, 0f, 0x60);
        }
        fillPaint.setColor(0xFF0B1030);
        canvas.drawRect(-2.0f, 5.1f, 2.0f, 6.0f, fillPaint);
        fillPath(canvas, noseTipPath, 0xFF8BE9FF);
        strokePaint.setColor(0xFF0B1030);
        strokePaint.setStrokeWidth(0.5f);
        canvas.drawPath(noseTipPath, strokePaint);
        drawStroke(canvas, -0.5f, -3.6f, -0.15f, -4.5f, 0.4f, 0xFFFFFFFF);
        drawStroke(canvas, -2.1f, -1.4f, -5.6f, 2.3f, 0.5f, 0xFFFFF3C4);
        // With legs drawn, the two side lights swap colors every half second; without legs they
        // stay fixed.
        boolean blinkOn = !(drawLegs && (int) (2f * time) % 2 != 0);
        drawDot(canvas, -6.7f, 3.8f, 0.6f, blinkOn ? 0xFF8BF0CF : 0xFF0B1030);
        drawDot(canvas, 6.7f, 3.8f, 0.6f, blinkOn ? 0xFF0B1030 : 0xFF8BF0CF);
    }

    /**
     * Built from the bars, a central rectangle and a small arc on top; time only drives the bottom
     * dot, which changes color every 0.625 s.
     */
    public final void drawSmile(Canvas canvas, float time) {
        Paint strokePaint = this.strokePaint;
        strokePaint.setColor(0xFFF4F1E6);
        strokePaint.setStrokeWidth(2.0f);
        canvas.drawLine(-3.6f, 0f, 3.6f, 0f, strokePaint);
        drawShadowLine(this, canvas, -3.6f, 0f, 3.6f, 0f, 0.8f, 0x40);
        drawShadowedPath(canvas, barsPath, 0xFF4A5E9A, 3.0f, 1.5f);

        int lastSide = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
        for (int side = -1; side <= lastSide; side += 2) {
            for (int i = 1; i < 4; i++) {
                // Three grooves per side at 1.3, 2.35 and 3.4 units from centre, mirrored by side.
                float x = spread(i, 1.3f, 3.4f, side);
                drawShadowLine(this, canvas, x, -1.7f, x, 1.7f, 0.35f, 0x40);
            }
            drawShadowLine(this, canvas, side * 3.4f, 0f, side * 8.6f, 0f, 0.35f, 0x40);
            drawStroke(canvas, side * 3.8f, -1.3f, side * 8.2f, -1.3f, 0.3f, 0xFF8FA4E0);
        }

        drawShadowedPath(canvas, rectPath, 0xFFAEB6C9, 3.0f, 1.5f);
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(0xFF7A8299);
        canvas.drawRect(0.2f, -2.4f, 1.8f, 2.4f, fillPaint);
        fillPaint.setColor(0xFFF08A24);
        canvas.drawRect(-2.2f, -0.6f, 2.2f, 0.4f, fillPaint);

        drawShadowLine(this, canvas, -2.2f, -0.6f, 2.2f, -0.6f, 0.3f, 0x40);
        drawShadowLine(this, canvas, -2.2f, 0.4f, 2.2f, 0.4f, 0.3f, 0x40);
        drawShadowLine(this, canvas, 0f, -2.8f, 0f, -4.2f, 0.5f, 0x40);

        RectF r = rect;
        r.set(-1.6f, -5.6f, 1.6f, -3.4f);
        strokePaint.setColor(0xFF0B1030);
        strokePaint.setStrokeWidth(1.2f);
        canvas.drawArc(r, 20f, 140f, false, strokePaint);
        strokePaint.setColor(0xFFF4F1E6);
        strokePaint.setStrokeWidth(0.6f);
        canvas.drawArc(r, 20f, 140f, false, strokePaint);
        drawShadowLine(this, canvas, 0f, 2.8f, 0f, 4.6f, 0.4f, 0x40);
        drawDot(canvas, 0f, 4.8f, 0.6f, (int) (time * 1.6f) % 2 == 0 ? 0xFFFF6A5E : 0xFF0B1030);
    }

    /**
     * Draws one enemy in three steps: a warning ring while charging (phase 2), speed lines while
     * moving (phase 3), then the body. The body is rotated and scaled by phase and drawn by
     * drawCreatureShape.
     */
    public final void drawAgent(Canvas canvas, Entity agent, GameState world, float time) {
        Species[] all = Species.ALL;
        // Out-of-range subtypes are clamped to the first or last species for stats. The shape call
        // below receives the raw subtype instead.
        Species species = all[RangesKt.coerceIn(agent.subtype, 0, all.length - 1)];
        Paint strokePaint = this.strokePaint;
        float crouch;
        if (agent.phase == 2) {
            float total = agent.timer, baseR = species.triggerTime, r = species.radius;
            // Charge progress 0..1 from timer / triggerTime. The two rings shrink inward as it
            // fills: radius 6 at progress 0.5 puts them at 13 and 16.
            crouch = RangesKt.coerceIn(total / baseR, 0f, 1f);
            strokePaint.setColor(0xFFE83E9B);
            strokePaint.setStrokeWidth(0.9f);
            canvas.drawCircle(agent.x, agent.y, r + 11f - 8f * crouch, strokePaint);
            strokePaint.setStrokeWidth(0.45f);
            strokePaint.setAlpha(130);
            canvas.drawCircle(agent.x, agent.y, r + 14f - 8f * crouch, strokePaint);
            strokePaint.setAlpha(255);
        } else {
            crouch = 0f;
        }
        float dx = world.shipX - agent.x, dy = world.shipY - agent.y;
        float rotation;
        // Species with no speed never turn.
        if (species.speed > 0f) {
            // Moving agents face their velocity; the -π/2 turns local +y toward the motion. Others
            // turn toward the ship but by no more than 0.55 radians either way.
            if (agent.phase == 3)
                rotation = (float) Math.atan2(agent.vy, agent.vx) - (float) Math.PI / 2f;
            else
                rotation = RangesKt.coerceIn((float) Math.atan2(dy, dx) - (float) Math.PI / 2f, -0.55f, 0.55f);
        } else {
            rotation = 0f;
        }
        // Distance floored at 1, so when the ship is nearly on top of the agent the direction
        // shrinks instead of blowing up.
        float d = Math.max(1f, (float) Math.sqrt(dy * dy + dx * dx));
        float cosT = (float) Math.cos(-rotation), sinT = (float) Math.sin(-rotation);
        // Direction to the ship rotated into the body's own frame; the pupils are shifted by this
        // amount so they keep looking at the ship after the body rotates.
        float px = (cosT * dx - sinT * dy) / d, py = (dy * cosT + dx * sinT) / d;

        if (agent.phase == 3) {
            strokePaint.setColor(0xFFE83E9B);
            strokePaint.setStrokeWidth(0.6f);
            strokePaint.setAlpha(170);
            float sp = species.speed;
            // Assumes velocity has magnitude equal to species.speed to get a unit vector pointing
            // backward. The three lines then run 7 to 14 units behind, spaced 2.2 apart sideways.
            float ux = -agent.vx / sp, uy = -agent.vy / sp;
            for (int i = -1; i < 2; i++) {
                float offsetX = agent.x;
                float offsetY = agent.y;
                float sx = uy * i * 2.2f, sy = i * ux * 2.2f;
                canvas.drawLine(ux * 7f + offsetX - sx, uy * 7f + offsetY + sy, ux * 14f + offsetX - sx, sy + (uy * 14f + offsetY), strokePaint);
            }
            strokePaint.setAlpha(255);
        }
        // Horizontal jitter while charging, growing with charge progress up to 0.35 units.
        float shake = agent.phase == 2 ? (float) Math.sin(60f * time) * 0.35f * crouch : 0f;

        float cx = agent.x + shake, cy = agent.y;
        float bodyScale = (agent.phase == 3) ? 1.14f : 0.08f * crouch + 1f;
        canvas.save();
        canvas.translate(cx, cy);
        if (rotation != 0f) canvas.rotate(rotation * 57.29578f);
        if (bodyScale != 1f) canvas.scale(bodyScale, bodyScale);
        drawCreatureShape(canvas, agent.subtype, time, crouch, px, py, false);
        canvas.restore();
    }

    /**
     * Picks the look by species index. The shadow mode draws only a faint fill and a dashed
     * outline of the matching shape and returns, leaving buttPaint's dash effect set. Otherwise
     * the switch paints the full body; indices outside 0..2 get the antenna design.
     */
    public final void drawCreatureShape(Canvas canvas, int speciesIndex, float time, float flash, float dx, float dy, boolean isShadow) {
        Path[] shapes = shapePaths;
        Path shape = shapes[RangesKt.coerceIn(speciesIndex, 0, shapes.length - 1)];
        Paint fillPaint = this.fillPaint;
        if (isShadow) {
            fillPaint.setColor(0x26F4F1E6);
            canvas.drawPath(shape, fillPaint);
            Paint buttPaint = this.buttPaint;
            buttPaint.setColor(0xFFF4F1E6);
            buttPaint.setAlpha(120);
            buttPaint.setStrokeWidth(0.5f);
            buttPaint.setPathEffect(longDash);
            canvas.drawPath(shape, buttPaint);
            buttPaint.setAlpha(255);
            return;
        }
        // While flash is above 0, the eye alternates between white and cyan every 1/12 s.
        int fill = (flash > 0f && ((int) (12f * time)) % 2 == 0) ? 0xFFFFFFFF : 0xFF8BE9FF;
        switch (speciesIndex) {
            case 0: {
                drawShadowedPath(canvas, bodyWingPath, 0xFFE83E9B, 3.0f, 1.5f);
                fillPath(canvas, wingTipPath, 0xFF8E2BC4);
                int lastSide = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
                for (int side = -1; side <= lastSide; side += 2) {
                    float sx = 2.4f * side;
                    drawShadowLine(this, canvas, sx, 1.2f, side * 4.8f, -3.4f, 0f, 0x60);
                    drawShadowLine(this, canvas, side * 3.4f, 0.6f, side * 5.8f, -4.4f, 0.35f, 0x40);
                    drawDot(canvas, side * 6.1f, -4.9f, 0.55f, 0xFFF4F1E6);
                }
                drawShadowLine(this, canvas, -1.5f, -0.6f, 1.5f, -0.6f, 0f, 0x60);
                drawDot(canvas, 0f, -1.7f, 0.8f, 0xFF0B1030);
                drawDot(canvas, 0f, -1.7f, 0.5f, 0xFF8BE9FF);
                drawDot(canvas, 0f, 2.7f, 1.95f, 0xFF0B1030);
                drawDot(canvas, 0f, 2.7f, 1.35f, fill);
                // Pupil shifted by 0.55 of the ship direction inside its 1.35-radius iris.
                drawDot(canvas, dx * 0.55f, 0.55f * dy + 2.7f, 0.6f, 0xFF0B1030);
                drawDot(canvas, -0.45f, 2.2f, 0.25f, 0xFFFFFFFF);
                break;
            }
            case 1: {
                drawShadowedPath(canvas, wingsPath, 0xFF8E2BC4, 3.0f, 1.5f);
                fillPath(canvas, cheekRightPath, 0xFFE83E9B);
                fillPath(canvas, cheekLeftPath, 0xFFE83E9B);
                int lastSide = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
                for (int side = -1; side <= lastSide; side += 2) {
                    float sx = side * 3.4f;
                    drawShadowLine(this, canvas, sx, 2.6f, side * 4.1f, -1.4f, 0f, 0x60);
                    drawShadowLine(this, canvas, side * 5.2f, 1.9f, side * 5.6f, -1.7f, 0.35f, 0x40);
                    drawShadowLine(this, canvas, side * 6.8f, 1.2f, side * 6.9f, -1.9f, 0.35f, 0x40);
                    drawDot(canvas, side * 5.4f, -1.5f, 0.5f, 0xFF8BE9FF);
                    float eyeX = side * 1.7f;
                    drawDot(canvas, eyeX, 1.7f, 1.25f, 0xFF0B1030);
                    drawDot(canvas, eyeX, 1.7f, 0.85f, fill);
                    drawDot(canvas, eyeX + dx * 0.35f, 0.35f * dy + 1.7f, 0.4f, 0xFF0B1030);
                }
                drawShadowLine(this, canvas, 0f, -2.6f, 0f, 0.2f, 0f, 0x60);
                drawShadowLine(this, canvas, -1.0f, 3.6f, 1.0f, 3.6f, 0.5f, 0x40);
                break;
            }
            case 2: {
                drawShadowedPath(canvas, mouthPath, 0xFFE83E9B, 2.6f, 1.3f);
                fillPath(canvas, beakPath, 0xFFF4F1E6);
                int lastSide = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
                for (int side = -1; side <= lastSide; side += 2) {
                    float sx = side * 1.3f;
                    drawShadowLine(this, canvas, sx, 1.0f, 2.8f * side, -3.6f, 0.35f, 0x40);
                    drawDot(canvas, side * 3.1f, -4.0f, 0.4f, 0xFF8BE9FF);
                }
                RectF r = this.rect;
                r.set(-1.15f, 1.5f, 1.15f, 2.9f);
                fillPaint.setColor(0xFF0B1030);
                canvas.drawOval(r, fillPaint);
                r.set(-0.8f, 1.8f, 0.8f, 2.6f);
                fillPaint.setColor(fill);
                canvas.drawOval(r, fillPaint);
                drawDot(canvas, 0.3f * dx, dy * 0.15f + 2.2f, 0.3f, 0xFF0B1030);
                break;
            }
            default: {
                Paint strokePaint = this.strokePaint;
                // Three antennae with bases 1.5 apart, each a quadratic curve swaying on its own
                // sine phase. Each is stroked dark and wide, then light and narrow, for an
                // outlined line.
                for (int i = -1; i < 2; i++) {
                    Path antenna = scratchPath;
                    antenna.rewind();
                    float side = i;
                    float baseX = side * 1.5f;
                    antenna.moveTo(baseX, -3.6f);
                    // The control point sways by up to 1.6 units and the tip by up to 1.2, at
                    // different rates.
                    antenna.quadTo((float) Math.sin(time * 2.2f + side) * 1.6f + baseX, -6.4f,
                            (float) Math.sin(side * 2f + time * 1.7f) * 1.2f + side * 2.2f, -9.4f);
                    strokePaint.setColor(0xFF0B1030);
                    strokePaint.setStrokeWidth(1.3f);
                    canvas.drawPath(antenna, strokePaint);
                    strokePaint.setColor(0xFF8BE9FF);
                    strokePaint.setStrokeWidth(0.6f);
                    canvas.drawPath(antenna, strokePaint);
                }
                drawShadowedPath(canvas, circlePath, 0xFF8E2BC4, 3.0f, 1.5f);
                strokePaint.setColor(0xFF0B1030);
                strokePaint.setStrokeWidth(0.4f);
                RectF r = this.rect;
                r.set(-2f, -4f, 2f, 4f);
                canvas.drawOval(r, strokePaint);
                canvas.drawLine(-4f, 0f, 4f, 0f, strokePaint);
                // The core pulses between 0.7 and 1.0 of its size three radians per second.
                float pulse = (float) Math.sin(3f * time) * 0.15f + 0.85f;
                drawDot(canvas, 0f, 0f, 2.5f * pulse, 0xFF8BE9FF);
                drawDot(canvas, 0f, 0f, pulse * 1.2f, 0xFFFFFFFF);
                fillPaint.setColor(0xFF0B1030);
                canvas.drawRect(-1.6f, -5f, 1.6f, -3.8f, fillPaint);
                canvas.drawRect(-1f, 3.8f, 1f, 4.7f, fillPaint);
                fillPaint.setColor(0xFFE83E9B);
                canvas.drawRect(-1.1f, -4.7f, 1.1f, -4.1f, fillPaint);
                break;
            }
        }
    }

    /**
     * Draws the dashed guide for trail length that is no longer visible, then three nested ribbons
     * (glow, core, highlight), then sparkles and ripple markers along the samples.
     */
    public final void drawTrail(Canvas canvas, GameState world, float time, boolean isShadow) {
        int sampleCount = world.visibleTrailLength();
        float[] trailY = world.trailY, trailX = world.trailX;
        int prevCount = world.maxTrailLength();
        // The guide appears only when more than two samples separate the visible length from the
        // maximum. It is split at the midpoint: with 20 visible and 40 maximum, samples 19..30 use
        // alpha 74 and 30..39 use alpha 36.
        if (prevCount > sampleCount + 2) {
            Paint buttPaint = this.buttPaint;
            buttPaint.setColor(0xFFF4F1E6);
            buttPaint.setStrokeWidth(0.42f);
            buttPaint.setPathEffect(shortDash);
            int endIdx = (prevCount - sampleCount) / 2 + sampleCount;
            for (int seg = 0; seg < 2; seg++) {
                int from = (seg == 0) ? Math.max(0, sampleCount - 1) : endIdx;
                int to = (seg == 0) ? endIdx : prevCount - 1;
                if (to - from >= 1) {
                    Path path = scratchPath;
                    path.rewind();
                    path.moveTo(trailX[from], trailY[from]);
                    for (int i = from + 1; i <= to; i++)
                        path.lineTo(trailX[i], trailY[i]);
                    buttPaint.setAlpha(seg == 0 ? 74 : 36);
                    canvas.drawPath(path, buttPaint);
                }
            }
            buttPaint.setAlpha(255);
        }

        // Fewer than two samples cannot form a ribbon, and the marker index clamp below needs
        // sampleCount of at least 1.
        if (sampleCount < 2) return;
        // Ribbon head width grows by 0.3 per life from 1.55; the glow pass uses 1.7 times that.
        float headWidth = world.lives * 0.3f + 1.55f;
        boolean built = buildTrail(world, sampleCount, 1.7f * headWidth);
        Path trail = trailPath;
        Paint fillPaint = this.fillPaint;
        if (built) {
            fillPaint.setColor(world.lives > 0 ? 0xFF8BF0CF : 0xFFF08A24);
            fillPaint.setAlpha(world.lives > 0 ? 70 : 84);
            canvas.drawPath(trail, fillPaint);
            fillPaint.setAlpha(255);
        }
        // Each buildTrail call overwrites trailPath, so every pass draws before the next rebuild.
        if (buildTrail(world, sampleCount, headWidth)) {
            fillPath(canvas, trail, world.draining ? 0xFFFF6A5E : 0xFFFFC83A);
        }
        // The highlight covers 3/5 of the length with at least 3 samples: 20 samples give 12, at
        // 0.42 of the head width.
        if (buildTrail(world, Math.max(3, sampleCount * 3 / 5), headWidth * 0.42f)) {
            fillPath(canvas, trail, world.lives >= 3 ? 0xFFFFFFFF : 0xFFFFF3C4);
        }

        // A seed of 0 for the shadow pass keeps its sparkles still; otherwise the pattern changes
        // seven times a second.
        int seed = isShadow ? 0 : (int) (7f * time);
        for (int i = 2; i < sampleCount; i += 2) {
            float value = hash01(seed * 17 + i * 31);
            // Only every second sample is considered, and only those whose hash exceeds 0.45 get a
            // sparkle.
            if (value <= 0.45f) continue;
            // Size falls along the trail to 0.4 at the tail, times a hashed factor from 0.35 to
            // 0.9; at sample 10 of 20 the first part is 0.7.
            float a = (1f - (float) i / sampleCount * 0.6f) * (value * 0.55f + 0.35f);
            fillPaint.setColor(0xFFFFF3C4);
            float sx = (hash01(i + seed) - 0.5f) * 3.4f + trailX[i], sy = (hash01(i * 7 + seed) - 0.5f) * 2.0f + trailY[i];
            canvas.save();
            canvas.translate(sx, sy);
            if (a != 1f) canvas.scale(a, a);
            canvas.drawPath(sparklePath, fillPaint);
            canvas.restore();
        }

        for (Object o : world.ripples) {
            Ripple marker = (Ripple) o;
            boolean trailing = marker.grantsLife;
            // Each marker's timer, truncated and clamped into the visible samples, picks the
            // sample it sits on.
            int rippleI = RangesKt.coerceIn((int) marker.timer, 0, sampleCount - 1);
            float rippleR = trailing ? 2.1f : 1.2f;
            drawDot(canvas, trailX[rippleI], trailY[rippleI], 0.7f + rippleR, 0xFF0B1030);
            drawDot(canvas, trailX[rippleI], trailY[rippleI], rippleR, trailing ? 0xFF8BF0CF : 0xFFF4F1E6);
            if (trailing)
                drawDot(canvas, trailX[rippleI], trailY[rippleI], rippleR * 0.45f, 0xFFFFFFFF);
        }
    }

    /**
     * Ring first, then everything else clipped to the disc so the patches and the shadow crescent
     * never spill past the edge.
     */
    public final void drawEyeball(Canvas canvas, float radius) {
        drawRing(canvas, radius, 0xFF2C6FD6);
        canvas.save();
        Path disc = scratchPath;
        disc.rewind();
        disc.addCircle(0f, 0f, radius, Path.Direction.CW);
        canvas.clipPath(disc);
        Paint fillPaint = this.fillPaint;
        // drawHighlight fills with fillPaint's current color, so the color and alpha are set
        // before each group of patches.
        fillPaint.setColor(0xFF2FA37C);
        drawHighlight(canvas, 0f - radius * 0.3f, 0f - 0.25f * radius, 0.42f * radius, radius * 0.3f, -25f);
        drawHighlight(canvas, 0.35f * radius + 0f, 0.35f * radius + 0f, radius * 0.3f, radius * 0.4f, 20f);
        drawHighlight(canvas, 0f - radius * 0.55f, 0f + radius * 0.55f, radius * 0.2f, radius * 0.16f, 0f);
        fillPaint.setColor(0xFFF4F1E6);
        fillPaint.setAlpha(220);
        drawHighlight(canvas, 0.1f * radius + 0f, 0f - radius * 0.6f, radius * 0.5f, radius * 0.09f, 12f);
        drawHighlight(canvas, 0f - radius * 0.2f, 0.12f * radius + 0f, radius * 0.55f, radius * 0.08f, 14f);
        fillPaint.setAlpha(255);
        fillPaint.setColor(0x70040614);
        // A dark circle offset toward the lower right and slightly larger than the disc; the clip
        // leaves only a crescent of shade.
        canvas.drawCircle(radius * 0.6f + 0f, 0f + radius * 0.5f, 1.05f * radius, fillPaint);
        canvas.restore();
    }

    /**
     * setColor also sets alpha from the color, so this undoes any earlier setAlpha on fillPaint.
     */
    public final void fillPath(Canvas canvas, Path path, int color) {
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(color);
        canvas.drawPath(path, fillPaint);
    }

    public final void drawStroke(Canvas canvas, float x1, float y1, float x2, float y2, float width, int color) {
        Paint sp = strokePaint;
        sp.setColor(color);
        sp.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, sp);
    }

    /**
     * Layers like drawShadowedPath but with circles: shadow offset (1.6, 2.2), light ring 3.4
     * wide, dark ring 1.7 wide, then the fill. Patches and craters are clipped to the disc.
     */
    public final void drawSpottedBall(Canvas canvas, float x, float y, float r) {
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(0x8C040614);
        canvas.drawCircle(1.6f + x, 2.2f + y, r, fillPaint);

        Paint strokePaint = this.strokePaint;
        strokePaint.setColor(0xFFF4F1E6);
        strokePaint.setStrokeWidth(3.4f);
        canvas.drawCircle(x, y, r, strokePaint);
        strokePaint.setColor(0xFF0B1030);
        strokePaint.setStrokeWidth(1.7f);
        canvas.drawCircle(x, y, r, strokePaint);

        fillPaint.setColor(0xFFAEB6C9);
        canvas.drawCircle(x, y, r, fillPaint);

        canvas.save();
        Path path = scratchPath;
        path.rewind();
        path.addCircle(x, y, r, Path.Direction.CW);
        canvas.clipPath(path);

        fillPaint.setColor(0xFF7A8299);
        drawHighlight(canvas, x - 0.32f * r, y - r * 0.34f, 0.36f * r, 0.27f * r, -20f);
        drawHighlight(canvas, 0.22f * r + x, y - 0.26f * r, r * 0.24f, r * 0.2f, 10f);
        drawHighlight(canvas, x - r * 0.5f, y + r * 0.2f, r * 0.2f, r * 0.34f, 8f);
        drawHighlight(canvas, 0.42f * r + x, 0.02f * r + y, r * 0.14f, r * 0.12f, 0f);

        fillPaint.setColor(0x66040614);
        canvas.drawCircle(0.62f * r + x, y + r * 0.5f, 1.05f * r, fillPaint);

        // Five craters placed and sized in units of r, so the pattern scales with the ball.
        float[] earX = {-0.10f, 0.50f, -0.62f, 0.12f, -0.30f};
        float[] earY = {0.62f, -0.55f, -0.10f, 0.20f, -0.72f};
        float[] earR = {0.090f, 0.070f, 0.060f, 0.050f, 0.050f};
        for (int i = 0; i < 5; i++) {
            float sx = earX[i] * r + x;
            float sy = earY[i] * r + y;
            float rr = earR[i] * r;
            strokePaint.setColor(0xFF0B1030);
            strokePaint.setStrokeWidth(0.6f);
            canvas.drawCircle(sx, sy, rr, strokePaint);
            rect.set(sx - rr, sy - rr, sx + rr, sy + rr);
            strokePaint.setColor(0xFFF4F1E6);
            strokePaint.setStrokeWidth(0.4f);
            // Each crater gets a light arc from 200 to 310 degrees over its dark outline.
            canvas.drawArc(rect, 200f, 110f, false, strokePaint);
        }
        canvas.restore();
    }

    /**
     * Fills a rotated ellipse with fillPaint as it stands, so the caller sets color and alpha
     * first.
     */
    public final void drawHighlight(Canvas canvas, float cx, float cy, float rx, float ry, float angle) {
        canvas.save();
        canvas.rotate(angle, cx, cy);
        rect.set(cx - rx, cy - ry, cx + rx, cy + ry);
        canvas.drawOval(rect, fillPaint);
        canvas.restore();
    }

    /**
     * Animates a label over one second of age: it rises 9 units on an ease-out curve, stays opaque
     * until 0.7 s, then fades to clear at 1 s. At age 0.85, alpha is 0.5 (127) and the rise is
     * about 8.8 units.
     */
    public final void drawFloatText(Canvas canvas, float worldX, float worldY, String text, float age, int color, float size) {
        float t = RangesKt.coerceIn(age / 1.0f, 0f, 1f);
        float alpha = (t < 0.7f) ? 1f : 1f - (t - 0.7f) / 0.3f;
        float dyc = 1f - t, rise = (1f - dyc * dyc) * 9f;
        // Pops in over the first 0.12 s from 60% to full size.
        float popIn = (age < 0.12f) ? 0.6f + (age / 0.12f) * 0.4f : 1f;
        float fontSize = size * popIn;

        Paint paint = boldTextPaint;
        paint.setTextSize(fontSize);
        int a = (int) (alpha * 255f);
        paint.setAlpha(a);
        // x is clamped to 10..80 in the canvas space the caller set up, keeping the label inside
        // that band.
        float drawX = RangesKt.coerceIn(worldX, 10f, 80f), drawY = worldY - 6f - rise;

        // A dark stroke is drawn first and the fill over it, so the label keeps an outline. Alpha
        // is reapplied after each setColor because setColor replaces it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.1f);
        paint.setColor(0xFF0B1030);
        paint.setAlpha(a);
        canvas.drawText(text, drawX, drawY, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(a);
        canvas.drawText(text, drawX, drawY, paint);
    }

    /** The i-th of three ticks spread evenly from `from` to `to`, on the given side. */
    public static float spread(int i, float from, float to, int side) {
        // Linear steps from from to to over i = 1..3, mirrored by side: i = 2 with 1.3 to 3.4 on
        // side -1 gives -2.35.
        return side * (from + (to - from) * (i - 1) / 2f);
    }
}
