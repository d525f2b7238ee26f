/*
 * Renders one frame of a game screen onto an Android canvas from a shared GameState, using an
 * IconRenderer that holds reusable paints, paths, a cached background bitmap and drawing helpers.
 * invoke first builds or reuses a blurred background bitmap keyed on screen size and level style,
 * stretches it over the screen and scatters a noise layer in screen pixels. It then switches to a
 * 90-unit-wide world coordinate system for glows, entities drawn in layered passes, the loop
 * outline, trail, ball and effects. After restoring screen coordinates it optionally draws the
 * info bar and a fading message. The renderer's paints are shared by every pass, so each pass sets
 * the color, width and alpha it needs and puts alpha back to 255 afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

/**
 * invoke keeps no state of its own; the background cache and the scratch paths, paints, rect and
 * matrix it reuses all live in the renderer.
 */
public final class LevelDrawer implements Function1 {
    public final ParcelableIntState timer;
    public final IconRenderer renderer;
    public final GameState gameState;
    public final EffectConfig layout;
    /**
     * Only the first element is read; it serves as the animation clock behind dash offsets, stripe
     * scrolling, wobble, blinking, glints and shake.
     */
    public final float[] speeds;
    public final float scale;
    public final boolean reducedMotion;
    /**
     * Only its leftHanded flag is read, and it is only passed on to the info bar.
     */
    public final GamePreferences toggleState;
    /**
     * Holds a Boolean; while it is true the info bar is not drawn.
     */
    public final MutableState powerUp;
    /**
     * The info bar is drawn only when this value is zero or more and powerUp is false.
     */
    public final ParcelableIntState counter;

    public LevelDrawer(ParcelableIntState timer, IconRenderer renderer, GameState gameState, EffectConfig layout, float[] speeds, float scale, boolean reducedMotion, GamePreferences toggleState, MutableState powerUp, ParcelableIntState counter) {
        this.timer = timer;
        this.renderer = renderer;
        this.gameState = gameState;
        this.layout = layout;
        this.speeds = speeds;
        this.scale = scale;
        this.reducedMotion = reducedMotion;
        this.toggleState = toggleState;
        this.powerUp = powerUp;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Canvas2; any other type throws ClassCastException.
        Canvas2 canvas2 = (Canvas2) o;
        this.timer.getIntValue();
        Canvas canvas = CanvasProvider.toCanvas(canvas2.getRenderTarget().getSurface());
        // The size is a packed long with the width's float bits in the high 32 bits and the
        // height's in the low 32; each is rebuilt as a float and truncated, so 1080.7 px becomes
        // 1080.
        int screenWidth = (int) Float.intBitsToFloat((int) (canvas2.getSize() >> 32));
        int screenHeight = (int) Float.intBitsToFloat((int) (4294967295L & canvas2.getSize()));
        // A zero or negative dimension returns without drawing anything or touching any cache.
        if (screenWidth <= 0 || screenHeight <= 0) {
            return Unit.INSTANCE;
        }
        // Maps tier to a background style: tier 1 or lower gives 0, tier 2 gives 1, tier 3 and
        // above give 2.
        int iClampInt = RangesKt.coerceIn(this.layout.shape.tier - 1, 0, 2);
        float f = this.speeds[0];
        // Decided once up front but used only after the world transform is restored.
        boolean z = !(Boolean) this.powerUp.getValue() && this.counter.getIntValue() >= 0;
        boolean zBooleanValue = ((Boolean) this.toggleState.leftHanded.getValue()).booleanValue();
        IconRenderer iconRenderer = this.renderer;
        Shader shader = iconRenderer.glowGradient;
        Path path = iconRenderer.sparklePath;
        Paint paint = iconRenderer.strokePaint;
        Paint paint2 = iconRenderer.fillPaint;
        Path path2 = iconRenderer.scratchPath;
        Path path3 = iconRenderer.chevronPath;
        Paint paint3 = iconRenderer.highlightPaint;
        Matrix matrix = iconRenderer.matrix;
        GameState gameWorld = this.gameState;
        ArrayList arrayList = gameWorld.effects;
        ArrayList arrayList2 = gameWorld.entities;
        float f2 = screenWidth;
        float f3 = screenHeight;
        // World space is 90 units wide and the scale fits a 90 by 160 area into the screen; for
        // 1080x2400 px, min(12, 15) gives 12 px per unit.
        float fMin = Math.min(f2 / 90.0f, f3 / 160.0f);
        iconRenderer.cacheScale = fMin;
        // Centers the 90-unit width and anchors a 180-unit-tall band to the bottom edge; at
        // 1080x2400 the offsets are 0 and 2400 - 2160 = 240, while at 1080x1920 the y offset is
        // -240, so the top 20 units lie above the screen.
        iconRenderer.cacheX = (f2 - (90.0f * fMin)) / 2.0f;
        iconRenderer.cacheY = f3 - (180.0f * fMin);
        RectF rectF = iconRenderer.rect;
        // Background cache key: height, width and level style packed together
        long j = screenHeight | ((((long) iClampInt) << 40) | (((long) screenWidth) << 20));
        Bitmap bitmap = iconRenderer.bitmap;
        // The background is rebuilt only when there is no bitmap yet or size or style changed.
        if (bitmap == null || j != iconRenderer.cacheKey) {
            // The previous bitmap is recycled before being replaced, so nothing else may keep
            // drawing it after a rebuild.
            if (bitmap != null) {
                bitmap.recycle();
            }
            // f4 is the background height in world units for a 90-unit width at the screen's
            // aspect ratio; the bitmap stores 3 px per unit, so 1080x1920 gives f4 = 160 and a
            // 270x480 bitmap.
            float f4 = (90.0f * f3) / f2;
            float f5 = f4 * 3.0f;
            float f6 = 270;
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap((int) f6, (int) f5, Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(bitmapCreateBitmap);
            // After this scale every shape below is given in world units, 0 to 90 across and 0 to
            // f4 down.
            canvas3.scale(3.0f, 3.0f);
            Paint paint4 = new Paint(1);
            // Style 1 is the nested if below, style 2 its else branch, and style 0 the outer else.
            if (iClampInt != 0) {
                if (iClampInt == 1) {
                    // Style 1: a large disc at (80, 14) of radius 94 over a translucent rim 1.2
                    // units wider; the ovals, ring outlines and the offset dark disc are clipped
                    // to it, so the dark disc covers all of the lit disc but a crescent.
                    canvas3.drawColor(-16579573);
                    IconRenderer.fillCircle(paint4, canvas3, 80.0f, 14.0f, 95.2f, 1506332390);
                    IconRenderer.fillCircle(paint4, canvas3, 80.0f, 14.0f, 94.0f, -10722688);
                    canvas3.save();
                    Path path4 = new Path();
                    path4.addCircle(80.0f, 14.0f, 94.0f, Path.Direction.CW);
                    canvas3.clipPath(path4);
                    IconRenderer.fillRotatedOval(paint4, canvas3, 30.0f, 40.0f, 20.0f, 13.0f, 23.0f, -12301982);
                    IconRenderer.fillRotatedOval(paint4, canvas3, 58.0f, 72.0f, 16.0f, 9.0f, -17.0f, -12301982);
                    IconRenderer.fillRotatedOval(paint4, canvas3, 16.0f, 74.0f, 9.0f, 6.0f, 11.0f, -12301982);
                    paint4.setStyle(Paint.Style.STROKE);
                    paint4.setStrokeWidth(0.8f);
                    paint4.setColor(-9012074);
                    canvas3.drawCircle(44.0f, 20.0f, 5.0f, paint4);
                    canvas3.drawCircle(24.0f, 58.0f, 3.0f, paint4);
                    canvas3.drawCircle(66.0f, 50.0f, 4.0f, paint4);
                    IconRenderer.fillCircle(paint4, canvas3, 110.0f, 38.0f, 94.0f, -15065805);
                    canvas3.restore();
                    // The small disc sits 60 units above the bottom edge but never below y = 112;
                    // at f4 = 160 its center is at y = 100.
                    float fMin2 = Math.min(f4 - 60.0f, 112.0f);
                    IconRenderer.fillCircle(paint4, canvas3, 15.0f, fMin2, 3.4f, -12615706);
                    canvas3.save();
                    Path path5 = new Path();
                    path5.addCircle(15.0f, fMin2, 3.4f, Path.Direction.CW);
                    canvas3.clipPath(path5);
                    IconRenderer.fillRotatedOval(paint4, canvas3, 14.0f, fMin2 - 1.0f, 2.6f, 0.7f, 23.0f, -2234113);
                    // An offset disc in the base color, clipped to the small disc, leaves only a
                    // crescent of it visible.
                    IconRenderer.fillCircle(paint4, canvas3, 17.2f, fMin2 + 1.4f, 3.4f, -16579573);
                    canvas3.restore();
                } else {
                    // Style 2: a vertical gradient, then the orbit-arc helper is drawn with 180
                    // before the striped disc at (98, 4) and with 0 after it, so the second set
                    // overlays the disc.
                    paint4.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, f4, -16514291, -16119774, Shader.TileMode.CLAMP));
                    float f8 = 90;
                    canvas3.drawRect(0.0f, 0.0f, f8, f4, paint4);
                    paint4.setShader(null);
                    IconRenderer.drawOrbitArcs(canvas3, paint4, 180.0f);
                    IconRenderer.fillCircle(paint4, canvas3, 98.0f, 4.0f, 64.0f, -14716023);
                    canvas3.save();
                    Path path6 = new Path();
                    path6.addCircle(98.0f, 4.0f, 64.0f, Path.Direction.CW);
                    canvas3.clipPath(path6);
                    // Stripes are laid out in a frame rotated -24 degrees about the disc center
                    // and clipped to the disc; rotating back by 24 places the shading circle at
                    // (-26, -20) from the center in the unrotated frame.
                    canvas3.translate(98.0f, 4.0f);
                    canvas3.rotate(-24.0f);
                    paint4.setStyle(Paint.Style.FILL);
                    paint4.setColor(-13856088);
                    float f9 = -80;
                    canvas3.drawRect(f9, -44.0f, 80.0f, -34.0f, paint4);
                    canvas3.drawRect(f9, -14.0f, 80.0f, -7.0f, paint4);
                    canvas3.drawRect(f9, 22.0f, 80.0f, 34.0f, paint4);
                    paint4.setColor(-15247252);
                    canvas3.drawRect(f9, 2.0f, 80.0f, 11.0f, paint4);
                    canvas3.drawRect(f9, 42.0f, 80.0f, 52.0f, paint4);
                    canvas3.rotate(24.0f);
                    paint4.setColor(-1291647984);
                    canvas3.drawCircle(-26.0f, -20.0f, 64.0f, paint4);
                    canvas3.restore();
                    IconRenderer.drawOrbitArcs(canvas3, paint4, 0.0f);
                }
            } else {
                // Style 0: a three-stop vertical gradient over the full 90 by f4 area.
                paint4.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, f4, new int[]{-16645366, -16381408, -16117197}, (float[]) null, Shader.TileMode.CLAMP));
                float f10 = 90;
                canvas3.drawRect(0.0f, 0.0f, f10, f4, paint4);
                // With its center at (-60, f4 + 240) and radius 330, the disc's highest point is
                // 90 units above the bottom edge, so only a curved band of it shows along the
                // lower part of the frame.
                float f11 = f4 + 240.0f;
                float f12 = -60;
                // Three concentric discs, outermost first, leave two translucent rim layers around
                // the solid disc of radius 330.
                IconRenderer.fillCircle(paint4, canvas3, f12, f11, 333.5f, 944417535);
                IconRenderer.fillCircle(paint4, canvas3, f12, f11, 331.3f, -1063853569);
                IconRenderer.fillCircle(paint4, canvas3, f12, f11, 330.0f, -15582068);
                canvas3.save();
                Path path7 = new Path();
                path7.addCircle(f12, f11, 330.0f, Path.Direction.CW);
                canvas3.clipPath(path7);
                // The ovals and the diagonal gradient overlay are clipped to the big disc and
                // placed relative to the bottom edge, from f4 - 10 up to f4 - 62, so they follow
                // the screen height.
                float f13 = f4 - 32.0f;
                IconRenderer.fillRotatedOval(paint4, canvas3, 34.0f, f13, 17.0f, 8.0f, 17.0f, -14914978);
                float f14 = f4 - 48.0f;
                IconRenderer.fillRotatedOval(paint4, canvas3, 70.0f, f14, 9.0f, 4.0f, 23.0f, -14914978);
                IconRenderer.fillRotatedOval(paint4, canvas3, 22.0f, f4 - 62.0f, 28.0f, 4.5f, 14.0f, -13208884);
                IconRenderer.fillRotatedOval(paint4, canvas3, 62.0f, f4 - 38.0f, 30.0f, 5.0f, 18.0f, -13208884);
                IconRenderer.fillRotatedOval(paint4, canvas3, 14.0f, f4 - 20.0f, 24.0f, 5.0f, 14.0f, -13208884);
                IconRenderer.fillRotatedOval(paint4, canvas3, 78.0f, f4 - 10.0f, 26.0f, 4.5f, 17.0f, -13208884);
                float f15 = f4 - 80.0f;
                paint4.setShader(new LinearGradient(10.0f, f15, 90, f4 + 10.0f, 132110, -788397042, Shader.TileMode.CLAMP));
                canvas3.drawRect(0.0f, 0.0f, f10, f4, paint4);
                canvas3.restore();
                // The radial glow at (2, f4 - 84) with radius 34 is drawn after the restore, so it
                // is not clipped to the disc.
                paint4.setShader(new RadialGradient(2.0f, f4 - 84.0f, 34.0f, new int[]{-218106666, 1627369568, 16756832}, (float[]) null, Shader.TileMode.CLAMP));
                canvas3.drawRect(0.0f, 0.0f, f10, f4, paint4);
                float f16 = f4 * 0.16f;
                IconRenderer.fillCircle(paint4, canvas3, 68.0f, f16, 1.5f, -2235662);
            }
            // The blur works on a copy of the pixels in iArr with iArr2 as the second buffer; each
            // holds width * height ints, 129,600 for a 270x480 bitmap.
            int width = bitmapCreateBitmap.getWidth();
            int height = bitmapCreateBitmap.getHeight();
            int i3 = width * height;
            int[] iArr = new int[i3];
            int[] iArr2 = new int[i3];
            bitmapCreateBitmap.getPixels(iArr, 0, width, 0, 0, width, height);
            // Three horizontal + vertical blur passes to soften the background
            for (int i4 = 0; i4 < 3; i4++) {
                // Each pair reads iArr into iArr2 and then iArr2 back into iArr, so after the loop
                // the result is in iArr, which setPixels writes back.
                IconRenderer.boxBlur(iArr, iArr2, width, height, true);
                IconRenderer.boxBlur(iArr2, iArr, width, height, false);
            }
            bitmapCreateBitmap.setPixels(iArr, 0, width, 0, 0, width, height);
            // Bitmap and key are stored together, so later frames with the same key skip the
            // rebuild and the blur.
            iconRenderer.bitmap = bitmapCreateBitmap;
            iconRenderer.cacheKey = j;
        }
        // The bitmap is stretched over the whole screen; its aspect matches the screen's up to
        // rounding, so the stretch is close to uniform.
        rectF.set(0.0f, 0.0f, f2, f3);
        Bitmap bitmap2 = iconRenderer.bitmap;
        canvas.drawBitmap(bitmap2, (Rect) null, rectF, iconRenderer.bitmapPaint);
        float f17 = iconRenderer.scale;
        // noiseBuffer holds triplets of x fraction, y fraction and a size value; positions are
        // multiplied by the screen size, so this layer is drawn in screen pixels before the world
        // transform.
        int i5 = 0;
        while (true) {
            float[] fArr = iconRenderer.noiseBuffer;
            // Stops when fewer than three values remain, so a trailing partial triplet is ignored.
            if (i5 + 2 >= fArr.length) {
                break;
            }
            float f18 = fArr[i5] * f2;
            float f19 = fArr[i5 + 1] * f3;
            float f20 = fArr[i5 + 2];
            // Values below 0.9 draw the sparkle path scaled by (4.6 - v) times the renderer scale,
            // e.g. v = 0.5 gives 4.1 times; larger values draw circles instead.
            if (f20 < 0.9f) {
                paint2.setColor(-724506);
                paint2.setAlpha(235);
                canvas.save();
                canvas.translate(f18, f19);
                float f21 = (4.6f - f20) * f17;
                canvas.scale(f21, f21);
                canvas.drawPath(path, paint2);
                canvas.restore();
            } else {
                paint2.setColor(-4602638);
                // Alpha falls as the value rises and is clamped to 70..235; v = 2 gives alpha 167
                // and radius 1.52, v = 5 gives 65, raised to 70, and radius 0.5, raised to 0.7,
                // both radii times the scale.
                paint2.setAlpha(RangesKt.coerceIn((int) (235.0f - (34.0f * f20)), 70, 235));
                canvas.drawCircle(f18, f19, Math.max(0.7f, 2.2f - (f20 * 0.34f)) * f17, paint2);
            }
            i5 += 3;
        }
        // fillPaint keeps the last alpha from the noise layer, so it is reset before the world
        // drawing reuses it.
        paint2.setAlpha(255);
        canvas.save();
        // From here until the restore near the end, coordinates are world units; the shake
        // translate below sits inside this save and is undone by the same restore.
        canvas.translate(iconRenderer.cacheX, iconRenderer.cacheY);
        float f22 = iconRenderer.cacheScale;
        canvas.scale(f22, f22);
        // Reduced motion disables the shake and the ship glow here and is passed on to the trail
        // and ball helpers.
        boolean z2 = this.reducedMotion;
        if (!z2) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Effect effect = (Effect) next;
                // Only the first matching kind-1 effect shakes the view; the amplitude is 1.3 at
                // age 0 and falls linearly to 0 at age 0.28, e.g. 0.65 at age 0.14, with the sine
                // and cosine of the clock giving the x and y offsets.
                if (effect.kind == 1 && effect.age < 0.28f) {
                    float f23 = (1.0f - (effect.age / 0.28f)) * 1.3f;
                    canvas.translate(((float) Math.sin(83.0f * f)) * f23, ((float) Math.cos(71.0f * f)) * f23);
                    break;
                }
            }
        }
        // Strength of the second glow: throttle 0.3 or below gives 1, 0.65 gives 0.5, 1 or above
        // gives 0.
        float fClampFloat = RangesKt.coerceIn((1.0f - gameWorld.throttle) / 0.7f, 0.0f, 1.0f);
        // The shared glow shader is moved and sized through its local matrix rather than rebuilt;
        // here it spans 128 units centered at (45, 70), and the rect reaches past the 90 by 160
        // area on every side.
        matrix.setScale(128.0f, 128.0f);
        matrix.postTranslate(45.0f, 70.0f);
        shader.setLocalMatrix(matrix);
        paint3.setShader(shader);
        paint3.setAlpha(200);
        canvas.drawRect(-60.0f, -120.0f, 150.0f, 220.0f, paint3);
        // At full strength the ship glow spans 118 - 40 = 78 units at alpha 215; at 0.5 it spans
        // 98 units at alpha 107.
        if (fClampFloat > 0.02f && !z2) {
            float f24 = 118 - (40.0f * fClampFloat);
            matrix.setScale(f24, f24);
            matrix.postTranslate(gameWorld.shipX, gameWorld.shipY);
            shader.setLocalMatrix(matrix);
            paint3.setAlpha((int) (215.0f * fClampFloat));
            canvas.drawRect(-60.0f, -120.0f, 150.0f, 220.0f, paint3);
        }
        // Entities are drawn in several passes over the same list, each picking one kind, so a
        // later pass always paints over an earlier one whatever the list order.
        Iterator it2 = arrayList2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            Entity agent = (Entity) next2;
            if (agent.kind == MapNodeType.Well) {
                float f25 = agent.x;
                float f26 = agent.y;
                Paint paint4 = iconRenderer.buttPaint;
                float f27 = agent.radius;
                // Only phase-0 wells get the dashed ring 8 units outside the radius; the dash
                // phase (clock * 8) mod 6 moves with time, and the DashPathEffect made each frame
                // stays set on buttPaint.
                if (agent.phase == 0) {
                    paint4.setColor(-7606065);
                    paint4.setStrokeWidth(0.8f);
                    paint4.setPathEffect(new DashPathEffect(new float[]{2.5f, 3.5f}, (f * 8.0f) % 6.0f));
                    canvas.drawCircle(f25, f26, f27 + 8.0f, paint4);
                }
                iconRenderer.drawSpottedBall(canvas, f25, f26, f27);
            }
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            Entity agent2 = (Entity) next3;
            if (agent2.kind == MapNodeType.Belt) {
                float f28 = agent2.y;
                float f29 = agent2.radius;
                float f30 = agent2.anchor;
                // The belt leaves a gap of width limit centered at anchor; the left segment runs
                // from -8 to the gap and the right one from the gap to 98, e.g. anchor 45 and
                // limit 20 give -8..35 and 55..98.
                float f31 = agent2.limit / 2.0f;
                float f32 = f30 - f31;
                float f33 = f31 + f30;
                int i6 = 0;
                while (i6 < 2) {
                    float f34 = i6 == 0 ? -8.0f : f33;
                    float f35 = i6 == 0 ? f32 : 98.0f;
                    // A segment narrower than 1 unit, as when the gap reaches past an end, is
                    // skipped.
                    if (f35 - f34 >= 1.0f) {
                        rectF.set(f34, f28 - f29, f35, f28 + f29);
                        // The same round rect is stroked wide and light, then narrower and dark,
                        // then filled, leaving a light outer rim and a dark outline around the
                        // fill.
                        paint.setColor(-724506);
                        paint.setStrokeWidth(3.0f);
                        canvas.drawRoundRect(rectF, 3.0f, 3.0f, paint);
                        paint.setColor(-16052176);
                        paint.setStrokeWidth(1.5f);
                        canvas.drawRoundRect(rectF, 3.0f, 3.0f, paint);
                        paint2.setColor(-10873306);
                        canvas.drawRoundRect(rectF, 3.0f, 3.0f, paint2);
                        canvas.save();
                        canvas.clipRect(rectF);
                        paint.setColor(-38306);
                        paint.setStrokeWidth(1.6f);
                        // Stripes start up to 20 units left of the segment and step 7 units,
                        // offset by (clock * 9) mod 7 so they scroll; the clip keeps them inside
                        // the belt.
                        float f36 = f * 9.0f;
                        float f37 = (f36 % 7.0f) + (f34 - 20.0f);
                        while (f37 < 4.0f + f35) {
                            canvas.drawLine(f37, f28 + f29, f37 + 8.0f, f28 - f29, paint);
                            f37 += 7.0f;
                        }
                        canvas.restore();
                        // The short lines start at the segment's edge next to the gap; their
                        // length, 1.5 plus twice hash01, is negated on the right segment so both
                        // sets point into the gap, and their seeds change whenever the integer
                        // part of clock * 9 does.
                        float f38 = i6 == 0 ? f32 : f33;
                        paint.setColor(-38306);
                        paint.setStrokeWidth(0.6f);
                        for (int i7 = 0; i7 < 3; i7++) {
                            // Row offsets are 2 * radius * (i + 0.5) / 3 from the top, i.e. 1/6,
                            // 1/2 and 5/6 of the belt height.
                            float f39 = ((f28 + f29) - (f28 - f29)) * (i7 + 0.5f) / 3.0f;
                            int i8 = (int) f36;
                            float fHash01 = (IconRenderer.hash01((i8 * 13) + i7 + (i6 * 7)) * 2.0f) + 1.5f;
                            if (i6 != 0) {
                                fHash01 = -fHash01;
                            }
                            canvas.drawLine(f38, (f28 - f29) + f39, f38 + fHash01, f39 + (f28 - f29) + ((IconRenderer.hash01(i8 + i7) - 0.5f) * 2.0f), paint);
                        }
                    }
                    i6++;
                }
                // The two chevrons mark the gap center, 2.4 units above and below the belt's y.
                paint.setColor(-7606065);
                paint.setStrokeWidth(1.1f);
                float f40 = agent2.anchor;
                float f41 = agent2.y - 2.4f;
                canvas.save();
                canvas.translate(f40, f41);
                canvas.drawPath(path3, paint);
                canvas.restore();
                float f42 = agent2.anchor;
                float f43 = agent2.y + 2.4f;
                canvas.save();
                canvas.translate(f42, f43);
                canvas.drawPath(path3, paint);
                canvas.restore();
            }
        }
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            Object next4 = it4.next();
            Entity agent3 = (Entity) next4;
            if (agent3.kind == MapNodeType.Gate) {
                paint.setColor(-7606065);
                paint.setStrokeWidth(1.2f);
                // Chevrons sit at x = 6, 15.75 and so on up to 84, nine per row; the second row,
                // 3.4 units higher, is thinner and at alpha 120.
                for (float f44 = 6.0f; f44 < 90.0f; f44 += 9.75f) {
                    float f45 = agent3.y;
                    canvas.save();
                    canvas.translate(f44, f45);
                    canvas.drawPath(path3, paint);
                    canvas.restore();
                }
                paint.setStrokeWidth(0.5f);
                paint.setAlpha(120);
                for (float f46 = 6.0f; f46 < 90.0f; f46 += 9.75f) {
                    float f47 = agent3.y - 3.4f;
                    canvas.save();
                    canvas.translate(f46, f47);
                    canvas.drawPath(path3, paint);
                    canvas.restore();
                }
                paint.setAlpha(255);
            }
        }
        Iterator it5 = arrayList2.iterator();
        while (it5.hasNext()) {
            Object next5 = it5.next();
            Entity agent4 = (Entity) next5;
            if (agent4.kind == MapNodeType.Boss) {
                float f48 = agent4.x;
                float f49 = agent4.y;
                float f50 = agent4.angle;
                canvas.save();
                canvas.translate(f48, f49);
                // Angles are radians; 57.29578 converts them to degrees for Canvas.rotate.
                if (f50 != 0.0f) {
                    canvas.rotate(f50 * 57.29578f);
                }
                int i9 = agent4.count;
                // count sets how much bar shows: at 2 it runs from -3 to 22, at 3 or more from -22
                // to 22, below 2 none is drawn; strokes of width 3.2, 1.7 and 0.7 are stacked.
                if (i9 >= 2) {
                    paint.setColor(-724506);
                    paint.setStrokeWidth(3.2f);
                    float f51 = i9 >= 3 ? -22.0f : -3.0f;
                    canvas.drawLine(f51, 0.0f, i9 >= 2 ? 22.0f : 3.0f, 0.0f, paint);
                    paint.setColor(-16052176);
                    paint.setStrokeWidth(1.7f);
                    canvas.drawLine(i9 >= 3 ? -22.0f : -3.0f, 0.0f, i9 >= 2 ? 22.0f : 3.0f, 0.0f, paint);
                    paint.setColor(-8748391);
                    paint.setStrokeWidth(0.7f);
                    float f52 = i9 >= 3 ? -22.0f : -3.0f;
                    canvas.drawLine(f52, 0.0f, i9 >= 2 ? 22.0f : 3.0f, 0.0f, paint);
                }
                // The last element of -1..1 in steps of 2 is 1, so the loop below visits side -1
                // and then side 1.
                int iRandomBetween = ProgressionUtilKt.getProgressionLastElement(-1, 1, 2);
                if (-1 <= iRandomBetween) {
                    int i10 = -1;
                    while (true) {
                        // Left plates need level 3, right plates need level 2
                        if ((i10 >= 0 || i9 >= 3) && (i10 <= 0 || i9 >= 2)) {
                            // Per side, plate 0 spans 7.5..13.5 and plate 1 spans 17.5..23.5 units
                            // from the center, mirrored for side -1; min and max keep the rect
                            // ordered on that side.
                            for (int i11 = 0; i11 < 2; i11++) {
                                int i12 = i10;
                                float f54 = i12;
                                float f53 = plateOffset(i11, 7.5f, 10.0f, f54);
                                float f55 = (f54 * 6.0f) + f53;
                                rectF.set(Math.min(f53, f55), -9.0f, Math.max(f53, f55), 9.0f);
                                path2.rewind();
                                // Every plate is a rectangle except the outer plate on side 1,
                                // whose lower edge is cut into a notch.
                                if (i11 != 1 || i12 <= 0) {
                                    path2.addRect(rectF, Path.Direction.CW);
                                } else {
                                    path2.moveTo(rectF.left, rectF.top);
                                    path2.lineTo(rectF.right, rectF.top);
                                    path2.lineTo(rectF.right, 2.0f);
                                    path2.lineTo(rectF.left + 3.0f, 5.0f);
                                    path2.lineTo(rectF.left, 9.0f);
                                    path2.close();
                                }
                                iconRenderer.drawShadowedPath(canvas, path2, -11903334, 3.0f, 1.5f);
                                canvas.save();
                                canvas.clipPath(path2);
                                // Six horizontal lines at y = -9, -6, ..., 6 plus one vertical
                                // center line, all clipped to the plate outline.
                                for (float f56 = -9.0f; f56 < 9.0f; f56 += 3.0f) {
                                    IconRenderer.drawShadowLine(iconRenderer, canvas, rectF.left, f56, rectF.right, f56, 0.35f, 64);
                                }
                                IconRenderer.drawShadowLine(iconRenderer, canvas, rectF.centerX(), -9.0f, rectF.centerX(), 9.0f, 0.35f, 64);
                                canvas.restore();
                            }
                        }
                        if (i10 == iRandomBetween) {
                            break;
                        } else {
                            i10 += 2;
                        }
                    }
                }
                path2.rewind();
                // The body is a 13 by 10 rounded rect with a darker lower band from y = 1.2 and a
                // darker right band clipped to its outline.
                path2.addRoundRect(new RectF(-6.5f, -5.0f, 6.5f, 5.0f), 2.0f, 2.0f, Path.Direction.CW);
                iconRenderer.drawShadowedPath(canvas, path2, -5327159, 3.0f, 1.5f);
                paint2.setColor(-8748391);
                canvas.drawRect(-6.5f, 1.2f, 6.5f, 5.0f, paint2);
                canvas.save();
                canvas.clipPath(path2);
                paint2.setColor(-8748391);
                canvas.drawRect(2.4f, -5.0f, 6.5f, 5.0f, paint2);
                canvas.restore();
                IconRenderer.drawShadowLine(iconRenderer, canvas, -2.2f, -5.0f, -2.2f, 5.0f, 0.4f, 64);
                IconRenderer.drawShadowLine(iconRenderer, canvas, 2.4f, -5.0f, 2.4f, 5.0f, 0.4f, 64);
                // Three dots at x = -2.3, 0 and 2.3, each with a small highlight nudged up and
                // left.
                for (int i13 = -1; i13 < 2; i13++) {
                    float f57 = i13 * 2.3f;
                    iconRenderer.drawDot(canvas, f57 - 0.1f, -1.6f, 0.9f, -16052176);
                    iconRenderer.drawDot(canvas, f57 - 0.35f, -1.85f, 0.25f, -8748391);
                }
                paint2.setColor(-38306);
                canvas.drawRect(-6.5f, 2.2f, -2.2f, 3.1f, paint2);
                path2.rewind();
                path2.addRoundRect(new RectF(-2.2f, 5.0f, 2.2f, 7.4f), 0.6f, 0.6f, Path.Direction.CW);
                iconRenderer.drawShadowedPath(canvas, path2, -8748391, 2.4f, 1.2f);
                // A ray burst is drawn on a side exactly when that side's plates were not: the
                // left below count 3, the right below count 2.
                if (i9 < 3) {
                    iconRenderer.drawDot(canvas, -7.4f, 0.0f, 1.5f, -16052176);
                    IconRenderer.drawRays(iconRenderer, canvas, -7.4f, 0.0f, 5, 1.8f, 3.4f, 2.6f, -16052176, 0.5f);
                }
                if (i9 < 2) {
                    iconRenderer.drawDot(canvas, 7.4f, 0.0f, 1.5f, -16052176);
                    IconRenderer.drawRays(iconRenderer, canvas, 7.4f, 0.0f, 5, 1.8f, 3.4f, 0.4f, -16052176, 0.5f);
                }
                // The indicator swaps color whenever the integer part of clock * 1.4 changes
                // parity, i.e. every 1/1.4 time units.
                iconRenderer.drawDot(canvas, 5.2f, -3.4f, 0.6f, (((int) (1.4f * f)) % 2 == 0 ? -38306 : -16052176));
                canvas.restore();
            }
        }
        // The shared stroke paint gets one faint thin style before the link pass, since every link
        // uses the same look.
        paint.setColor(-724506);
        paint.setStrokeWidth(0.45f);
        paint.setAlpha(120);
        Iterator it6 = arrayList2.iterator();
        while (true) {
            if (!it6.hasNext()) {
                break;
            }
            Object next6 = it6.next();
            Entity agent5 = (Entity) next6;
            MapNodeType mapNodeType = agent5.kind;
            MapNodeType mapNodeType2 = MapNodeType.Mote;
            // Each grouped Mote is linked to the Mote in the same group whose count is one higher;
            // the inner scan over all entities makes this pass quadratic in list size, and several
            // matches each get a line.
            if (mapNodeType == mapNodeType2 && agent5.gateIndex >= 0) {
                Iterator it7 = arrayList2.iterator();
                while (true) {
                    if (!it7.hasNext()) {
                        break;
                    }
                    Object next7 = it7.next();
                    Entity agent6 = (Entity) next7;
                    if (agent6.kind == mapNodeType2 && agent6.gateIndex == agent5.gateIndex && agent6.count == agent5.count + 1) {
                        canvas.drawLine(agent5.x, agent5.y, agent6.x, agent6.y, paint);
                    }
                }
            }
        }
        paint.setAlpha(255);
        float f58 = gameWorld.loopAge;
        float[] fArr4 = gameWorld.loopX;
        float[] fArr5 = gameWorld.loopY;
        // The loop outline is shown only while loopAge is at most 0.4 and the loop has at least
        // three vertices.
        if (!(f58 > 0.4f) && gameWorld.loopVertexCount >= 3) {
            // Fade factor from 1 down to 0 over 0.4; at age 0.2 it is 0.5, giving fill alpha 35,
            // stroke width 2.7 and stroke alpha 127.
            float f59 = 1.0f - (f58 / 0.4f);
            path2.rewind();
            path2.moveTo(fArr4[0], fArr5[0]);
            for (int i14 = 1; i14 < gameWorld.loopVertexCount; i14++) {
                path2.lineTo(fArr4[i14], fArr5[i14]);
            }
            path2.close();
            paint2.setColor(-724506);
            paint2.setAlpha((int) (f59 * 70.0f));
            canvas.drawPath(path2, paint2);
            paint2.setAlpha(255);
            paint.setColor(-724506);
            paint.setStrokeWidth((3.0f * f59) + 1.2f);
            paint.setAlpha((int) (f59 * 255.0f));
            canvas.drawPath(path2, paint);
            paint.setAlpha(255);
        }
        // The trail is drawn after the static layers and before the entity pass, so entities
        // appear above it.
        iconRenderer.drawTrail(canvas, gameWorld, f, z2);
        Iterator it8 = arrayList2.iterator();
        while (it8.hasNext()) {
            Object next8 = it8.next();
            Entity agent7 = (Entity) next8;
            int iOrdinal = agent7.kind.ordinal();
            // Ordinal 0 draws a star shape; ordinals 1 to 4 have the branches below, and any other
            // ordinal draws nothing in this pass.
            if (iOrdinal == 0) {
                Path path8 = iconRenderer.starPath;
                int i15 = agent7.gateIndex;
                // The ring marks the member whose count equals its group's next expected count; a
                // broken group yields -1 instead, so no member with a non-negative count is
                // ringed.
                if (i15 >= 0 && (gameWorld.groupBroken[i15] ? -1 : gameWorld.groupNext[i15]) == agent7.count) {
                    paint.setColor(-724506);
                    paint.setStrokeWidth(0.7f);
                    canvas.drawCircle(agent7.x, agent7.y, ((float) Math.sin(6.0f * f)) * 0.6f + 5.2f, paint);
                }
                // The star pulses by up to 9 percent and rocks by up to 0.35 radians, both
                // phase-shifted by its angle, so entities with different angles move out of step.
                float fSin = 1.0f + (((float) Math.sin((agent7.angle * 3.0f) + (5.0f * f))) * 0.09f);
                float f60 = agent7.x;
                float f61 = agent7.y;
                float fSin2 = ((float) Math.sin((f * 4.0f) + agent7.angle)) * 0.35f;
                canvas.save();
                canvas.translate(f60, f61);
                if (fSin2 != 0.0f) {
                    canvas.rotate(fSin2 * 57.29578f);
                }
                if (fSin != 1.0f) {
                    canvas.scale(fSin, fSin);
                }
                paint.setColor(-16052176);
                paint.setStrokeWidth(1.3f);
                canvas.drawPath(path8, paint);
                paint2.setColor(agent7.gateIndex >= 0 ? -724506 : -7606065);
                canvas.drawPath(path8, paint2);
                iconRenderer.drawDot(canvas, 0.0f, 0.0f, 0.7f, -1);
                canvas.restore();
                float fSin3 = (float) Math.sin((agent7.angle * 5.0f) + (2.3f * f));
                // A glint shows only while this sine exceeds 0.6, growing to a scale of (1 - 0.6)
                // * 2.6 = 1.04 at the peak.
                if (fSin3 > 0.6f) {
                    paint2.setColor(-1);
                    float f62 = agent7.x + 2.2f;
                    float f63 = agent7.y - 2.2f;
                    float f64 = (fSin3 - 0.6f) * 2.6f;
                    canvas.save();
                    canvas.translate(f62, f63);
                    canvas.rotate(44.69071f);
                    if (f64 != 1.0f) {
                        canvas.scale(f64, f64);
                    }
                    canvas.drawPath(path, paint2);
                    canvas.restore();
                }
            } else {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal != 3) {
                            if (iOrdinal == 4) {
                                iconRenderer.drawAgent(canvas, agent7, gameWorld, f);
                            }
                        } else {
                            float f65 = agent7.x;
                            float f66 = agent7.y;
                            // The smile tilts 0.18 radians by the sign of its horizontal velocity;
                            // a velocity of exactly 0 counts as negative.
                            float f67 = agent7.vx > 0.0f ? 1.0f : -1.0f;
                            canvas.save();
                            canvas.translate(f65, f66);
                            float f68 = f67 * 0.18f;
                            if (f68 != 0.0f) {
                                canvas.rotate(f68 * 57.29578f);
                            }
                            iconRenderer.drawSmile(canvas, f);
                            canvas.restore();
                        }
                    } else {
                        float f69 = agent7.x;
                        float f70 = agent7.y;
                        float f71 = agent7.angle;
                        canvas.save();
                        canvas.translate(f69, f70);
                        if (f71 != 0.0f) {
                            canvas.rotate(f71 * 57.29578f);
                        }
                        // A composite shape on a shadowed outline with two tinted parts, three
                        // creases and three rimmed dots, each dot with a highlight arc from 20 to
                        // 140 degrees.
                        iconRenderer.drawShadowedPath(canvas, iconRenderer.eyeFullPath, -5327159, 3.0f, 1.5f);
                        iconRenderer.fillPath(canvas, iconRenderer.eyeRightPath, -8748391);
                        iconRenderer.fillPath(canvas, iconRenderer.eyeLeftPath, -3551008);
                        IconRenderer.drawShadowLine(iconRenderer, canvas, -1.0f, 1.6f, 3.4f, 0.6f, 0.4f, 64);
                        IconRenderer.drawShadowLine(iconRenderer, canvas, -1.0f, 1.6f, -6.8f, 3.0f, 0.4f, 64);
                        IconRenderer.drawShadowLine(iconRenderer, canvas, 0.4f, -4.2f, 3.4f, 0.6f, 0.35f, 64);
                        for (int i16 = 0; i16 < 3; i16++) {
                            float[] fArr6 = {-2.6f, 2.8f, 0.6f};
                            float[] fArr7 = {-2.4f, -3.0f, 3.6f};
                            float[] fArr8 = {1.4f, 0.9f, 1.1f};
                            float f72 = fArr6[i16];
                            float f73 = fArr7[i16];
                            float f74 = fArr8[i16];
                            iconRenderer.drawDot(canvas, f72, f73, f74, -8748391);
                            paint.setColor(-16052176);
                            paint.setStrokeWidth(0.4f);
                            canvas.drawCircle(f72, f73, f74, paint);
                            rectF.set(f72 - f74, f73 - f74, f72 + f74, f73 + f74);
                            paint.setColor(-724506);
                            paint.setStrokeWidth(0.35f);
                            canvas.drawArc(rectF, 20.0f, 120.0f, false, paint);
                        }
                        canvas.restore();
                    }
                } else {
                    float f75 = agent7.x;
                    float f76 = agent7.y;
                    float f77 = agent7.angle;
                    canvas.save();
                    canvas.translate(f75, f76);
                    if (f77 != 0.0f) {
                        canvas.rotate(f77 * 57.29578f);
                    }
                    iconRenderer.drawTile(canvas, agent7.subtype);
                    canvas.restore();
                }
            }
        }
        // The ball is drawn after all entities so it sits on top of them, and the effects follow
        // it.
        iconRenderer.drawBall(canvas, gameWorld, f, z2);
        Iterator it9 = arrayList.iterator();
        while (it9.hasNext()) {
            Object next9 = it9.next();
            Effect effect2 = (Effect) next9;
            // Kind 10 is drawn here as a jagged bolt; every other kind goes to drawEffect.
            if (effect2.kind == 10) {
                Path path9 = iconRenderer.scratchPath;
                Paint paint5 = iconRenderer.strokePaint;
                float f78 = effect2.age;
                float f79 = effect2.y;
                float f80 = effect2.x;
                // The bolt lives 0.32 time units; once its age reaches that it draws nothing, and
                // before then every stroke width shrinks by 1 - age / 0.32.
                float f81 = f78 / 0.32f;
                if (f81 >= 1.0f) {
                } else {
                    path9.rewind();
                    path9.moveTo(gameWorld.shipX, gameWorld.shipY - 8.0f);
                    // Six inner points sit at i/7 of the way from (shipX, shipY - 8) to (x, y +
                    // 6), each moved sideways by (hash01 - 0.5) * 9 with a seed from the effect's
                    // x and the point index, so the jitter depends only on those two.
                    int i17 = (int) (f80 * 13.0f);
                    for (int i18 = 1; i18 < 7; i18++) {
                        float f82 = i18 / 7.0f;
                        float f83 = gameWorld.shipX;
                        float fHash01 = ((f80 - f83) * f82) + f83 + ((IconRenderer.hash01(i17 + i18) - 0.5f) * 9.0f);
                        float f84 = gameWorld.shipY;
                        path9.lineTo(fHash01, ((f79 + 6.0f - f84 + 8.0f) * f82) + (f84 - 8.0f));
                    }
                    path9.lineTo(f80, 6.0f + f79);
                    // Three strokes of decreasing width are stacked: dark, tinted, then white.
                    paint5.setColor(-16052176);
                    float f85 = 1.0f - f81;
                    paint5.setStrokeWidth(f85 * 3.0f);
                    canvas.drawPath(path9, paint5);
                    paint5.setColor(-7606065);
                    paint5.setStrokeWidth(1.9f * f85);
                    canvas.drawPath(path9, paint5);
                    paint5.setColor(-1);
                    paint5.setStrokeWidth(f85 * 0.7f);
                    canvas.drawPath(path9, paint5);
                }
            } else {
                iconRenderer.drawEffect(canvas, effect2, f);
            }
        }
        // Undoes the world transform and any shake; the info bar and message below are drawn in
        // screen pixels.
        canvas.restore();
        if (z) {
            iconRenderer.drawInfoBar(canvas, screenWidth, gameWorld, this.scale, zBooleanValue);
        }
        Paint paint6 = iconRenderer.textPaint;
        String str = gameWorld.message;
        if (str != null) {
            float f86 = gameWorld.messageAge;
            float f87 = 1.0f;
            // Message alpha ramps up over 0.25, holds until 2.2 and fades out over 0.6; from 2.8
            // on the frame ends early without the text, and at age 2.5 the factor is 0.5, alpha
            // 127.
            if (f86 < 0.25f) {
                f87 = f86 / 0.25f;
            } else if (!(f86 < 2.2f)) {
                if (!(f86 < 2.8f)) {
                    return Unit.INSTANCE;
                }
                f87 = 1.0f - ((f86 - 2.2f) / 0.6f);
            }
            paint6.setTextAlign(Paint.Align.CENTER);
            paint6.setTextSize(iconRenderer.textScale * 19.0f);
            paint6.setColor(-724506);
            paint6.setAlpha((int) (f87 * 255.0f));
            // Centered horizontally at 20 percent of the screen height.
            canvas.drawText(str, f2 / 2.0f, f3 * 0.2f, paint6);
            paint6.setAlpha(255);
        }
        return Unit.INSTANCE;
    }

    /** Inner edge of the wreck's plate i (0 inner, 1 outer) on the given side. */
    static float plateOffset(int i, float first, float step, float side) {
        // For i = 1 on side -1 this gives -(7.5 + 10) = -17.5; side 0 would collapse every plate
        // to 0.
        return side * (first + step * i);
    }
}
