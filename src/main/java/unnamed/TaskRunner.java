/*
 * Implements one Function1 that does one of many small jobs, chosen by the byte `kind` and run by
 * `invoke`. Each job casts the captured `first` and `second` values, and often the call argument,
 * to the types that job expects, so a caller must build each instance with values of the matching
 * types. The jobs include removing listeners, cancelling a load and resuming its waiter,
 * registering callbacks and returning dispose handles, drawing overlays after content, passing key
 * events along, matching and caching fonts, recording regex match bounds, placing children, and
 * invalidating observers. Kind 16 sends the argument to `drawPattern`, which draws one of ten
 * small animated illustrations. Most jobs return Unit; the registration jobs return a
 * DisposeHandle or another result object instead.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.Location;
import android.view.KeyEvent;
import android.view.View;

import com.alderen.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

public final class TaskRunner implements Function1 {
    /**
     * Chooses the job in `invoke`. Values 0 through 28 have their own branches, and any other
     * byte, including a negative one, runs the default close-after-action job.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on `kind`: a listener list, a drawing style, a font
     * resolver, a View and so on.
     */
    public final Object first;
    /**
     * Second captured value, cast per `kind` in the same way. Some jobs accept null here, such as
     * the seen set in kind 26 and the close predicate in the default job.
     */
    public final Object second;

    /**
     * The parameter order is first, second, kind, while the fields are declared kind, first,
     * second, so call sites must pass the selector last.
     */
    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Sizes and offsets are packed as two floats in one long: x in the high 32 bits, y in the low 32 bits.
    private final Object drawPattern(Object receiver) {
        // Draws the illustration chosen by `style.ordinal()` into the PaintScope receiver.
        // Positions are mostly fractions of the scope width, with lengths scaled by density.
        // `progress` is read only by the animated styles 2, 3, 5, 6 and 8, so styles 0, 1, 4, 7
        // and 9 draw the same picture on every frame.
        PatternStyle style = (PatternStyle) this.first;
        State progress = (State) this.second;
        PaintScope scope = (PaintScope) receiver;
        // Stop 0.3 is used twice: for the first dot in style 2 and for the second dot in style 9.
        Float firstStop = 0.3F;
        // Takes the width from the high 32 bits of the packed size and the height from the low 32
        // bits, reading both back as floats.
        float width = Float.intBitsToFloat((int) (scope.sizePacked() >> 32));
        float height = Float.intBitsToFloat((int) (scope.sizePacked() & 0xffffffffL));
        // Every illustration is centred vertically on half the height, and other y values are
        // offsets from this line.
        float centerY = height / 2.0F;
        // Fixed lengths such as 16.0F or 6.0F are multiplied by this density so that shapes keep
        // their proportions across screens.
        float density = scope.density();
        switch (style.ordinal()) {
            case 0:
                {
                    // Copies the seven `starColors` entries and reverses them, so the gradient and
                    // the dots run from the last table colour on the left to the first on the
                    // right.
                    ArrayList colors = new ArrayList<>(7);
                    for (int i = 0; i < 7; i++) {
                        colors.add(Integer.valueOf(StarChart.starColors[i]));
                    }
                    Collections.reverse(colors);
                    // The capacity hint comes from `collectionSizeOrDefault`. The loop below turns
                    // each ARGB int into a PackedColor in the same order.
                    ArrayList gradientColors = new ArrayList<>(Std.collectionSizeOrDefault(colors, 10));
                    int size = colors.size();
                    int index = 0;
                    while (index < size) {
                        Object item = colors.get(index);
                        index++;
                        long color = ColorOps.fromArgb(((Number) item).intValue());
                        gradientColors.add(new PackedColor(color));
                    }
                    // The gradient spans from 8% to 92% of the width, the same range as the bar
                    // drawn below, so the colours stretch exactly across it.
                    float left = width * 0.08F;
                    LinearGradientBrush gradient = Gradients.horizontal(gradientColors, left, 0.92F * width, 8);
                    // The bar's top-left corner is at x = 0.08·width and y = centerY + 16·density,
                    // so the bar sits below the row of dots.
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(16.0F * density + centerY) & 0xffffffffL;
                    // A bar 0.84·width wide that starts at 0.08·width ends at 0.92·width, matching
                    // the gradient's end.
                    long barSize = (long) Float.floatToRawIntBits(width * 0.84F) << 32
                            | Float.floatToRawIntBits(6.0F * density) & 0xffffffffL;
                    // A corner radius of 3·density is half the 6·density bar height, which gives
                    // the bar fully rounded ends.
                    float corner = 3.0F * density;
                    PaintScope.drawRoundRect(scope, gradient, topLeft, barSize,
                            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                            240);
                    int count = gradientColors.size();
                    int dotIndex = 0;
                    int position = 0;
                    while (position < count) {
                        Object item = gradientColors.get(position);
                        int nextPosition = position + 1;
                        int nextDotIndex = dotIndex + 1;
                        // `dotIndex` is a separate counter that is checked for int overflow before
                        // it is used as the dot's step.
                        if (dotIndex < 0) {
                            Std.throwIndexOverflow();
                            throw null;
                        }
                        long color = ((PackedColor) item).value;
                        float step = dotIndex;
                        // The dot x position is (i·0.76/(n−1) + 0.12)·width. With the seven
                        // colours, i = 0 gives 0.12·width and i = 6 gives 0.88·width, so the dots
                        // are spaced evenly inside the bar.
                        long xBits = Float.floatToRawIntBits((step * 0.76F / (gradientColors.size() - 1) + 0.12F) * width);
                        // Each dot is 8·density above the centre line, and its radius comes from
                        // `Maths.affine` on the dot's step, so it changes from dot to dot.
                        ShapeDrawing.fillCircle(scope, Float.floatToRawIntBits(centerY - 8.0F * density) & 0xffffffffL | xBits << 32,
                                Maths.affine(step, 0.5F, 5.5F, density), color);
                        position = nextPosition;
                        dotIndex = nextDotIndex;
                    }
                    break;
                }
            case 1:
                {
                    int next;
                    // The loop starts at ring = −1 and uses next = ring + 1, which gives eight
                    // circles with next from 0 to 7, while the alpha below is based on `ring`.
                    for (int ring = -1; ring < 7; ring = next) {
                        next = ring + 1;
                        // The radius shrinks geometrically. next = 0 gives 9.5·density and next =
                        // 7 gives about 0.72⁷·9.5 ≈ 0.95·density.
                        float radius = (float) Math.pow(0.7200000286102295, next) * 9.5F * density;
                        // The x position is (next·0.8/7 + 0.1)·width, which runs from 0.1·width
                        // for the largest circle to 0.9·width for the smallest.
                        long center = (long) Float.floatToRawIntBits((next * 0.8F / 7.0F + 0.1F) * width) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                        float minRadius = density * 0.9F;
                        // Keeps every circle at least 0.9·density in radius, whatever the
                        // geometric factor gives.
                        if (radius < minRadius) {
                            radius = minRadius;
                        }
                        long white = PackedColor.WHITE;
                        // Alpha is 1 − ring·0.09, clamped to 0.3–1. ring = −1 gives 1.09, which
                        // clamps to 1.0, and ring = 6 gives 0.46.
                        ShapeDrawing.fillCircle(scope, center, radius,
                                PackedColor.withAlpha(CommonUtils.clamp(1.0F - ring * 0.09F, 0.3F, 1.0F), white));
                    }
                    break;
                }
            case 2:
                {
                    long lineColor = ColorOps.fromArgb(872415231);
                    float startX = width * 0.1F;
                    // Draws a horizontal track from 10% to 90% of the width along the centre line,
                    // then an accent dot at its left end.
                    PaintScope.drawLine(scope, lineColor,
                            (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width * 0.9F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            1.0F * density, null, 496);
                    ShapeDrawing.fillCircle(scope,
                            (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            5.0F * density, Tints.ACCENT);
                    // Three coloured dots sit on the track at 30%, 55% and 90% of the width, each
                    // with radius 4.5·density.
                    Pair[] stops = new Pair[3];
                    long primary = Tints.PRIMARY;
                    PackedColor firstColor = new PackedColor(primary);
                    stops[0] = new Pair(firstStop, firstColor);
                    Float secondStop = 0.55F;
                    long white = PackedColor.WHITE;
                    PackedColor secondColor = new PackedColor(white);
                    stops[1] = new Pair(secondStop, secondColor);
                    Float thirdStop = 0.9F;
                    long thirdValue = ColorOps.fromArgb(4294959800L);
                    PackedColor thirdColor = new PackedColor(thirdValue);
                    stops[2] = new Pair(thirdStop, thirdColor);
                    for (Pair stop : (List<Pair>) Std.listOf(stops)) {
                        float fraction = ((Number) stop.getFirst()).floatValue();
                        long color = ((PackedColor) stop.getSecond()).value;
                        ShapeDrawing.fillCircle(scope,
                                (long) Float.floatToRawIntBits(width * fraction) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL, density * 4.5F, color);
                    }
                    // The marker moves from right to left as progress grows: x = (0.9 −
                    // p·0.8)·width. p = 0 gives 0.9·width and p = 1 gives 0.1·width, covering the
                    // same span as the track.
                    float markerX = (0.9F - ((Number) progress.getValue()).floatValue() * 0.8F) * width;
                    long markerColor = PackedColor.withAlpha(0.9F, Tints.PRIMARY);
                    long markerXBits = Float.floatToRawIntBits(markerX);
                    PaintScope.drawCircle(scope, markerColor, density * 2.4F,
                            Float.floatToRawIntBits(centerY) & 0xffffffffL | markerXBits << 32, null, 120);
                    break;
                }
            case 3:
                {
                    // Multiplies two sines, at 7 and 3 cycles per progress unit, then scales by
                    // 0.45 and adds 0.55. The result stays between 0.10 and 1.0, and p = 0 gives
                    // 0.55.
                    float twinkle = (float) Math.sin(((Number) progress.getValue()).floatValue() * 2.0F * 3.1415927F * 7.0F) * 0.45F
                            * (float) Math.sin(((Number) progress.getValue()).floatValue() * 2.0F * 3.1415927F * 3.0F) + 0.55F;
                    // The star sits at 32% of the width. Its radius comes from `Maths.affine` on
                    // `twinkle`, and its alpha is twinkle·0.45 + 0.55, so it brightens and dims
                    // with `twinkle`.
                    ShapeDrawing.fillCircle(scope,
                            (long) Float.floatToRawIntBits(width * 0.32F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            Maths.affine(twinkle, 0.3F, 0.85F, 7.0F * density),
                            PackedColor.withAlpha(twinkle * 0.45F + 0.55F, PackedColor.WHITE));
                    // The planet at 68% of the width is a fixed 8·density disc, with a 5·density
                    // circle in the same colour drawn on the same centre.
                    float planetX = width * 0.68F;
                    ShapeDrawing.fillCircle(scope,
                            (long) Float.floatToRawIntBits(planetX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            8.0F * density, ColorOps.fromArgb(4294959796L));
                    long ringColor = ColorOps.fromArgb(4294959796L);
                    long planetXBits = Float.floatToRawIntBits(planetX);
                    PaintScope.drawCircle(scope, ringColor, 5.0F * density,
                            Float.floatToRawIntBits(centerY) & 0xffffffffL | planetXBits << 32, null, 120);
                    break;
                }
            case 4:
                {
                    // Eight rotated glyphs are drawn in a row. Each one is translated so that its
                    // 26·density box is centred at x = (i·0.82/7 + 0.09)·width, which runs from
                    // 0.09·width to 0.91·width.
                    for (int i = 0; i < 8; i++) {
                        float half = 13.0F * density;
                        float dx = (i * 0.82F / 7.0F + 0.09F) * width - half;
                        float dy = centerY - half;
                        ((CanvasTransform) scope.drawContext().transform).translate(dx, dy);
                        // Rotations step by 45°, from 0 to 315, which turns the glyph through a
                        // full circle across the row.
                        double angle = i * 45.0;
                        float size = 26.0F * density;
                        // The `finally` undoes the translation even if drawing throws, so the next
                        // glyph and later drawing start from the untranslated origin.
                        try {
                            ShapeDrawing.drawRotatedGlyph(scope, angle, size);
                        } finally {
                            ((CanvasTransform) scope.drawContext().transform).translate(-dx, -dy);
                        }
                    }
                    break;
                }
            case 5:
                {
                    long center = (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    long orbitColor = ColorOps.fromArgb(872415231);
                    float orbitRadiusY = 30.0F * density;
                    // The orbit oval starts at (0.2·width, centerY − 30·density) and is 0.6·width
                    // by 60·density. It is therefore centred on `center`, with radii of 0.3·width
                    // and 30·density, which the body's path below matches.
                    scope.drawOval(orbitColor,
                            (long) Float.floatToRawIntBits(width * 0.2F) << 32
                            | Float.floatToRawIntBits(centerY - orbitRadiusY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width * 0.6F) << 32
                            | Float.floatToRawIntBits(60.0F * density) & 0xffffffffL,
                            new StrokeStyle(1.0F * density, 0.0F, 0, 0, 30));
                    long primary = Tints.PRIMARY;
                    ShapeDrawing.fillCircle(scope, center, 9.0F * density, primary);
                    // Progress from 0 to 1 maps to one full revolution: angle = p·2π.
                    float angle = ((Number) progress.getValue()).floatValue() * 2.0F * 3.1415927F;
                    int centerXBits = (int) (center >> 32);
                    float centerX = Float.intBitsToFloat(centerXBits);
                    double angleRadians = angle;
                    // The body follows the oval: x = cx + 0.3·width·cos(angle) and y = cy +
                    // 30·density·sin(angle). For example, p = 0 puts it at (0.8·width, centerY).
                    float bodyX = width * 0.3F * (float) Math.cos(angleRadians) + centerX;
                    int centerYBits = (int) (center & 0xffffffffL);
                    float orbitCenterY = Float.intBitsToFloat(centerYBits);
                    float bodyY = orbitRadiusY * (float) Math.sin(angleRadians) + orbitCenterY;
                    long body = (long) Float.floatToRawIntBits(bodyX) << 32 | Float.floatToRawIntBits(bodyY) & 0xffffffffL;
                    ShapeDrawing.fillCircle(scope, body, density * 4.5F, Tints.ACCENT);
                    int bodyXBits = (int) (body >> 32);
                    // The tail runs 22% further outward from the centre: tail = body + (body −
                    // center)·0.22. At p = 0 it ends at about 0.866·width, so the streak always
                    // points away from the central disc.
                    float tailX = (Float.intBitsToFloat(bodyXBits) - Float.intBitsToFloat(centerXBits)) * 0.22F
                            + Float.intBitsToFloat(bodyXBits);
                    int bodyYBits = (int) (body & 0xffffffffL);
                    float tailY = (Float.intBitsToFloat(bodyYBits) - Float.intBitsToFloat(centerYBits)) * 0.22F
                            + Float.intBitsToFloat(bodyYBits);
                    long tail = (long) Float.floatToRawIntBits(tailX) << 32 | Float.floatToRawIntBits(tailY) & 0xffffffffL;
                    PaintScope.drawLine(scope, PackedColor.withAlpha(0.5F, PackedColor.WHITE), body, tail, density * 1.2F, null, 480);
                    break;
                }
            case 6:
                {
                    // The glow is a radial gradient of radius 0.42·width centred on the middle. It
                    // fills an oval from 0.08·width to 0.92·width, 18·density tall, around the
                    // centre line.
                    long center = (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    PackedColor[] glowColors = new PackedColor[2];
                    long glowStart = ColorOps.fromArgb(1724503039);
                    glowColors[0] = new PackedColor(glowStart);
                    long transparent = PackedColor.TRANSPARENT;
                    glowColors[1] = new PackedColor(transparent);
                    List glowList = Std.listOf(glowColors);
                    RadialGradientBrush glow = new RadialGradientBrush(glowList, center, 0.42F * width);
                    int discLeftBits = Float.floatToRawIntBits(0.08F * width);
                    long discTopLeft = Float.floatToRawIntBits(centerY - 9.0F * density) & 0xffffffffL | (long) discLeftBits << 32;
                    long discWidthBits = Float.floatToRawIntBits(width * 0.84F);
                    scope.drawOvalWithBrush(glow, discTopLeft, Float.floatToRawIntBits(18.0F * density) & 0xffffffffL | discWidthBits << 32);
                    long coreStart = ColorOps.fromArgb(3439323588L);
                    List coreList = Std.listOf(new PackedColor[]{new PackedColor(coreStart), new PackedColor(transparent)});
                    // The core gradient has a radius of 22·density and fills an oval 52·density by
                    // 30·density. Its left edge is cx − 26·density and its top is centerY −
                    // 15·density, so the oval is centred on the same point as the glow.
                    RadialGradientBrush core = new RadialGradientBrush(coreList, center, 22.0F * density);
                    long coreLeftBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - 26.0F * density);
                    scope.drawOvalWithBrush(core, Float.floatToRawIntBits(centerY - 15.0F * density) & 0xffffffffL | coreLeftBits << 32,
                            (long) Float.floatToRawIntBits(52.0F * density) << 32
                            | Float.floatToRawIntBits(30.0F * density) & 0xffffffffL);
                    long marker = (long) Float.floatToRawIntBits(width * 0.73F) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    long primary = Tints.PRIMARY;
                    PaintScope.drawCircle(scope, primary, 3.0F * density, marker, null, 120);
                    // A pulse ring around the marker at 73% of the width. As progress goes from 0
                    // to 1, its radius grows from 3·density to 13·density and its alpha falls from
                    // 0.5 to 0.
                    PaintScope.drawCircle(scope, PackedColor.withAlpha((1.0F - ((Number) progress.getValue()).floatValue()) * 0.5F, primary),
                            (((Number) progress.getValue()).floatValue() * 10.0F + 3.0F) * density, marker,
                            new StrokeStyle(1.0F * density, 0.0F, 0, 0, 30), 104);
                    break;
                }
            case 7:
                {
                    // fixed seed keeps the star field identical between frames
                    Random random = new Random(5L);
                    // Each of the 90 candidates reads three floats in a fixed order. Changing the
                    // count or the order of the reads changes the whole field.
                    for (int i = 0; i < 90; i++) {
                        float xRandom = random.nextFloat();
                        float yRandom = random.nextFloat();
                        float depthRandom = random.nextFloat();
                        float xFraction = xRandom * 0.9F;
                        // A star is kept only when its depth is at most 0.25 + xFraction, so stars
                        // thin out towards the left edge. For example, depth 0.5 survives only
                        // where xFraction ≥ 0.25.
                        if (!(depthRandom > 0.25F + xFraction)) {
                            long white = PackedColor.WHITE;
                            // Nearer stars, with lower depth, are brighter. Alpha is
                            // brightness·0.6 + 0.35, which runs from 0.35 to 0.95, and the radius
                            // comes from `Maths.affine` on the same brightness.
                            float brightness = 1.0F - depthRandom;
                            long color = PackedColor.withAlpha(brightness * 0.6F + 0.35F, white);
                            float radius = Maths.affine(brightness, 1.3F, 0.6F, density);
                            float y = Maths.affine(yRandom, 0.76F, 0.12F, height);
                            // The x position is (xFraction + 0.05)·width, with xFraction in [0,
                            // 0.9), so stars fall between 5% and 95% of the width.
                            long xBits = Float.floatToRawIntBits((xFraction + 0.05F) * width);
                            PaintScope.drawCircle(scope, color, radius, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, null, 120);
                        }
                    }
                    PackedColor[] shadeColors = new PackedColor[2];
                    long shadeStart = ColorOps.fromArgb(2852587794L);
                    shadeColors[0] = new PackedColor(shadeStart);
                    long transparent = PackedColor.TRANSPARENT;
                    shadeColors[1] = new PackedColor(transparent);
                    // The shade rectangle starts at the origin and covers the left half of the
                    // width at full height. It is filled with a horizontal gradient that ends in
                    // transparent.
                    PaintScope.drawRect(scope, Gradients.horizontal(Std.listOf(shadeColors), 0.0F, 0.0F, 14), 0L,
                            (long) Float.floatToRawIntBits(width * 0.5F) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, 122);
                    break;
                }
            case 8:
                {
                    long center = (long) Float.floatToRawIntBits(width / 2.0F) << 32
                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    // Six rings, with ring from 1 to 6 and radius 7.5·ring·density, so the radius
                    // runs from 7.5·density to 45·density.
                    int ring = 1;
                    while (ring < 7) {
                        float ringIndex = ring;
                        float radius = 7.5F * ringIndex * density;
                        // The start angle is (p·40 + 53·ring) mod 360. Rings are staggered by 53°,
                        // and progress turns all of them by up to 40°.
                        float startAngle = (((Number) progress.getValue()).floatValue() * 40.0F + 53.0F * ringIndex) % 360.0F;
                        long white = PackedColor.WHITE;
                        // The inner arcs are more opaque. Alpha is 0.55 − 0.06·ring, falling from
                        // 0.49 to 0.19, and the opposite arc uses 0.4 − 0.04·ring.
                        long arcColor = PackedColor.withAlpha(0.55F - ringIndex * 0.06F, white);
                        int centerXBits = (int) (center >> 32);
                        // Each arc's bounding box is a square of side 2·radius, with its top-left
                        // at center − radius, so the arc is centred on the middle point.
                        float left = Float.intBitsToFloat(centerXBits) - radius;
                        int centerYBits = (int) (center & 0xffffffffL);
                        float top = Float.intBitsToFloat(centerYBits) - radius;
                        float diameter = radius * 2.0F;
                        scope.drawArc(arcColor, startAngle, 70.0F,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                                new StrokeStyle(density * 1.3F, 0.0F, 1, 0, 26));
                        long oppositeColor = PackedColor.withAlpha(0.4F - 0.04F * ringIndex, white);
                        float oppositeLeft = Float.intBitsToFloat(centerXBits) - radius;
                        float oppositeTop = Float.intBitsToFloat(centerYBits) - radius;
                        // A second 70° arc per ring starts 170° after the first, leaving gaps of
                        // 100° and 120° between the two arcs.
                        scope.drawArc(oppositeColor, startAngle + 170.0F, 70.0F,
                                (long) Float.floatToRawIntBits(oppositeLeft) << 32 | Float.floatToRawIntBits(oppositeTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                                new StrokeStyle(density * 1.1F, 0.0F, 1, 0, 26));
                        ring++;
                    }
                    ShapeDrawing.fillCircle(scope, center, 4.0F * density, Tints.PRIMARY);
                    break;
                }
            case 9:
                {
                    // Five dots at 14%, 30%, 50%, 70% and 86% of the width. The 30% stop reuses
                    // `firstStop`.
                    Pair[] stops = new Pair[5];
                    Float startStop = 0.14F;
                    long firstValue = ColorOps.fromArgb(4292396976L);
                    PackedColor firstColor = new PackedColor(firstValue);
                    stops[0] = new Pair(startStop, firstColor);
                    long secondValue = ColorOps.fromArgb(4294964956L);
                    PackedColor secondColor = new PackedColor(secondValue);
                    stops[1] = new Pair(firstStop, secondColor);
                    Float middleStop = 0.5F;
                    long thirdValue = ColorOps.fromArgb(4294938211L);
                    PackedColor thirdColor = new PackedColor(thirdValue);
                    stops[2] = new Pair(middleStop, thirdColor);
                    Float fourthStop = 0.7F;
                    long fourthValue = ColorOps.fromArgb(4294959796L);
                    PackedColor fourthColor = new PackedColor(fourthValue);
                    stops[3] = new Pair(fourthStop, fourthColor);
                    Float lastStop = 0.86F;
                    long lastValue = ColorOps.fromArgb(4294171806L);
                    PackedColor lastColor = new PackedColor(lastValue);
                    stops[4] = new Pair(lastStop, lastColor);
                    List stopList = Std.listOf(stops);
                    long lineColor = ColorOps.fromArgb(1157618080);
                    // The line rises from (0.06·width, centerY + 14·density) to (0.94·width,
                    // centerY − 14·density).
                    float offset = 14.0F * density;
                    float lineY = centerY + offset;
                    long startXBits = Float.floatToRawIntBits(width * 0.06F);
                    long start = Float.floatToRawIntBits(lineY) & 0xffffffffL | startXBits << 32;
                    long endXBits = Float.floatToRawIntBits(0.94F * width);
                    int endYBits = Float.floatToRawIntBits(centerY - offset);
                    PaintScope.drawLine(scope, lineColor, start, endYBits & 0xffffffffL | endXBits << 32, 1.0F * density, null, 496);
                    for (Pair stop : (List<Pair>) stopList) {
                        float fraction = ((Number) stop.getFirst()).floatValue();
                        long color = ((PackedColor) stop.getSecond()).value;
                        long xBits = Float.floatToRawIntBits(width * fraction);
                        ShapeDrawing.fillCircle(scope,
                                Float.floatToRawIntBits(lineY - (fraction - 0.06F) / 0.88F * (28.0F * density)) & 0xffffffffL
                                | xBits << 32, 4.6F * density, color);
                    }
                    break;
                }
            default:
                // Ordinals outside 0 to 9 go to `Errors.noWhenBranch`. The null return is reached
                // only if that call returns.
                Errors.noWhenBranch();
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the job chosen by `kind` on argument `o`. `o` is unused by some kinds, and others cast
     * it to a scope, event node, location, map or resource.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    // Removes the captured node from the listener list. Kind 9 does the same with
                    // its own captured handle.
                    ListenerList listeners = (ListenerList) this.first;
                    Object node = this.second;
                    listeners.remove(node);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoadState state = (LoadState) this.first;
                    PendingRequest request = (PendingRequest) this.second;
                    Unit unit = Unit.INSTANCE;
                    // Cancels any running job, then clears the field so that a later call does not
                    // cancel it again.
                    Job job = state.job;
                    if (job != null) {
                        job.cancel();
                    }
                    state.job = null;
                    // Resumes the waiting continuation with Unit. Each retry reads a fresh
                    // `currentState()`, and the loop stops at the first result that is not
                    // RESULT_RETRY.
                    ResumableTask continuation = request.continuation;
                    if (continuation != null) {
                        Object result;
                        // repeat while the resume attempt asks for a retry
                        do {
                            result = continuation.tryUpdate(continuation.currentState(), unit);
                        } while (result != ResumableTask.RESULT_DONE && result != ResumableTask.RESULT_FAILED && result == ResumableTask.RESULT_RETRY);
                    }
                    // Clears the continuation after the attempt, so a second call does not resume
                    // it again.
                    request.continuation = null;
                    return unit;
                }
            case 2:
                {
                    DispatcherOwner owner = (DispatcherOwner) this.first;
                    CallbackEntry entry = (CallbackEntry) this.second;
                    CallbackDispatcher dispatcher = owner.dispatcher;
                    // With a dispatcher already present, the entry's callback is registered on it
                    // directly.
                    if (dispatcher != null) {
                        CallbackDispatcher.register(dispatcher, entry.callback);
                    } else {
                        LazyProvider provider = owner.provider;
                        if (provider == null) {
                            Errors.illegalState("Unreachable");
                            return null;
                        }
                        // Without a dispatcher, the callback owner gets a new ForwardingCallback
                        // added to its callbacks list. That callback is registered on the
                        // dispatcher held by the lazily provided value, and `getValue` creates
                        // that value if needed. If neither a dispatcher nor a provider is present,
                        // `Errors.illegalState` is called.
                        CallbackOwner callbackOwner = entry.owner;
                        CallbackForwarder forwarder = new CallbackForwarder(callbackOwner);
                        ForwardingCallback callback = new ForwardingCallback(callbackOwner, forwarder);
                        ((ArrayList) callbackOwner.callbacks).add(callback);
                        CallbackDispatcher.register(((ProvidedHolder) provider.lazyValue.getValue()).dispatcher, callback);
                    }
                    // Returns a DisposeHandle tagged 0 that holds the owner and the entry.
                    return new DisposeHandle(owner, entry, (byte) 0);
                }
            case 3:
                {
                    Path path = (Path) this.first;
                    Brush brush = (Brush) this.second;
                    ContentScope content = (ContentScope) o;
                    // Draws the content first so that the path is painted on top of it with the
                    // captured brush. Kind 4 does the same with an outline's path.
                    content.drawContent();
                    PaintScope.drawPath(content, path, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    GenericOutline outline = (GenericOutline) this.first;
                    Brush brush = (Brush) this.second;
                    ContentScope content = (ContentScope) o;
                    content.drawContent();
                    PaintScope.drawPath(content, outline.path, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Disposer disposer = (Disposer) this.first;
                    Object registration = this.second;
                    // Unregisters the captured registration from the disposer's registry.
                    disposer.registry.unregister(registration);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    KeyEvent event = (KeyEvent) this.first;
                    Ref.BooleanRef consumed = (Ref.BooleanRef) this.second;
                    // Asks this node to handle the key event, then keeps `consumed` true once any
                    // node has handled it. The return value tells the traversal to continue only
                    // while nothing has handled the event: for example, consumed false and handled
                    // true stores true and returns false.
                    boolean handled = ((EventNode) o).onEvent(event);
                    boolean anyHandled;
                    if (!consumed.element && !handled) {
                        anyHandled = false;
                    } else {
                        anyHandled = true;
                    }
                    consumed.element = anyHandled;
                    return !anyHandled;
                }
            case 7:
                {
                    KeyEvent event = (KeyEvent) this.first;
                    Ref.BooleanRef consumed = (Ref.BooleanRef) this.second;
                    // Same accumulation as kind 6, but it calls `onPreEvent`, the pre-dispatch
                    // hook.
                    boolean handled = ((EventNode) o).onPreEvent(event);
                    boolean anyHandled;
                    if (!consumed.element && !handled) {
                        anyHandled = false;
                    } else {
                        anyHandled = true;
                    }
                    consumed.element = anyHandled;
                    return !anyHandled;
                }
            case 8:
                {
                    IndicatorState indicator = (IndicatorState) this.first;
                    Brush brush = (Brush) this.second;
                    ContentScope content = (ContentScope) o;
                    // Draws the content first and adds the indicator rectangle with the captured
                    // brush only while the pressed or focused state is true.
                    content.drawContent();
                    if ((Boolean) indicator.pressed.getValue() || (Boolean) indicator.focused.getValue()) {
                        PaintScope.drawRect(content, brush, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ListenerList listeners = (ListenerList) this.first;
                    Object handle = this.second;
                    listeners.remove(handle);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    FontResolver resolver = (FontResolver) this.first;
                    FontRequest request = (FontRequest) this.second;
                    Function1 onAsyncLoaded = (Function1) o;
                    // Resolving a font has two stages. FontListFamily requests go through weight
                    // matching and a cache; if that stage leaves `result` null, a null or default
                    // family falls back to a system typeface.
                    AsyncFontLoader asyncLoader = resolver.asyncLoader;
                    PlatformFontLoader platformLoader = resolver.platformLoader;
                    FallbackResolver fallback = resolver.fallback;
                    FontFamilyBase family = request.family;
                    Object result;
                    if (!(family instanceof FontListFamily)) {
                        result = null;
                    } else {
                        List fonts = ((FontListFamily) family).fonts;
                        FontWeightValue weight = request.weight;
                        int style = request.style;
                        // Keeps fonts whose weight equals the requested one, but only when the
                        // requested style is 0. For any other style this list stays empty, and
                        // weight matching starts.
                        ArrayList matches = new ArrayList<>(fonts.size());
                        int size = fonts.size();
                        for (int index = 0; index < size; index++) {
                            Object font = fonts.get(index);
                            if (Std.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                                matches.add(font);
                            }
                        }
                        if (matches.isEmpty()) {
                            // With style 0 every font is copied into `sameStyle` and replaces the
                            // list. Otherwise `sameStyle` stays empty and the full list is kept.
                            ArrayList sameStyle = new ArrayList<>(fonts.size());
                            int styleCount = fonts.size();
                            for (int index = 0; index < styleCount; index++) {
                                Object font = fonts.get(index);
                                if (style == 0) {
                                    sameStyle.add(font);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // Three strategies: below NORMAL, above MEDIUM, and from NORMAL
                            // through MEDIUM.
                            int normalComparison = weight.compareWeight(FontWeightValue.NORMAL);
                            int requested = weight.value;
                            if (normalComparison < 0) {
                                // light weights prefer the closest lighter font
                                int count = fonts.size();
                                FontWeightValue lower = null;
                                FontWeightValue higher = null;
                                // The scan sets `lower` to the heaviest weight below the request
                                // and `higher` to the lightest weight above it. An exact match
                                // sets both and stops. For example, fonts at 300, 500 and 700 with
                                // a request of 400 give lower = 300 and higher = 500.
                                for (int index = 0; index < count; index++) {
                                    FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                    int candidateValue = candidate.value;
                                    if (Std.compare(candidateValue, requested) < 0) {
                                        if (lower == null || Std.compare(candidateValue, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (Std.compare(candidateValue, requested) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Std.compare(candidateValue, higher.value) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // The light case takes `lower` and uses `higher` only when nothing
                                // is lighter. For example, a request of 200 with fonts at 300 and
                                // 500 picks 300.
                                if (lower == null) {
                                    lower = higher;
                                }
                                // Collects every font whose weight equals the chosen one, in list
                                // order. The first of these is loaded below.
                                matches = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for (int index = 0; index < matchCount; index++) {
                                    Object font = fonts.get(index);
                                    if (Std.areEqual(((FontEntry) font).weight, lower)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                FontWeightValue medium = FontWeightValue.MEDIUM;
                                if (weight.compareWeight(medium) > 0) {
                                    // heavy weights prefer the closest heavier font
                                    int count = fonts.size();
                                    FontWeightValue lower = null;
                                    FontWeightValue higher = null;
                                    for (int index = 0; index < count; index++) {
                                        FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                        int candidateValue = candidate.value;
                                        if (Std.compare(candidateValue, requested) < 0) {
                                            if (lower == null || Std.compare(candidateValue, lower.value) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (Std.compare(candidateValue, requested) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Std.compare(candidateValue, higher.value) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                    // The heavy case prefers `higher` and keeps `lower` only when
                                    // nothing is heavier. For example, a request of 800 with fonts
                                    // at 400 and 700 picks 700.
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int matchCount = fonts.size();
                                    for (int index = 0; index < matchCount; index++) {
                                        Object font = fonts.get(index);
                                        if (Std.areEqual(((FontEntry) font).weight, lower)) {
                                            matches.add(font);
                                        }
                                    }
                                } else {
                                    // middle weights look up to the medium weight first, then above it
                                    int count = fonts.size();
                                    FontWeightValue lower = null;
                                    FontWeightValue higher = null;
                                    for (int index = 0; index < count; index++) {
                                        FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                        // Only weights at or below MEDIUM take part in this first
                                        // scan, and again the closest weight at or above the
                                        // request wins over a lighter one.
                                        if (Std.compare(candidate.value, medium.value) <= 0) {
                                            int candidateValue = candidate.value;
                                            if (Std.compare(candidateValue, requested) < 0) {
                                                if (lower == null || Std.compare(candidateValue, lower.value) > 0) {
                                                    lower = candidate;
                                                }
                                            } else {
                                                if (Std.compare(candidateValue, requested) <= 0) {
                                                    lower = candidate;
                                                    higher = lower;
                                                    break;
                                                }
                                                if (higher == null || Std.compare(candidateValue, higher.value) < 0) {
                                                    higher = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int matchCount = fonts.size();
                                    for (int index = 0; index < matchCount; index++) {
                                        Object font = fonts.get(index);
                                        if (Std.areEqual(((FontEntry) font).weight, lower)) {
                                            matches.add(font);
                                        }
                                    }
                                    // If no font at or below MEDIUM matched, a second scan looks
                                    // at weights at or above MEDIUM and prefers the closest one
                                    // from above in the same way.
                                    if (matches.isEmpty()) {
                                        FontWeightValue threshold = FontWeightValue.MEDIUM;
                                        int aboveCount = fonts.size();
                                        FontWeightValue aboveLower = null;
                                        FontWeightValue aboveHigher = null;
                                        for (int index = 0; index < aboveCount; index++) {
                                            FontWeightValue candidate = ((FontEntry) fonts.get(index)).weight;
                                            if (threshold == null || Std.compare(candidate.value, threshold.value) >= 0) {
                                                int candidateValue = candidate.value;
                                                if (Std.compare(candidateValue, requested) < 0) {
                                                    if (aboveLower == null || Std.compare(candidateValue, aboveLower.value) > 0) {
                                                        aboveLower = candidate;
                                                    }
                                                } else {
                                                    if (Std.compare(candidateValue, requested) <= 0) {
                                                        aboveLower = candidate;
                                                        aboveHigher = aboveLower;
                                                        break;
                                                    }
                                                    if (aboveHigher == null || Std.compare(candidateValue, aboveHigher.value) < 0) {
                                                        aboveHigher = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (aboveHigher != null) {
                                            aboveLower = aboveHigher;
                                        }
                                        matches = new ArrayList<>(fonts.size());
                                        int aboveMatchCount = fonts.size();
                                        for (int index = 0; index < aboveMatchCount; index++) {
                                            Object font = fonts.get(index);
                                            if (Std.areEqual(((FontEntry) font).weight, aboveLower)) {
                                                matches.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        FontCache cache = asyncLoader.cache;
                        Pair loaded;
                        // Only the first matching font is used. Without matches the result comes
                        // straight from `fallback.resolve`.
                        if (matches.size() > 0) {
                            FontEntry font = (FontEntry) matches.get(0);
                            Object lock = cache.lock;
                            Object typeface;
                            lookup: {
                                // Checks the result cache and then the miss cache under the cache
                                // lock. A hit, including a recorded miss whose value is null,
                                // skips loading.
                                synchronized (lock) {
                                    FontKey key = new FontKey(font);
                                    CachedFont cached = (CachedFont) ((LimitedCache) cache.resultCache).get(key);
                                    if (cached == null) {
                                        cached = (CachedFont) ((ObjectMap) cache.missCache).get(key);
                                    }
                                    if (cached != null) {
                                        typeface = cached.value;
                                        break lookup;
                                    }
                                }
                                // Loading happens outside the lock. A platform loader exception is
                                // replaced by the fallback's typeface, and that value is then
                                // cached like a loaded one.
                                try {
                                    typeface = platformLoader.load(font);
                                } catch (Exception e) {
                                    typeface = fallback.resolve(request);
                                }
                                FontKey key = new FontKey(font);
                                // A null typeface is stored in the miss cache so later requests
                                // skip the loader, and a non-null one goes into the result cache.
                                synchronized (cache.lock) {
                                    if (typeface == null) {
                                        ((ObjectMap) cache.missCache).set(key, new CachedFont(null));
                                    } else {
                                        ((LimitedCache) cache.resultCache).put(key, new CachedFont(typeface));
                                    }
                                }
                            }
                            // Falls back when the cached or loaded value is null, then applies the
                            // request's synthesis settings for weight and style to the chosen
                            // font.
                            Object resolved = typeface == null ? fallback.resolve(request) : typeface;
                            Object synthesized = FontSynthesis.synthesize(request.synthesis, resolved, font, request.weight, request.style);
                            loaded = new Pair(null, synthesized);
                        } else {
                            Object resolved = fallback.resolve(request);
                            loaded = new Pair(null, resolved);
                        }
                        List pendingFonts = (List) loaded.getFirst();
                        Object value = loaded.getSecond();
                        // With no pending font list, the resolved value is returned at once as an
                        // ImmediateResult flagged true.
                        if (pendingFonts == null) {
                            result = new ImmediateResult(value, true);
                        } else {
                            // With a pending list, an AsyncFontJob is launched on the loader's
                            // scope and wrapped in an AsyncResult. The job receives
                            // `onAsyncLoaded` as its callback.
                            AsyncFontJob job = new AsyncFontJob(pendingFonts, value, request, asyncLoader.cache, onAsyncLoaded, platformLoader);
                            Std.launch(asyncLoader.scope, null, new LaunchBlock(job, null, (byte) 2), 1);
                            result = new AsyncResult(job);
                        }
                    }
                    if (result == null) {
                        Adapter systemLoader = resolver.systemLoader;
                        FontFamilyBase requestedFamily = request.family;
                        ImmediateResult systemResult;
                        // The system fallback applies only to a null family or a DefaultFamily.
                        // Any other family reaches `Errors.illegalState` with "Could not load
                        // font".
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                            systemResult = null;
                        } else {
                            ApiHolder api = (ApiHolder) systemLoader.config;
                            FontWeightValue weight = request.weight;
                            int style = request.style;
                            Typeface typeface;
                            switch (api.kind) {
                                case 10:
                                    // With config kind 10, `Typeface.create` takes the numeric
                                    // weight and an italic flag directly. A style-0 request at
                                    // DEFAULT_WEIGHT still returns Typeface.DEFAULT unchanged.
                                    typeface = style == 0 && Std.areEqual(weight, FontWeightValue.DEFAULT_WEIGHT) ? Typeface.DEFAULT
                                            : Typeface.create(Typeface.DEFAULT, weight.value, style == 1);
                                    break;
                                default:
                                    {
                                        if (style == 0 && Std.areEqual(weight, FontWeightValue.DEFAULT_WEIGHT)) {
                                            typeface = Typeface.DEFAULT;
                                            break;
                                        }
                                        int bold;
                                        // Other configs can only choose bold or not: bold applies
                                        // when the weight is at or above SEMI_BOLD, and italic
                                        // when the style is 1.
                                        if (weight.compareWeight(FontWeightValue.SEMI_BOLD) >= 0) {
                                            bold = 1;
                                        } else {
                                            bold = 0;
                                        }
                                        int italic;
                                        if (style == 1) {
                                            italic = 1;
                                        } else {
                                            italic = 0;
                                        }
                                        // Maps the flags to the Typeface style constants: 3 is
                                        // BOLD_ITALIC, 1 is BOLD, 2 is ITALIC and 0 is NORMAL. For
                                        // example, SEMI_BOLD with style 1 gives 3.
                                        typeface = Typeface.defaultFromStyle(italic != 0 && bold != 0 ? 3
                                                : bold != 0 ? 1 : italic != 0 ? 2 : 0);
                                        break;
                                    }
                            }
                            systemResult = new ImmediateResult(typeface, true);
                        }
                        if (systemResult != null) {
                            result = systemResult;
                        } else {
                            Errors.illegalState("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
            case 11:
                {
                    HandlerDispatcher scheduler = (HandlerDispatcher) this.first;
                    Runnable runnable = (Runnable) this.second;
                    // Removes any pending posts of this runnable from the dispatcher's handler, so
                    // it does not run later.
                    scheduler.handler.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    IntRef startRef = (IntRef) this.first;
                    IntRef endRef = (IntRef) this.second;
                    MatchWrapper match = (MatchWrapper) o;
                    // −1 marks that no match has been seen yet, so only the first match sets the
                    // start. Every match then overwrites the end, one past the range bound, so
                    // after all matches the end belongs to the last match.
                    if (startRef.element == -1) {
                        Matcher matcher = match.matcher;
                        startRef.element = CommonUtils.until(matcher.start(), matcher.end()).f;
                    }
                    Matcher matcher = match.matcher;
                    endRef.element = CommonUtils.until(matcher.start(), matcher.end()).g + 1;
                    // Returns an empty string for every match.
                    return "";
                }
            case 13:
                {
                    ActiveTracker tracker = (ActiveTracker) this.first;
                    Object item = this.second;
                    // Adds the item to the tracker and marks the tracker active, then returns a
                    // DisposeHandle tagged 1 for the same pair.
                    tracker.entries.add(item);
                    tracker.activeState.setValue(Boolean.TRUE);
                    return new DisposeHandle(tracker, item, (byte) 1);
                }
            case 14:
                {
                    SaveableRegistry registry = (SaveableRegistry) this.first;
                    Object value = this.second;
                    // Registers the value with the registry's holder and returns a DisposeHandle
                    // tagged 2.
                    registry.holder.register(value);
                    return new DisposeHandle(registry, value, (byte) 2);
                }
            case 15:
                {
                    Object owner = this.first;
                    Object key = this.second;
                    Map map = (Map) o;
                    // Builds a SaveableRegistry from the captured owner and key and the map passed
                    // in.
                    return new SaveableRegistry(owner, map, key);
                }
            case 16:
                return drawPattern(o);
            case 17:
                {
                    List items = (List) this.first;
                    LayoutData data = (LayoutData) this.second;
                    PlacementScope placement = (PlacementScope) o;
                    // Pairs each placeable with its offset provider. A null result places nothing,
                    // and a missing provider places the item at the packed origin 0L.
                    ArrayList placements = Std.zipPlaceables(items, data.measurables);
                    if (placements != null) {
                        int size = placements.size();
                        for (int index = 0; index < size; index++) {
                            Pair pair = (Pair) placements.get(index);
                            Placeable item = (Placeable) pair.getFirst();
                            Function0 offset = (Function0) pair.getSecond();
                            PlacementScope.placeAt(placement, item, offset != null ? ((LongUtils) offset.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Ref.BooleanRef handled = (Ref.BooleanRef) this.first;
                    MainActivity activity = (MainActivity) this.second;
                    Location location = (Location) o;
                    // The flag lets only the first callback act. Later location results, including
                    // late fixes, are ignored.
                    if (!handled.element) {
                        handled.element = true;
                        if (location != null) {
                            activity.onLocationFound(location);
                        } else {
                            // With no fix, night mode is turned off, the time text shows the
                            // location help message, and the grid is made visible.
                            SkyViewState2 state = activity.viewModel;
                            state.nightModeState.setValue(Boolean.FALSE);
                            state.timeState.setValue("Couldn't get a location fix. Check that location is switched on, or choose a city.");
                            state.setGridVisible(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ObserverState state = (ObserverState) this.first;
                    ScopeObserver observer = (ScopeObserver) this.second;
                    // Queues the changed value together with its observer as a PendingChange for
                    // later processing.
                    state.pending.add(new PendingChange(o, observer));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Set changed = (Set) this.first;
                    ObserverState state = (ObserverState) this.second;
                    // Only values in the changed set matter. The scope map holds either one
                    // observer or an ObjectSet of them for each value, and every observer found is
                    // added to `invalidated`.
                    if (changed.contains(o)) {
                        ObjectMap scopeMap = state.scopeMap;
                        ObjectSet invalidated = state.invalidated;
                        Object scopes = scopeMap.get(o);
                        if (scopes != null) {
                            if (scopes instanceof ObjectSet) {
                                ObjectSet set = (ObjectSet) scopes;
                                Object[] elements = set.elements;
                                long[] metadata = set.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // walk the control bytes, visiting only occupied slots
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Each metadata word covers eight slots. For a group
                                            // before the last, group − lastGroup is negative, its
                                            // complement has the sign bit clear, and the result is
                                            // 8. For the last group the expression gives 8 − 1 =
                                            // 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A low byte below 128 marks an occupied slot. The
                                                // element index is group·8 + slot, and shifting
                                                // right by 8 moves to the next slot's byte.
                                                if ((0xffL & word) < 128L) {
                                                    invalidated.add((ScopeObserver) elements[(group << 3) + slot]);
                                                }
                                                word >>= 8;
                                            }
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                invalidated.add((ScopeObserver) scopes);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    LayerPlacement layer = (LayerPlacement) this.first;
                    Placeable item = (Placeable) this.second;
                    PlacementScope placement = (PlacementScope) o;
                    boolean withLayer = layer.withLayer;
                    float offsetX = layer.offsetX;
                    if (withLayer) {
                        // Offsets are rounded to pixels first. `withLayer` picks between placing
                        // with a layer and plain placement at the same position.
                        PlacementScope.placeWithLayer(placement, item, placement.roundToPx(offsetX), placement.roundToPx(layer.offsetY));
                    } else {
                        PlacementScope.place(placement, item, placement.roundToPx(offsetX), placement.roundToPx(layer.offsetY));
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    IconRenderer controller = (IconRenderer) this.first;
                    SoundPlayer target = (SoundPlayer) this.second;
                    // Only builds a DisposeHandle tagged 5 that pairs the controller and the sound
                    // player; nothing else changes here.
                    return new DisposeHandle(controller, target, (byte) 5);
                }
            case 23:
                {
                    View view = (View) this.first;
                    SoundPlayer target = (SoundPlayer) this.second;
                    // Keeps the screen on straight away and returns a DisposeHandle tagged 4 that
                    // holds the view and the player.
                    view.setKeepScreenOn(true);
                    return new DisposeHandle(view, target, (byte) 4);
                }
            case 24:
                {
                    GamePreferences settings = (GamePreferences) this.first;
                    MutableState holder = (MutableState) this.second;
                    LevelConfig data = (LevelConfig) o;
                    // Wraps the level in a new EffectConfig. The boolean is true only when the
                    // stored "flights" count, clamped to 0–9999999, is above zero, and a missing
                    // key reads as 0, giving false.
                    holder.setValue(new EffectConfig(data, null, false, 0.0F,
                            CommonUtils.clampInt(settings.prefs.getInt("flights", 0), 0, 9999999) > 0, 8));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    SurfaceController controller = (SurfaceController) this.first;
                    ViewConfig config = (ViewConfig) this.second;
                    Canvas canvas = (Canvas) o;
                    // Mode 1 renders Earth; every other mode renders the Moon.
                    controller.render(canvas, config.mode == 1 ? Body.Earth : Body.Moon);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Collector collector = (Collector) this.first;
                    ObjectSet seen = (ObjectSet) this.second;
                    // Passes the value to the collector first, then records it in `seen` when a
                    // set was supplied.
                    collector.accept(o);
                    if (seen != null) {
                        seen.add(o);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ServiceState service = (ServiceState) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) o;
                    // Under the service lock: a CancellationException error is dropped, and any
                    // other error is attached to `cause` as a suppressed exception. The failure is
                    // then set to `cause`, which is null when there is none.
                    synchronized (service.lock) {
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    CommonUtils.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        service.failure = cause;
                        AtomicReference stateHolder = service.stateFlow;
                        ServiceState.Phase shutDown = ServiceState.Phase.ShutDown;
                        // compareAndSet from null moves the state to ShutDown only if no phase has
                        // been set yet, so an earlier phase is kept.
                        stateHolder.compareAndSet(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                    ScrollConfig config = (ScrollConfig) this.second;
                    ScrollEvent event = (ScrollEvent) o;
                    // A reversed event flips the delta's sign. Horizontal and other orientations
                    // pass different selectors to `PackedOffset.copy` before dispatching with
                    // source 1.
                    float sign = event.reversed ? -1.0F : 1.0F;
                    long delta = event.delta;
                    dispatcher.dispatch(1, PackedOffset.times(sign, config.orientation == Axis.Horizontal
                            ? PackedOffset.copy(delta, 0.0F, 1) : PackedOffset.copy(delta, 0.0F, 2)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 action = (Function0) this.first;
                    Function0 shouldClose = (Function0) this.second;
                    ClosableResource resource = (ClosableResource) o;
                    // Runs the action first, then closes the resource unless the predicate returns
                    // false. A null predicate means the resource is always closed.
                    action.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
