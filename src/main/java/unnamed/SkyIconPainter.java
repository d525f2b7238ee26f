/*
 * Implements a one-argument function whose behaviour is fixed at construction by kind: kind 0
 * builds New Moon and Full Moon sky events, and any other kind paints one of the icons selected by
 * IconKind2 ordinal 0 to 23. The payload and time fields are read differently per branch. For
 * events they are the GeoPlace whose zone names the Full Moon month and the epoch-millisecond
 * start of the search. For icons they are the IconKind2 to draw and the paint value handed to
 * every draw call. The event branch walks successive lunar quarters from Astro until one falls
 * past the window end, while the icon branch scales all geometry from the canvas size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Path;
import android.graphics.RectF;

import java.time.Instant;
import java.util.List;

/**
 * Exposed as a Kotlin Function1 so one instance can be passed wherever a one-argument callback is
 * expected; the input's type must match the branch chosen by kind.
 */
public final class SkyIconPainter implements Function1 {
    /**
     * Selects the branch of invoke: 0 for the moon-event list, any other value for icon drawing;
     * fixed for the object's life since the field is final.
     */
    public final byte kind;
    /**
     * Cast in invoke to GeoPlace when kind is 0 and to IconKind2 otherwise, so a payload of the
     * other type fails with ClassCastException at the cast.
     */
    public final Object payload;
    /**
     * In the event branch, the epoch-millisecond start of the 62-day window; in the icon branch,
     * the value handed to each draw call and to AlphaUtil for faded variants.
     */
    public final long time;

    /**
     * Stores the three values unchanged; the argument order (payload, time, kind) differs from the
     * field order.
     */
    public SkyIconPainter(Object payload, long nowMillis, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.time = nowMillis;
    }

    /**
     * For kind 0, appends New Moon and Full Moon events for the 62 days after the stored time to
     * the input list. For any other kind, draws the IconKind2 held in payload onto the input
     * canvas. Both branches return Unit.INSTANCE when they finish.
     */
    @Override
    public final Object invoke(Object input) {
        // The case 0 loop only leaves by return or exception, so it never falls through into the
        // drawing code.
        switch (this.kind) {
            case 0:
                GeoPlace location = (GeoPlace) this.payload;
                // The caller's list is filled in place: existing entries are kept, and events are
                // appended in the order the quarters are found, so later dates come after earlier
                // ones.
                List<SkyEvent> out = (List) input;
                // Look ahead 62 days from the start time.
                long windowEndMillis = this.time + 5356800000L;
                // The first quarter is searched from the Julian date of the start time; the window
                // end adds 62 × 86,400,000 ms = 5,356,800,000 ms.
                PhaseStep next = Astro.nextQuarter(TimeUtil.julianDate(this.time));
                while (true) {
                    int expected = next.quarter;
                    dk1 quarterJd = (dk1) next.date;
                    // The exit test comes before any add, so a quarter falling exactly at the
                    // window end is excluded; if the first quarter found is already past the end,
                    // nothing is added.
                    if (quarterJd.toEpochMillis() >= windowEndMillis) {
                        return Unit.INSTANCE;
                    }
                    long quarterTime = quarterJd.toEpochMillis();
                    // Only quarter numbers 0 and 2 produce events; 1 and 3 are walked through
                    // solely to keep the sequence check below in step.
                    if (expected == 0) {
                        out.add(new SkyEvent(quarterTime, SkyEvent2.MoonPhase, "New Moon", "The darkest nights of the month \u2014 the best time for faint stars and the Milky Way.", "The Moon sits between us and the Sun, so its lit side faces away from Earth and it hides in the daytime glare.", "Plan your stargazing for the few nights either side of this date.", false, Planet.Moon, null, null, null, 0, 7872));
                    } else if (expected == 2) {
                        // The Full Moon name is picked by the month of the event instant in the
                        // location's own zone: getMonthValue returns 1 to 12, so subtracting 1
                        // indexes MOON_NAMES from 0, and an instant in March gives index 2. A full
                        // moon close to midnight at a month's end can take different names in
                        // different zones.
                        out.add(new SkyEvent(quarterTime, SkyEvent2.MoonPhase, "Full Moon", MathUtil.concat("Known in North American tradition as the ", DisplayBoundsPolicy.MOON_NAMES[Instant.ofEpochMilli(quarterTime).atZone(location.toZoneId()).getMonthValue() - 1], ". It rises at sunset and shines all night."), "Earth is between the Sun and the Moon, so we see the whole sunlit face. Its glow drowns out all but the brightest stars.", "Watch it rise: near the horizon it looks huge \u2014 a trick of the mind called the Moon illusion.", false, Planet.Moon, null, null, null, 0, 7872));
                    }
                    // The next search restarts from the found quarter's date plus 6.0 rather than
                    // from the quarter itself, so that it begins after the quarter just handled.
                    next = Astro.nextQuarter(quarterJd.plus(6.0d));
                    // Quarters must arrive in cyclic order: after 2 comes 3, and after 3 the count
                    // wraps to (3 + 1) % 4 = 0. A skipped or repeated quarter ends the method with
                    // an exception carrying both numbers, and events already appended stay in the
                    // list.
                    int expected2 = (expected + 1) % 4;
                    int found = next.quarter;
                    if (found != expected2) {
                        throw new zu(MathUtil.concatInts("Expected to find next quarter ", expected2, ", but found ", found));
                    }
                }
            default:
                IconKind2 iconKind = (IconKind2) this.payload;
                Canvas2 moveTo = (Canvas2) input;
                // s, the smaller canvas side, scales every fixed coordinate so icons keep their
                // proportions; cx and cy are half of each side, so shapes placed with them center
                // on the full canvas, while shapes using only fractions of s sit in the top-left
                // s-by-s square.
                float s = SizeUtil.minDimension(moveTo.getSize());
                // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                float cx = Float.intBitsToFloat((int) (moveTo.getSize() >> 32)) / 2.0f;
                float cy = Float.intBitsToFloat((int) (moveTo.getSize() & 4294967295L)) / 2.0f;
                // With s = 100 the default stroke is 8.5 units; several icons derive thinner or
                // thicker strokes from this width.
                float strokeWidth = s * 0.085f;
                // This shared style, str, is reused by the outline shapes of several cases; cases
                // needing other stroke settings build their own StrokeStyle.
                StrokeStyle str = new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26);
                long nowMs = this.time;
                // Each case corresponds to an IconKind2 ordinal, so reordering that enum changes
                // which picture each constant gets.
                switch (iconKind.ordinal()) {
                    case 0:
                        // A closed eight-vertex four-pointed sparkle centred on design point (54,
                        // 45), with tips at 21 and 69 vertically and 36 and 72 horizontally, each
                        // mapped through ButtonComposables.scaled with s.
                        unnamed.Path BuildPath = PathFactory.create();
                        float j = ButtonComposables.scaled(s, 54.0f);
                        float j2 = ButtonComposables.scaled(s, 21.0f);
                        BuildPath.moveTo(j, j2);
                        BuildPath.lineTo(ButtonComposables.scaled(s, 57.0f), ButtonComposables.scaled(s, 42.0f));
                        BuildPath.lineTo(ButtonComposables.scaled(s, 72.0f), ButtonComposables.scaled(s, 45.0f));
                        BuildPath.lineTo(ButtonComposables.scaled(s, 57.0f), ButtonComposables.scaled(s, 48.0f));
                        BuildPath.lineTo(ButtonComposables.scaled(s, 54.0f), ButtonComposables.scaled(s, 69.0f));
                        BuildPath.lineTo(ButtonComposables.scaled(s, 51.0f), ButtonComposables.scaled(s, 48.0f));
                        BuildPath.lineTo(ButtonComposables.scaled(s, 36.0f), ButtonComposables.scaled(s, 45.0f));
                        BuildPath.lineTo(ButtonComposables.scaled(s, 51.0f), ButtonComposables.scaled(s, 42.0f));
                        BuildPath.close();
                        Canvas2.drawPath(moveTo, BuildPath, nowMs, null, 60);
                        // A shallow arc under the sparkle, from (32, 78) to (76, 78) bent by
                        // control point (54, 68.5), drawn with a stroke of 3% of s at 80% of the
                        // base alpha.
                        unnamed.Path BuildPath2 = PathFactory.create();
                        BuildPath2.moveTo(ButtonComposables.scaled(s, 32.0f), ButtonComposables.scaled(s, 78.0f));
                        BuildPath2.quadraticTo(ButtonComposables.scaled(s, 54.0f), ButtonComposables.scaled(s, 68.5f), ButtonComposables.scaled(s, 76.0f), ButtonComposables.scaled(s, 78.0f));
                        Canvas2.drawPath(moveTo, BuildPath2, AlphaUtil.withAlpha(AlphaUtil.alpha(nowMs) * 0.8f, nowMs), new StrokeStyle(s * 0.03f, 0.0f, 1, 0, 26), 52);
                        break;
                    case 1:
                        unnamed.Path BuildPath3 = PathFactory.create();
                        // A closed skyline outline of blocks and a peaked roof standing on the
                        // bottom edge at 0.88s, stroked rather than filled.
                        BuildPath3.moveTo(0.08f * s, 0.88f * s);
                        BuildPath3.lineTo(0.08f * s, 0.56f * s);
                        BuildPath3.lineTo(0.3f * s, 0.56f * s);
                        BuildPath3.lineTo(0.3f * s, 0.4f * s);
                        BuildPath3.lineTo(0.44f * s, 0.24f * s);
                        BuildPath3.lineTo(0.58f * s, 0.4f * s);
                        BuildPath3.lineTo(0.58f * s, 0.64f * s);
                        BuildPath3.lineTo(0.74f * s, 0.64f * s);
                        BuildPath3.lineTo(0.74f * s, 0.48f * s);
                        BuildPath3.lineTo(0.92f * s, 0.48f * s);
                        BuildPath3.lineTo(0.92f * s, 0.88f * s);
                        BuildPath3.close();
                        Canvas2.drawPath(moveTo, BuildPath3, nowMs, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                        // The dot's centre packs 0.8s in the high word as x and 0.2s in the low
                        // word as y; with s = 100 that is (80, 20), the upper right. The operands
                        // of | are only reordered here, the packing is the same.
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.055f, (Float.floatToRawIntBits(s * 0.2f) & 4294967295L) | ((long) Float.floatToRawIntBits(s * 0.8f) << 32), null, 120);
                        break;
                    case 2:
                        unnamed.Path BuildPath4 = PathFactory.create();
                        // An open three-point tick with a stroke 1.2 times the default; there is
                        // no close(), so the two strokes keep separate ends.
                        BuildPath4.moveTo(0.2f * s, 0.54f * s);
                        BuildPath4.lineTo(0.42f * s, 0.74f * s);
                        BuildPath4.lineTo(0.8f * s, 0.28f * s);
                        Canvas2.drawPath(moveTo, BuildPath4, nowMs, new StrokeStyle(strokeWidth * 1.2f, 0.0f, 1, 1, 18), 52);
                        break;
                    case 3:
                        unnamed.Path BuildPath5 = PathFactory.create();
                        // A closed 14-vertex outline mirrored about the vertical line x = cx: the
                        // right-hand points use cx plus an offset and the left-hand ones cx minus
                        // the same offset at matching heights.
                        BuildPath5.moveTo(cx, 0.08f * s);
                        BuildPath5.lineTo(cx + (0.07f * s), 0.4f * s);
                        BuildPath5.lineTo(0.92f * s, 0.62f * s);
                        BuildPath5.lineTo(0.92f * s, 0.7f * s);
                        BuildPath5.lineTo(cx + (0.07f * s), 0.6f * s);
                        BuildPath5.lineTo(cx + (0.05f * s), 0.8f * s);
                        BuildPath5.lineTo(cx + (0.18f * s), 0.9f * s);
                        BuildPath5.lineTo(cx, 0.87f * s);
                        BuildPath5.lineTo(cx - (0.18f * s), 0.9f * s);
                        BuildPath5.lineTo(cx - (0.05f * s), 0.8f * s);
                        BuildPath5.lineTo(cx - (0.07f * s), 0.6f * s);
                        BuildPath5.lineTo(0.08f * s, 0.7f * s);
                        BuildPath5.lineTo(0.08f * s, 0.62f * s);
                        BuildPath5.lineTo(cx - (0.07f * s), 0.4f * s);
                        BuildPath5.close();
                        Canvas2.drawPath(moveTo, BuildPath5, nowMs, null, 60);
                        break;
                    case 4:
                        for (int i = 0; i < 3; i++) {
                            // Each layer is a diamond reaching 0.16s above and below its level a
                            // and spanning 0.12s to 0.88s across. Only the top layer is drawn
                            // whole; the lower ones draw just the bottom V at 0.8 − 0.25i of the
                            // base alpha, giving 0.55 for i = 1 and 0.30 for i = 2.
                            float a = MathUtil.scaledStep(i, 0.16f, 0.34f, s);
                            unnamed.Path BuildPath6 = PathFactory.create();
                            BuildPath6.moveTo(0.12f * s, a);
                            BuildPath6.lineTo(cx, a - (0.16f * s));
                            BuildPath6.lineTo(0.88f * s, a);
                            BuildPath6.lineTo(cx, a + (0.16f * s));
                            BuildPath6.close();
                            if (i == 0) {
                                Canvas2.drawPath(moveTo, BuildPath6, nowMs, str, 52);
                            } else {
                                unnamed.Path BuildPath7 = PathFactory.create();
                                BuildPath7.moveTo(0.12f * s, a);
                                BuildPath7.lineTo(cx, (0.16f * s) + a);
                                BuildPath7.lineTo(0.88f * s, a);
                                Canvas2.drawPath(moveTo, BuildPath7, AlphaUtil.withAlpha((0.8f - (i * 0.25f)) * AlphaUtil.alpha(nowMs), nowMs), str, 52);
                            }
                        }
                        break;
                    case 5:
                        // drawArc and drawRect take a packed top-left and then a packed size, as
                        // case 6 shows by passing 2r as the size. The arc sweeps 180° from 180°,
                        // the top half of a 0.76s box starting at y = 0.2s; the rectangle spans y
                        // 0.48s to 0.68s, and two dots sit inside.
                        moveTo.drawArc(nowMs, 180.0f, 180.0f, ((long) Float.floatToRawIntBits(0.12f * s) << 32) | (Float.floatToRawIntBits(0.2f * s) & 4294967295L), ((long) Float.floatToRawIntBits(0.76f * s) << 32) | (Float.floatToRawIntBits(0.76f * s) & 4294967295L), str);
                        moveTo.drawRect(nowMs, ((long) Float.floatToRawIntBits(0.12f * s) << 32) | (Float.floatToRawIntBits(0.48f * s) & 4294967295L), ((long) Float.floatToRawIntBits(0.76f * s) << 32) | (Float.floatToRawIntBits(0.2f * s) & 4294967295L), str);
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.05f, ((long) Float.floatToRawIntBits(0.42f * s) << 32) | (Float.floatToRawIntBits(0.36f * s) & 4294967295L), null, 120);
                        Canvas2.drawCircle(moveTo, nowMs, 0.04f * s, ((long) Float.floatToRawIntBits(s * 0.62f) << 32) | (Float.floatToRawIntBits(0.42f * s) & 4294967295L), null, 120);
                        break;
                    case 6:
                        for (int i2 = 0; i2 < 3; i2++) {
                            // Each ring's box is the square of side 2r around (cx, cy). Ring i
                            // starts at 200 + 30i degrees (200, 230, 260), sweeps 150, and fades
                            // to 1 − 0.22i of the base alpha: 1.0, 0.78, 0.56.
                            float radius = MathUtil.scaledStep(i2, 0.14f, 0.16f, s);
                            long ringColor = AlphaUtil.withAlpha((1.0f - (0.22f * i2)) * AlphaUtil.alpha(nowMs), nowMs);
                            long topLeft = ((long) Float.floatToRawIntBits(cx - radius) << 32) | (Float.floatToRawIntBits(cy - radius) & 4294967295L);
                            float diameter = radius * 2.0f;
                            moveTo.drawArc(ringColor, (i2 * 30.0f) + 200.0f, 150.0f, topLeft, ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L), str);
                        }
                        // A dot at the shared centre is drawn after the arcs, on top of them.
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.05f, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), null, 120);
                        break;
                    case 7:
                        Canvas2.drawCircle(moveTo, nowMs, 0.09f * s, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), null, 120);
                        // The centre dot is drawn before any rotation. Each bar is drawn inside
                        // its own save/restore pair with the size token read first, so the −28°
                        // turn is undone before the +42° one and both are measured from the
                        // unrotated canvas; without restoring, later draws on this canvas would
                        // inherit the rotation.
                        long o = moveTo.getCenter();
                        CanvasState drawContext = moveTo.getDrawContext();
                        long token = drawContext.getSize();
                        drawContext.getCanvas().save();
                        try {
                            ((CanvasTransform) drawContext.transform).rotate(-28.0f, o);
                            moveTo.drawRect(nowMs, ((long) Float.floatToRawIntBits(0.08f * s) << 32) | (Float.floatToRawIntBits(0.32f * s) & 4294967295L), ((long) Float.floatToRawIntBits(0.84f * s) << 32) | (Float.floatToRawIntBits(0.36f * s) & 4294967295L), str);
                        } catch (Throwable th) {
                            // On an exception the state is restored through MathUtil.restore
                            // before rethrowing; on normal exit the two lines after the block
                            // restore the canvas and the size token directly.
                            MathUtil.restore(drawContext, token);
                            throw th;
                        }
                        drawContext.getCanvas().restore();
                        drawContext.setSize(token);
                        long o2 = moveTo.getCenter();
                        CanvasState drawContext2 = moveTo.getDrawContext();
                        long token2 = drawContext2.getSize();
                        drawContext2.getCanvas().save();
                        try {
                            ((CanvasTransform) drawContext2.transform).rotate(42.0f, o2);
                            // The second bar is drawn at 55% of the base alpha and rotated about
                            // the centre read just before saving.
                            long nowMs2 = AlphaUtil.withAlpha(AlphaUtil.alpha(nowMs) * 0.55f, nowMs);
                            moveTo.drawRect(nowMs2, ((long) Float.floatToRawIntBits(s * 0.16f) << 32) | (Float.floatToRawIntBits(0.38f * s) & 4294967295L), ((long) Float.floatToRawIntBits(0.68f * s) << 32) | (Float.floatToRawIntBits(s * 0.24f) & 4294967295L), str);
                        } finally {
                            // The finally block restores in both outcomes, matching the explicit
                            // restore used for the first bar.
                            MathUtil.restore(drawContext2, token2);
                        }
                        break;
                    case 8:
                        unnamed.Path BuildPath8 = PathFactory.create();
                        // A closed dome: two cubic curves rise from (0.2s, 0.7s) to the top at
                        // (cx, 0.2s) and come back down to (0.8s, 0.7s), and close() draws the
                        // flat base. A short line at y = 0.84s from x 0.42s to 0.58s sits below
                        // it.
                        BuildPath8.moveTo(0.2f * s, 0.7f * s);
                        BuildPath8.cubicTo(0.32f * s, 0.56f * s, 0.24f * s, 0.2f * s, cx, 0.2f * s);
                        BuildPath8.cubicTo(0.76f * s, 0.2f * s, 0.68f * s, 0.56f * s, 0.8f * s, 0.7f * s);
                        BuildPath8.close();
                        Canvas2.drawPath(moveTo, BuildPath8, nowMs, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(s * 0.42f) << 32) | (Float.floatToRawIntBits(s * 0.84f) & 4294967295L), (Float.floatToRawIntBits(s * 0.84f) & 4294967295L) | ((long) Float.floatToRawIntBits(s * 0.58f) << 32), strokeWidth, null, 480);
                        break;
                    case 9:
                        unnamed.Path BuildPath9 = PathFactory.create();
                        float r1 = 0.44f * s;
                        float r2 = 0.11f * s;
                        // Eight-point star: alternate outer and inner radius, starting at the top.
                        for (int i3 = 0; i3 < 8; i3++) {
                            // Angles step by π/4 from −π/2; since y grows downward on the canvas,
                            // index 0 is the top point (cx, cy − 0.44s). Even indices use the
                            // outer radius and odd ones the inner, so the eight vertices make four
                            // long tips pointing up, right, down and left, with inner corners at
                            // 0.11s on the diagonals.
                            double angle = (i3 * 0.7853981633974483d) - 1.5707963267948966d;
                            double r = i3 % 2 == 0 ? r1 : r2;
                            float px = cx + (float) (Math.cos(angle) * r);
                            float py = cy + (float) (Math.sin(angle) * r);
                            if (i3 == 0) {
                                BuildPath9.moveTo(px, py);
                            } else {
                                BuildPath9.lineTo(px, py);
                            }
                        }
                        BuildPath9.close();
                        Canvas2.drawPath(moveTo, BuildPath9, nowMs, null, 60);
                        break;
                    case 10:
                        unnamed.Path BuildPath10 = PathFactory.create();
                        RectF ovalBounds = BuildPath10.rect;
                        // The bounds rect is created lazily and kept on the path object, so
                        // addOval below reads the same RectF through BuildPath10.rect.
                        if (ovalBounds == null) {
                            ovalBounds = new RectF();
                            BuildPath10.rect = ovalBounds;
                        }
                        // The first oval is a circle of radius 0.38s centred on (cx, cy).
                        ovalBounds.set(cx - (0.38f * s), cy - (0.38f * s), cx + (0.38f * s), cy + (0.38f * s));
                        Path ovalPath = BuildPath10.path;
                        ovalPath.addOval(BuildPath10.rect, PathFactory.toPathDirection(FillDirection.CounterClockwise));
                        unnamed.Path BuildPath11 = PathFactory.create();
                        RectF ovalBounds2 = BuildPath11.rect;
                        if (ovalBounds2 == null) {
                            ovalBounds2 = new RectF();
                            BuildPath11.rect = ovalBounds2;
                        }
                        // The second oval is a circle 0.72s across centred at (cx + 0.2s, cy −
                        // 0.12s), so removing it leaves a crescent open to the upper right.
                        ovalBounds2.set(cx - (0.16f * s), cy - (0.48f * s), cx + (0.56f * s), cy + (0.24f * s));
                        Path ovalPath2 = BuildPath11.path;
                        ovalPath2.addOval(BuildPath11.rect, PathFactory.toPathDirection(FillDirection.CounterClockwise));
                        // Cut the second oval out of the first to get a crescent.
                        unnamed.Path combined = PathFactory.create();
                        // combine returns false when the operation fails; that case is reported
                        // through CurveFunction.throwIllegalArgument with a message pointing at
                        // NaN coordinates.
                        if (combined.combine(BuildPath10, BuildPath11, 0)) {
                            Canvas2.drawPath(moveTo, combined, nowMs, null, 60);
                            break;
                        } else {
                            CurveFunction.throwIllegalArgument("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                            return null;
                        }
                    case 11:
                        // The spine runs down the centre from 0.26s to 0.82s; the two page
                        // outlines are open paths mirrored about x = cx, each curving at the top
                        // and bottom edges toward the spine.
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(s * 0.26f) & 4294967295L), ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(s * 0.82f) & 4294967295L), strokeWidth, null, 480);
                        unnamed.Path BuildPath12 = PathFactory.create();
                        BuildPath12.moveTo(cx, 0.26f * s);
                        BuildPath12.quadraticTo(0.3f * s, 0.12f * s, 0.1f * s, 0.2f * s);
                        BuildPath12.lineTo(0.1f * s, 0.74f * s);
                        BuildPath12.quadraticTo(0.3f * s, 0.68f * s, cx, 0.82f * s);
                        unnamed.Path BuildPath13 = PathFactory.create();
                        BuildPath13.moveTo(cx, 0.26f * s);
                        BuildPath13.quadraticTo(0.7f * s, 0.12f * s, 0.9f * s, 0.2f * s);
                        BuildPath13.lineTo(0.9f * s, 0.74f * s);
                        BuildPath13.quadraticTo(s * 0.7f, s * 0.68f, cx, s * 0.82f);
                        Canvas2.drawPath(moveTo, BuildPath12, nowMs, str, 52);
                        Canvas2.drawPath(moveTo, BuildPath13, nowMs, str, 52);
                        break;
                    case 12:
                        // A lens ring of radius 0.27s centred at (0.42s, 0.42s) with a handle
                        // along the diagonal. The ring's edge on that diagonal is at about 0.42s +
                        // 0.27s/√2 ≈ 0.61s, so the handle starting at 0.63s leaves a small gap.
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.27f, ((long) Float.floatToRawIntBits(s * 0.42f) << 32) | (Float.floatToRawIntBits(0.42f * s) & 4294967295L), str, 104);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(0.63f * s) << 32) | (Float.floatToRawIntBits(0.63f * s) & 4294967295L), ((long) Float.floatToRawIntBits(s * 0.86f) << 32) | (Float.floatToRawIntBits(0.86f * s) & 4294967295L), strokeWidth, null, 480);
                        break;
                    case 13:
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.4f, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), str, 104);
                        unnamed.Path BuildPath14 = PathFactory.create();
                        // Two triangles share the base from (cx − 0.07s, cy − 0.07s) to (cx +
                        // 0.07s, cy + 0.07s); one points to the upper right at full colour, the
                        // other to the lower left. The second uses an absolute alpha of 0.45, not
                        // a fraction of the base alpha as other icons do.
                        BuildPath14.moveTo(cx + (0.2f * s), cy - (0.2f * s));
                        BuildPath14.lineTo(cx - (0.07f * s), cy - (0.07f * s));
                        BuildPath14.lineTo(cx + (0.07f * s), cy + (0.07f * s));
                        BuildPath14.close();
                        Canvas2.drawPath(moveTo, BuildPath14, nowMs, null, 60);
                        unnamed.Path BuildPath15 = PathFactory.create();
                        BuildPath15.moveTo(cx - (0.2f * s), cy + (s * 0.2f));
                        BuildPath15.lineTo(cx - (0.07f * s), cy - (0.07f * s));
                        BuildPath15.lineTo(cx + (0.07f * s), cy + (0.07f * s));
                        BuildPath15.close();
                        Canvas2.drawPath(moveTo, BuildPath15, AlphaUtil.withAlpha(0.45f, nowMs), null, 60);
                        break;
                    case 14:
                        PackedOffset[] offsetArr = new PackedOffset[4];
                        // Four points that rise and fall across the icon are joined by three lines
                        // at alpha 0.6 and 0.8 of the stroke width, then each point gets a dot
                        // whose radius equals the full stroke width, drawn over the line ends.
                        long packedValue = ((long) Float.floatToRawIntBits(0.16f * s) << 32) | (Float.floatToRawIntBits(0.7f * s) & 4294967295L);
                        long packedValue2 = ((long) Float.floatToRawIntBits(0.42f * s) << 32) | (Float.floatToRawIntBits(0.3f * s) & 4294967295L);
                        long packedValue3 = ((long) Float.floatToRawIntBits(0.66f * s) << 32) | (Float.floatToRawIntBits(0.58f * s) & 4294967295L);
                        long packedValue4 = ((long) Float.floatToRawIntBits(0.86f * s) << 32) | (Float.floatToRawIntBits(s * 0.2f) & 4294967295L);
                        Canvas2.drawLine(moveTo, AlphaUtil.withAlpha(0.6f, nowMs), packedValue, packedValue2, strokeWidth * 0.8f, null, 496);
                        Canvas2.drawLine(moveTo, AlphaUtil.withAlpha(0.6f, nowMs), packedValue2, packedValue3, strokeWidth * 0.8f, null, 496);
                        Canvas2.drawLine(moveTo, AlphaUtil.withAlpha(0.6f, nowMs), packedValue3, packedValue4, strokeWidth * 0.8f, null, 496);
                        offsetArr[0] = new PackedOffset(packedValue);
                        offsetArr[1] = new PackedOffset(packedValue2);
                        offsetArr[2] = new PackedOffset(packedValue3);
                        offsetArr[3] = new PackedOffset(packedValue4);
                        for (PackedOffset offset : (List<PackedOffset>) yh.Y(offsetArr)) {
                            Canvas2.drawCircle(moveTo, nowMs, strokeWidth, offset.packed, null, 120);
                        }
                        break;
                    case 15:
                        unnamed.Path BuildPath16 = PathFactory.create();
                        // Two quadratic curves from (0.08s, cy) to (0.92s, cy), one bowing up
                        // toward 0.12s and one down toward 0.88s, close into an eye outline with a
                        // pupil of radius 0.13s.
                        BuildPath16.moveTo(0.08f * s, cy);
                        BuildPath16.quadraticTo(cx, 0.12f * s, 0.92f * s, cy);
                        BuildPath16.quadraticTo(cx, 0.88f * s, 0.08f * s, cy);
                        BuildPath16.close();
                        Canvas2.drawPath(moveTo, BuildPath16, nowMs, str, 52);
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.13f, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), null, 120);
                        break;
                    case 16:
                        unnamed.Path BuildPath17 = PathFactory.create();
                        // A filled triangle pointing right, with its tip at (0.82s, cy).
                        BuildPath17.moveTo(0.3f * s, 0.2f * s);
                        BuildPath17.lineTo(0.82f * s, cy);
                        BuildPath17.lineTo(0.3f * s, 0.8f * s);
                        BuildPath17.close();
                        Canvas2.drawPath(moveTo, BuildPath17, nowMs, null, 60);
                        break;
                    case 17:
                        // Two bars 0.18s wide and 0.6s tall starting at y = 0.2s, at x = 0.24s and
                        // 0.58s; the last packed value sets both corner radii to half the stroke
                        // width.
                        Canvas2.drawRoundRect(moveTo, nowMs, ((long) Float.floatToRawIntBits(0.24f * s) << 32) | (Float.floatToRawIntBits(s * 0.2f) & 4294967295L), ((long) Float.floatToRawIntBits(0.18f * s) << 32) | (Float.floatToRawIntBits(0.6f * s) & 4294967295L), ((long) Float.floatToRawIntBits(strokeWidth / 2.0f) << 32) | (Float.floatToRawIntBits(strokeWidth / 2.0f) & 4294967295L));
                        Canvas2.drawRoundRect(moveTo, nowMs, ((long) Float.floatToRawIntBits(0.58f * s) << 32) | (Float.floatToRawIntBits(s * 0.2f) & 4294967295L), ((long) Float.floatToRawIntBits(0.18f * s) << 32) | (Float.floatToRawIntBits(0.6f * s) & 4294967295L), ((long) Float.floatToRawIntBits(strokeWidth / 2.0f) << 32) | (Float.floatToRawIntBits(strokeWidth / 2.0f) & 4294967295L));
                        break;
                    case 18:
                        // Two diagonals cross at (0.5s, 0.5s) to form an X.
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(0.24f * s) << 32) | (Float.floatToRawIntBits(s * 0.24f) & 4294967295L), ((long) Float.floatToRawIntBits(0.76f * s) << 32) | (Float.floatToRawIntBits(s * 0.76f) & 4294967295L), strokeWidth, null, 480);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(0.76f * s) << 32) | (Float.floatToRawIntBits(s * 0.24f) & 4294967295L), ((long) Float.floatToRawIntBits(0.24f * s) << 32) | (Float.floatToRawIntBits(s * 0.76f) & 4294967295L), strokeWidth, null, 480);
                        break;
                    case 19:
                    case 20:
                        // Chevron pointing left for Back, right otherwise.
                        float dir = iconKind == IconKind2.Back ? -1.0f : 1.0f;
                        unnamed.Path BuildPath18 = PathFactory.create();
                        // With s = 100 and cx = 50, a forward chevron has its tail at x = 50 − 12
                        // = 38 and its tip at 50 + 16 = 66; for Back, dir = −1 flips these to 62
                        // and 34. Both ordinals 19 and 20 land here, and only IconKind2.Back is
                        // mirrored.
                        float span = dir * s;
                        float tailX = cx - (0.12f * span);
                        BuildPath18.moveTo(tailX, 0.24f * s);
                        BuildPath18.lineTo((span * 0.16f) + cx, cy);
                        BuildPath18.lineTo(tailX, 0.76f * s);
                        Canvas2.drawPath(moveTo, BuildPath18, nowMs, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                        break;
                    case 21:
                        unnamed.Path BuildPath19 = PathFactory.create();
                        // A pin outline: two cubic curves leave the bottom point (cx, 0.9s), meet
                        // at (cx, 0.1s) and return, and a filled dot of radius 0.1s marks the head
                        // at y = 0.38s.
                        BuildPath19.moveTo(cx, 0.9f * s);
                        BuildPath19.cubicTo(0.18f * s, 0.56f * s, 0.2f * s, 0.1f * s, cx, 0.1f * s);
                        BuildPath19.cubicTo(0.8f * s, 0.1f * s, 0.82f * s, 0.56f * s, cx, 0.9f * s);
                        Canvas2.drawPath(moveTo, BuildPath19, nowMs, str, 52);
                        Canvas2.drawCircle(moveTo, nowMs, 0.1f * s, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(s * 0.38f) & 4294967295L), null, 120);
                        break;
                    case 22:
                        unnamed.Path BuildPath20 = PathFactory.create();
                        // An open downward chevron with its point at (cx, 0.64s).
                        BuildPath20.moveTo(0.26f * s, 0.4f * s);
                        BuildPath20.lineTo(cx, 0.64f * s);
                        BuildPath20.lineTo(0.74f * s, 0.4f * s);
                        Canvas2.drawPath(moveTo, BuildPath20, nowMs, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                        break;
                    case 23:
                        // A ring of radius 0.3s with a centre dot and four ticks, from 0.06s to
                        // 0.2s and from 0.8s to 0.94s on each axis; on a square canvas the ring
                        // spans 0.2s to 0.8s, so each tick ends at the ring.
                        Canvas2.drawCircle(moveTo, nowMs, s * 0.3f, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), str, 104);
                        Canvas2.drawCircle(moveTo, nowMs, 0.07f * s, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), null, 120);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(0.06f * s) & 4294967295L), ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(0.2f * s) & 4294967295L), strokeWidth, null, 480);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(0.8f * s) & 4294967295L), ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(s * 0.94f) & 4294967295L), strokeWidth, null, 480);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(0.06f * s) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), ((long) Float.floatToRawIntBits(0.2f * s) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), strokeWidth, null, 480);
                        Canvas2.drawLine(moveTo, nowMs, ((long) Float.floatToRawIntBits(s * 0.8f) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), ((long) Float.floatToRawIntBits(s * 0.94f) << 32) | (Float.floatToRawIntBits(cy) & 4294967295L), strokeWidth, null, 480);
                        break;
                    default:
                        // Ordinals beyond 23 reach CurveFunction.throwAbort rather than drawing
                        // nothing.
                        CurveFunction.throwAbort();
                        return null;
                }
                // Every drawing case breaks to here, so the result is Unit.INSTANCE whichever icon
                // was drawn.
                return Unit.INSTANCE;
        }
    }
}
