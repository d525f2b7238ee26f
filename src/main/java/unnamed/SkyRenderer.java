/*
 * Draws one frame of a sky chart onto an Android Canvas: a Milky Way glow built once from seeded
 * random points, catalogue stars batched by brightness and colour, constellation figures, the Sun,
 * Moon and planets, aircraft markers, a target ring or edge arrow, a ground shade with its edge
 * line, and text labels. Each sky direction is a unit vector that projectToScreen turns into
 * screenX, screenY and depth through viewMatrix; these are shared scratch fields that every caller
 * must read before projecting again. depthOf measures the same vector along basisMatrix's third
 * row for the horizon tests. Labels are queued into fixed arrays by addLabel and collectLabels
 * while drawing, and only placed by drawLabels, which reserves non-overlapping boxes, so it has to
 * run after the methods that queue them. collectHitTargets records screen positions for tap tests,
 * including the named points that placeAircraft fills.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * All buffers are allocated in the constructor and reused every frame. View state such as
 * viewMatrix, basisMatrix, tiltMatrix, offsetX, offsetY, width, height and the fade factors is
 * read here but never written by this class, so it has to be set before drawing.
 */
public final class SkyRenderer {
    public Canvas canvas;
    public float brightness;
    /**
     * Read by drawLabels, where labels fade in as it goes from 0.75 to 1, and by horizonFade,
     * which returns full opacity for every position once it reaches 1.
     */
    public float twilightProgress;
    public String highlightId;
    /**
     * Number of queued labels in labelText and its parallel arrays. addLabel and collectLabels
     * only ever increase it, up to maxLabels, so the queue keeps filling until it is set back to
     * 0.
     */
    public int labelCount;
    /**
     * Chooses the straight-edge form in drawCursor and drawCursorLine: a line through centerX,
     * centerY along (tailDirX, -tailDy) instead of a circle of radius.
     */
    public boolean isStreak;
    public float centerX;
    /**
     * Boxes currently held in occupiedRects. drawLabels sets it to 0 at the start of every
     * placement pass.
     */
    public int rectCount;
    public float centerY;
    public float radius;
    public float tailDy;
    /**
     * Only its sign matters. Above 0, drawCursor shades everything outside the circle instead of
     * filling the inside.
     */
    public float tailLength;
    public float width;
    public float height;
    /**
     * Named points held in pointX..pointIds. placeAircraft sets it to at most maxNodes.
     */
    public int nameCount;
    /**
     * Screen position of the projection centre. Both projections add it, and drawTarget places the
     * edge arrow around it.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Output of the latest projectToScreen or projectTilted call. A later projection overwrites
     * it, which is why drawPlanets and drawFigures copy it to locals before projecting a second
     * point.
     */
    public float screenX;
    public float screenY;
    /**
     * Component along viewMatrix's third row from the latest projectToScreen. projectTilted uses
     * its own local and leaves this unchanged.
     */
    public float depth;
    /**
     * Darkens the ground shade in drawCursor and removes the warm part of skyColor as it
     * approaches 1.
     */
    public float nightFactor;
    /**
     * Lower bound on the blend factor in skyColor, so the edge colour never goes fully to its
     * night end below this.
     */
    public float minGlow;
    public int mode;
    /**
     * When true, drawTarget holds the ring at a fixed pulse of 0.5 and the edge arrow does not
     * bounce. When false, both follow a sine of the time argument.
     */
    public boolean pulseEnabled;
    /**
     * Drops the 1/(1 + depth) perspective factor from the projections and star radii, so
     * projectionScale is used directly.
     */
    public boolean orthographic;
    /**
     * When true, addLabel accepts only kind 1 labels (the bodies from drawPlanets).
     */
    public boolean compact;
    /** Snap to new values instead of easing (animations turned off). */
    public boolean pulsing;
    /** Where the horizon sits as a fraction of the height; eased toward 0.19 or 0.45. */
    public float horizonBias = 0.45f;
    /** Tilt of the horizon circle: the asin of the view direction's upward component. */
    public float tangent;
    /** Name of the highlighted star or constellation; a change restarts its label's zoom. */
    public String label;
    public Bitmap bitmap;
    public final StarChart data;
    /**
     * Each element is read as an Asteroid by drawTarget and collectHitTargets; the entry arrays
     * are sized from this list.
     */
    public final List items;
    public final float scale;
    public final float textScale;
    /**
     * Row-major 3×3 matrix. depthOf reads its third row, and drawTarget multiplies named points by
     * its transpose to bring them back into the sky frame.
     */
    public final float[] basisMatrix;
    /**
     * Row-major 3×3 matrix. Rows 0 and 1 give screen x and y, with y negated because screen y
     * grows downward, and row 2 gives depth.
     */
    public final float[] viewMatrix;
    /**
     * Projection matrix for the named points in projectTilted, laid out like viewMatrix.
     */
    public final float[] tiltMatrix;
    /**
     * Pixels per unit of the projected coordinate. With 1000, a direction 90° from the view axis
     * (depth 0) lands 1000 px from the centre.
     */
    public float projectionScale;
    public float zoom;
    /**
     * projectToScreen rejects any depth below this. That keeps 1 + depth at least 0.1, so the
     * divisor stays away from zero and the magnification is at most 10×.
     */
    public float minDepth;
    /**
     * Fill level of each of the 112 bucketData buckets (16 magnitude steps × 7 colour classes). It
     * is cleared at the start of each drawCatalogStars call.
     */
    public final int[] cellCounts;
    public final int[] starOrder;
    public final float[] starRadius;
    public final float[] starAlpha;
    // Screen positions of the catalogue stars collectHitTargets found on screen; starOrder holds
    // their catalogue indices.
    public int starCount;
    public final float[] starScreenX;
    public final float[] starScreenY;
    public final int planetCount;
    /**
     * Valid only where planetVisible is true; drawPlanets rewrites all three arrays every call.
     */
    public final float[] planetScreenX;
    public final float[] planetScreenY;
    public final boolean[] planetVisible;
    /**
     * Screen positions of the items, set by collectHitTargets. They are meaningful only where
     * entryVisible is true.
     */
    public final float[] entryX;
    public final float[] entryY;
    public final boolean[] entryVisible;
    /**
     * Screen position of each constellation centre that collectLabels accepted. labelOffset holds
     * half the width of its caption.
     */
    public final float[] labelX;
    public final float[] labelY;
    public final float[] labelOffset;
    public final boolean[] labelVisible;
    /**
     * Upper-cased once here, so collectLabels can queue captions without allocating strings each
     * frame.
     */
    public final String[] labelNames;
    /**
     * Shared cap of 96 entries for the label queue and for the boxes in occupiedRects.
     */
    public final byte maxLabels;
    /**
     * Label queue, slot by slot across labelText, labelPosX, labelPosY, labelKind, labelColor and
     * labelAltX. labelKind is 0 to 3 and picks the paint in drawLabels.
     */
    public final String[] labelText;
    public final float[] labelPosX;
    public final float[] labelPosY;
    public final int[] labelKind;
    /**
     * An ARGB colour for kinds 1 and 3. For kind 2 it is a flag, where 1 selects the highlighted
     * caption colour.
     */
    public final int[] labelColor;
    /**
     * Right edge to fall back to when the first position is taken, with the text ending there. NaN
     * means there is no fallback.
     */
    public final float[] labelAltX;
    /**
     * Four floats per reserved box, in the order left, top, right, bottom: 96 boxes × 4 = 384
     * floats.
     */
    public final float[] occupiedRects;
    /**
     * Number of Milky Way glow points, all generated in the constructor.
     */
    public final short maxStars;
    public final float[] starX;
    public final float[] starY;
    public final float[] starZ;
    /**
     * Angular radius of each glow point in radians, drawn between 4.5° and 11°.
     */
    public final float[] starSpread;
    /**
     * Per-point opacity factor, which drawStars multiplies by its alpha argument.
     */
    public final float[] starGlow;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint ringPaint;
    public final Paint outlinePaint;
    public final Paint spritePaint;
    public final Paint labelPaint;
    public final Paint chipTitlePaint;
    public final Paint chipCaptionPaint;
    public final Paint chipBodyPaint;
    public final Paint chipWordPaint;
    /**
     * White radial-gradient sprite that every glow draws, scaled into bounds. Its colour comes
     * from the paint's SRC_IN filter, which keeps the sprite's alpha and replaces its colour.
     */
    public final Bitmap glowBitmap;
    /**
     * One tint per star colour class, taken from StarChart.starColors in the same order.
     */
    public final PorterDuffColorFilter[] kindFilters;
    public final PorterDuffColorFilter[] planetFilters;
    public final PorterDuffColorFilter[] typeFilters;
    /**
     * Tint used by drawStars for the Milky Way glow.
     */
    public final PorterDuffColorFilter dimFilter;
    public final Paint trailPaint;
    public final RectF bounds;
    /**
     * The order in which drawLabels handles label kinds. Earlier kinds reserve space first, so
     * kind 1 wins overlaps and kind 2 captions lose them.
     */
    public final int[] drawOrder;
    public float hudAngle;
    public final float[] trailBuffer;
    public final Paint haloPaint;
    public final Paint glowPaint;
    public float alphaScale;
    public final byte levels;
    public final float[] rotMatrix;
    public final float[] invRotMatrix;
    public final float[] vecA;
    public final float[] vecB;
    public final float[] fallbackVec;
    public float sizeFactor;
    public final Random random;
    public final Path shapePath;
    public final Path discPath;
    public float tailDirX;
    public final String[] compassNames;
    /**
     * Screen x,y pairs per bucket. Each array is sized in the constructor to twice the number of
     * catalogue stars that fall in that bucket.
     */
    public final float[][] bucketData;
    /**
     * Room for every figure segment as two screen points (4 floats).
     */
    public final float[] polyBuffer;
    /**
     * Room for the segments of the largest single figure, which holds the highlighted figure's
     * lines.
     */
    public final float[] scratchBuffer;
    /**
     * Target direction built by drawTarget before projecting.
     */
    public final float[] vecScratch;
    /**
     * Cap of 80 named points.
     */
    public final byte maxNodes;
    public final float[] pointX;
    public final float[] pointY;
    public final float[] pointZ;
    public final float[] pointSize;
    public final float[] pointAlpha;
    public final boolean[] pointVisible;
    public final String[] pointIds;
    public final float[] markerX;
    public final float[] markerY;
    /**
     * Receives StarlightUtils.computeDirection's output; placeAircraft reads the first three
     * values.
     */
    public final float[] quadScratch;
    /**
     * Arrow shape pointing along +x, with its tip at 8.5×scale and a notch at -2.5×scale. It is
     * built once in the constructor.
     */
    public final Path arrowPath;
    /** The aircraft that placeAircraft makes the named points of (the view model's feed). */
    public AircraftFeed feed;

    /**
     * Sizes every per-object array from data.count, the Planet entries, items and data.entries, so
     * those lists must keep their sizes afterwards or indexing will run past the arrays. Also
     * builds the glow sprite, the colour filters, the star buckets and the Milky Way points.
     */
    public SkyRenderer(StarChart data, List items, float scale, float textScale, Typeface typeface) {
        this.data = data;
        this.items = items;
        this.scale = scale;
        this.textScale = textScale;
        this.basisMatrix = new float[9];
        this.viewMatrix = new float[9];
        this.tiltMatrix = new float[9];
        this.projectionScale = 1000.0f;
        this.zoom = 0.45f;
        this.minDepth = -0.9f;
        this.cellCounts = new int[112];
        this.starOrder = new int[data.count];
        this.starRadius = new float[data.count];
        this.starAlpha = new float[data.count];
        this.starScreenX = new float[data.count];
        this.starScreenY = new float[data.count];
        List bodies = Planet.getEntries();
        this.planetCount = bodies.size();
        this.planetScreenX = new float[this.planetCount];
        this.planetScreenY = new float[this.planetCount];
        this.planetVisible = new boolean[this.planetCount];
        this.entryX = new float[items.size()];
        this.entryY = new float[items.size()];
        this.entryVisible = new boolean[items.size()];
        List constellations = data.entries;
        this.labelX = new float[constellations.size()];
        this.labelY = new float[constellations.size()];
        this.labelOffset = new float[constellations.size()];
        this.labelVisible = new boolean[constellations.size()];

        int constellationCount = constellations.size();
        this.labelNames = new String[constellationCount];
        for (int k = 0; k < constellationCount; ++k) {
            // Locale.ROOT keeps upper-casing independent of the device language.
            this.labelNames[k] = ((ConstellationRecord) this.data.entries.get(k)).name.toUpperCase(Locale.ROOT);
        }
        this.maxLabels = 96;
        this.labelText = new String[96];
        this.labelPosX = new float[96];
        this.labelPosY = new float[96];
        this.labelKind = new int[96];
        this.labelColor = new int[96];
        this.labelAltX = new float[96];
        this.occupiedRects = new float[384];
        this.maxStars = 620;
        this.starX = new float[620];
        this.starY = new float[620];
        this.starZ = new float[620];
        this.starSpread = new float[620];
        this.starGlow = new float[620];

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.ringPaint = new Paint(1);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeCap(Paint.Cap.ROUND);
        this.outlinePaint = new Paint(1);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        this.outlinePaint.setStrokeWidth(this.scale * 1.1f);
        // Flag 3 adds bitmap filtering to anti-aliasing, so the 128 px sprite stays smooth when
        // scaled up or down.
        this.spritePaint = new Paint(3);
        this.labelPaint = new Paint(1);
        this.labelPaint.setTextSize(this.textScale * 12.0f);
        this.chipTitlePaint = new Paint(1);
        this.chipTitlePaint.setTextSize(13.5f * this.textScale);
        this.chipTitlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        this.chipCaptionPaint = new Paint(1);
        this.chipCaptionPaint.setTextSize(10.5f * this.textScale);
        this.chipCaptionPaint.setLetterSpacing(0.22f);
        this.chipCaptionPaint.setTextAlign(Paint.Align.CENTER);
        this.chipBodyPaint = new Paint(1);
        this.chipBodyPaint.setTextSize(12.5f * this.textScale);
        this.chipBodyPaint.setLetterSpacing(0.02f);
        this.chipBodyPaint.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
        if (typeface != null) {
            this.chipBodyPaint.setFontVariationSettings("'wght' 400");
        }
        this.chipWordPaint = new Paint(1);
        this.chipWordPaint.setTextAlign(Paint.Align.CENTER);
        this.chipWordPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));

        // Draws the sprite once: a 64 px-radius disc filled with a gradient whose alpha falls from
        // the centre to the rim. CLAMP holds the edge colour past radius 64.
        this.glowBitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(this.glowBitmap);
        Paint localPaint = new Paint(1);
        RadialGradient gradient = new RadialGradient(64.0f, 64.0f, 64.0f, new int[]{-1, -1711276033, 872415231, 234881023, 16777215}, new float[]{0.0f, 0.12f, 0.38f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
        localPaint.setShader(gradient);
        localCanvas.drawCircle(64.0f, 64.0f, 64.0f, localPaint);

        // Builds one filter per star colour class, per body in Planet order, and per Constellation
        // value, indexed the same way as the lists they come from.
        this.kindFilters = new PorterDuffColorFilter[7];
        for (int k = 0; k < 7; k++) {
            this.kindFilters[k] = new PorterDuffColorFilter(StarChart.starColors[k], PorterDuff.Mode.SRC_IN);
        }
        this.planetFilters = new PorterDuffColorFilter[this.planetCount];
        for (int k = 0; k < this.planetCount; k++) {
            this.planetFilters[k] = new PorterDuffColorFilter(((Planet) bodies.get(k)).color, PorterDuff.Mode.SRC_IN);
        }
        List types = Arrays.asList(Constellation.values());
        int typeCount = types.size();
        this.typeFilters = new PorterDuffColorFilter[typeCount];
        for (int k = 0; k < typeCount; k++) {
            this.typeFilters[k] = new PorterDuffColorFilter(((Constellation) types.get(k)).color, PorterDuff.Mode.SRC_IN);
        }
        this.dimFilter = new PorterDuffColorFilter(-3550209, PorterDuff.Mode.SRC_IN);
        this.trailPaint = new Paint(1);
        this.trailPaint.setStyle(Paint.Style.STROKE);
        this.bounds = new RectF();
        this.drawOrder = new int[]{1, 0, 3, 2};
        this.hudAngle = 78.0f;
        this.trailBuffer = new float[13];
        this.haloPaint = new Paint(1);
        this.haloPaint.setStyle(Paint.Style.STROKE);
        this.haloPaint.setStrokeCap(Paint.Cap.ROUND);
        this.glowPaint = new Paint(2);
        this.alphaScale = 1.0f;
        this.levels = 3;
        this.rotMatrix = new float[9];
        this.invRotMatrix = new float[9];
        this.vecA = new float[3];
        this.vecB = new float[3];
        this.fallbackVec = new float[]{-1.0f, -1.0f, -1.0f};
        this.sizeFactor = 7.0f;
        this.random = new Random();
        this.shapePath = new Path();
        this.discPath = new Path();
        this.tailDirX = -1.0f;
        this.compassNames = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

        // Stars are bucketed by magnitude step (16 steps) and kind (7 kinds).
        int[] bucketCounts = new int[112];
        // Counting pass that gives each bucket exactly enough room, since each star lands in at
        // most one bucket per frame. Example: a value of 2.3 gives (2.3 + 1.5)/0.5 = 7.6,
        // truncated to step 7, so bucket 7×7 + class. Values below -1.5, or 6.5 and up, clamp to
        // steps 0 and 15.
        for (int k = 0; k < this.data.count; ++k) {
            bucketCounts[RangesKt.coerceIn((int) ((this.data.velocityX[k] + 1.5f) / 0.5f), 0, 15) * 7 + this.data.magnitudeClasses[k]]++;
        }
        this.bucketData = new float[112][];
        for (int k = 0; k < 112; ++k) {
            this.bucketData[k] = new float[bucketCounts[k] * 2];
        }

        // Each segment takes six floats (two 3D ends) in lines and four floats (two screen points)
        // once projected.
        int segmentTotal = 0;
        int segmentMax = 0;
        for (ConstellationRecord record : (List<ConstellationRecord>) this.data.entries) {
            float[] lines = record.lines;
            segmentTotal += lines.length / 6;
            segmentMax = Math.max(segmentMax, lines.length / 6);
        }
        this.polyBuffer = new float[segmentTotal * 4];
        this.scratchBuffer = new float[segmentMax * 4];

        // Milky Way band: galactic north pole and galactic centre (RA/Dec in degrees).
        double poleRa = Math.toRadians(192.85948);
        double poleDec = Math.toRadians(27.12825);
        float[] pole = {(float) (Math.cos(poleRa) * Math.cos(poleDec)), (float) (Math.sin(poleRa) * Math.cos(poleDec)), (float) Math.sin(poleDec)};
        double centerRa = Math.toRadians(266.40499);
        double centerDec = Math.toRadians(-28.93617);
        float[] center = {(float) (Math.cos(centerRa) * Math.cos(centerDec)), (float) (Math.sin(centerRa) * Math.cos(centerDec)), (float) Math.sin(centerDec)};
        // Cross product pole × centre. It is perpendicular to both and, with centre as x and pole
        // as z, completes a right-handed basis where galactic longitude 90° points along this
        // axis.
        float[] axis = {
                pole[1] * center[2] - pole[2] * center[1],
                pole[2] * center[0] - center[2] * pole[0],
                pole[0] * center[1] - pole[1] * center[0]};
        // A fixed seed makes the band identical on every construction.
        Random random = new Random(7L);
        int k = 0;
        // Rejection sampling: k only advances when a point is accepted, so the loop runs until all
        // 620 slots are filled.
        while (k < this.maxStars) {
            double longitude = random.nextDouble() * 360.0;
            double offset;
            // Wraps the longitude into -180..180 so that distance from the galactic centre is
            // symmetric on both sides.
            if (longitude > 180.0) {
                offset = longitude - 360.0;
            } else {
                offset = longitude;
            }
            // Acceptance probability: 1.0 at the centre, about 0.55 at 75° away and about 0.28
            // near 180°, so points crowd toward the centre.
            double density = Math.exp(-Math.pow(offset / 75.0, 2.0)) * 0.72 + 0.28;
            if (random.nextDouble() > density) {
                continue;
            }
            // Gaussian latitude width in degrees: 9.7 at the centre, shrinking toward 3.2 far from
            // it, so the band bulges at the centre.
            double spread = Math.exp(-Math.pow(offset / 38.0, 2.0)) * 6.5 + 3.2;
            double latitude = Math.toRadians(random.nextGaussian() * spread);
            double lonRadians = Math.toRadians(longitude);
            double alongX = Math.cos(lonRadians) * Math.cos(latitude);
            double alongY = Math.sin(lonRadians) * Math.cos(latitude);
            double sinLat = Math.sin(latitude);
            // Sums centre·cos lon·cos lat, axis·sin lon·cos lat and pole·sin lat. Because the
            // basis is orthonormal this gives a unit sky vector.
            this.starX[k] = (float) (pole[0] * sinLat + (axis[0] * alongY + center[0] * alongX));
            this.starY[k] = (float) (pole[1] * sinLat + (axis[1] * alongY + center[1] * alongX));
            this.starZ[k] = (float) (sinLat * pole[2] + (alongY * axis[2] + alongX * center[2]));
            this.starSpread[k] = (float) Math.toRadians(random.nextDouble() * 6.5 + 4.5);
            // Example: at the centre the base glow is 0.058 + 0.036 = 0.094, which the random
            // factor of 0.55 to 1.45 turns into 0.052 to 0.136.
            double glow = Math.exp(-Math.pow(offset / 60.0, 2.0)) * 0.058 + 0.036;
            this.starGlow[k] = (float) ((random.nextDouble() * 0.9 + 0.55) * glow);
            k++;
        }

        this.vecScratch = new float[3];
        this.maxNodes = 80;
        this.pointX = new float[80];
        this.pointY = new float[80];
        this.pointZ = new float[80];
        this.pointSize = new float[80];
        this.pointAlpha = new float[80];
        this.pointVisible = new boolean[80];
        this.pointIds = new String[80];
        this.markerX = new float[80];
        this.markerY = new float[80];
        this.quadScratch = new float[4];
        Path path = new Path();
        // Arrow points: tip at (8.5, 0), wings at (-6, ±6.5), notch at (-2.5, 0), all × scale.
        path.moveTo(this.scale * 8.5f, 0.0f);
        path.lineTo(this.scale * -6.0f, this.scale * -6.5f);
        path.lineTo(this.scale * -2.5f, 0.0f);
        path.lineTo(-6.0f * this.scale, this.scale * 6.5f);
        path.close();
        this.arrowPath = path;
    }

    /**
     * The amount is not clamped, so values outside 0..1 extrapolate. Example: lerp(9, 20, 0.5) =
     * 14.5.
     */
    public static float lerp(float start, float end, float amount) {
        return start + (end - start) * amount;
    }

    /**
     * Hermite ease with a zero slope at both ends. Example: smoothstep(0.75, 1, 0.875) maps to
     * 0.5, and 0.5² × (3 - 1) = 0.5.
     */
    public static float smoothstep(float lower, float upper, float value) {
        value = RangesKt.coerceIn((value - lower) / (upper - lower), 0.0f, 1.0f);
        return value * value * (3.0f - 2.0f * value);
    }

    /**
     * Counts catalogue stars up to maxY whose depthOf is positive. The loop stops at the first
     * star above maxY, relying on the catalogue being ordered brightest first, as drawCatalogStars
     * and collectHitTargets also do.
     */
    public final int countVisibleStars(float maxY) {
        int visible = 0;
        int count = data.count;
        for (int i = 0; i < count && !(data.velocityX[i] > maxY); i++) {
            if (depthOf(data.xCoords[i], data.yCoords[i], data.zCoords[i]) > 0.0f) {
                visible++;
            }
        }
        return visible;
    }

    /**
     * Each body is cleared from planetVisible, then kept only if it is not more than 0.012 below
     * zero in depthOf, projects, and lies within 40×scale of the screen. It is then drawn as a
     * glow sprite plus a disc, and its name is queued as a kind 1 label.
     */
    public final void drawPlanets(Canvas canvas, MoonPositionCache agent) {
        float[] arrayOfFloat1 = agent.directionX;
        int sunIndex = Planet.Sun.ordinal();
        Iterator iterator = Planet.getEntries().iterator();
        while (iterator.hasNext()) {
            Planet body = (Planet) iterator.next();
            int i = body.ordinal();
            String str = body.displayName;
            int j = body.color;
            this.planetVisible[i] = false;
            float[] arrayOfFloat3 = agent.directionZ;
            float[] arrayOfFloat2 = agent.directionY;
            float x = arrayOfFloat1[i];
            float y = arrayOfFloat2[i];
            float z = arrayOfFloat3[i];
            // The small negative margin keeps a body visible while it is just crossing the
            // horizon.
            if (depthOf(x, y, z) < -0.012f || !projectToScreen(x, y, z)) {
                continue;
            }
            // The wide margin keeps a body whose centre is just off screen drawn while its glow
            // still reaches in.
            if (!isOnScreen(this.scale * 40.0f)) {
                continue;
            }
            // Copied because the Moon branch projects a second point, which overwrites screenX and
            // screenY.
            float f = this.screenX;
            float g = this.screenY;
            this.planetVisible[i] = true;
            this.planetScreenX[i] = f;
            this.planetScreenY[i] = g;
            this.spritePaint.setColorFilter(this.planetFilters[i]);
            int kind = body.ordinal();
            // Ordinal 0 gets a fixed large glow (46×scale) and disc with no phase. Its label has
            // no fallback side (altX is NaN).
            if (kind == 0) {
                this.spritePaint.setAlpha(235);
                float glow = 46.0f * this.scale;
                this.bounds.set(f - glow, g - glow, f + glow, glow + g);
                canvas.drawBitmap(this.glowBitmap, null, this.bounds, this.spritePaint);
                this.fillPaint.setColor(-2862);
                canvas.drawCircle(f, g, 8.5f * this.scale, this.fillPaint);
                addLabel(str, f + 14.0f * this.scale, g + this.scale * 5.0f, 1, body.color, Float.NaN);
            } else if (kind == 1) {
                // The radius follows the local magnification projectionScale/(1 + depth), using
                // the depth from this body's projection (still current here). It never drops below
                // 9.5×scale.
                float half = this.projectionScale * 0.00452f / 2.0f;
                float moonRadius = Math.max(9.5f * this.scale, 2.0f / (this.depth + 1.0f) * half);
                // Glow alpha is 60 plus 120 × brightness, so brightness from 0 to 1 gives 60 to
                // 180.
                this.spritePaint.setAlpha((int) (120.0f * agent.brightness[i] + 60.0f));
                float glow = 3.4f * moonRadius;
                this.bounds.set(f - glow, g - glow, f + glow, g + glow);
                canvas.drawBitmap(this.glowBitmap, null, this.bounds, this.spritePaint);
                // Project a point slightly toward the Sun to orient the lit side.
                float f3 = arrayOfFloat1[sunIndex] * 0.02f + x;
                float f4 = arrayOfFloat2[sunIndex] * 0.02f + y;
                float f5 = arrayOfFloat3[sunIndex] * 0.02f + z;
                // Renormalises the point nudged 0.02 toward the Sun back onto the unit sphere
                // before projecting it. Its screen direction from the Moon becomes the rotation of
                // the lit side.
                float length = (float) Math.sqrt(f5 * f5 + (f4 * f4 + f3 * f3));
                float angle;
                if (projectToScreen(f3 / length, f4 / length, f5 / length)) {
                    angle = (float) Math.toDegrees(Math.atan2(this.screenY - g, this.screenX - f));
                } else {
                    angle = 0.0f;
                }
                double d = agent.moonPhase;
                // The whole disc is painted dark first, and the lit shape is drawn over it.
                this.fillPaint.setColor(-14473160);
                canvas.drawCircle(f, g, moonRadius, this.fillPaint);
                // Folds the phase into 0..180 so that waxing and waning give the same shape.
                // Example: 270 becomes 90.
                if (d > 180.0) {
                    d = 360.0 - d;
                }
                // cos of the folded phase squeezes the terminator. At 0 the terminator lies on the
                // limb and nothing is lit, at 90 it is a straight line (half disc), and at 180 it
                // mirrors to the far limb (full disc).
                float f2 = (float) Math.cos(Math.toRadians(d));
                float diameter = moonRadius * 2.0f;
                float radiusSquared = moonRadius * moonRadius;
                this.discPath.rewind();
                // The first edge runs down the right-hand limb, x = √(r² - y²) over 29 rows from
                // -r to +r. The second pass climbs back along the terminator.
                for (int step = 0; step <= 28; step++) {
                    float rowY = step * diameter / 28.0f + -moonRadius;
                    float rowX = (float) Math.sqrt(Math.max(0.0f, radiusSquared - rowY * rowY));
                    if (step == 0) {
                        this.discPath.moveTo(rowX, rowY);
                    } else {
                        this.discPath.lineTo(rowX, rowY);
                    }
                }
                // Terminator edge, squeezed by the phase angle.
                for (int step = 28; -1 < step; step--) {
                    float rowY = step * diameter / 28.0f + -moonRadius;
                    this.discPath.lineTo((float) Math.sqrt(Math.max(0.0f, radiusSquared - rowY * rowY)) * f2, rowY);
                }
                this.discPath.close();
                // The path is built around the origin with its lit side toward +x. Translating and
                // rotating turns that side toward the projected Sun direction.
                canvas.save();
                canvas.translate(f, g);
                canvas.rotate(angle);
                this.fillPaint.setColor(-920841);
                canvas.drawPath(this.discPath, this.fillPaint);
                canvas.restore();
                addLabel(str, f + moonRadius + 6.0f * this.scale, g + this.scale * 5.0f, 1, body.color, Float.NaN);
            } else {
                // Disc radius factor by ordinal. Ordinals 4 and 6 keep 3.3; ordinals above 7 get
                // 2.1.
                float sizeFactor = 3.3f;
                switch (body.ordinal()) {
                    case 2:
                        sizeFactor = 2.7f;
                        break;
                    case 3:
                        sizeFactor = 4.3f;
                        break;
                    case 4:
                    case 6:
                        break;
                    case 5:
                        sizeFactor = 4.1f;
                        break;
                    case 7:
                        sizeFactor = 2.3f;
                        break;
                    default:
                        sizeFactor = 2.1f;
                        break;
                }
                float bodyRadius = sizeFactor * this.scale;
                this.spritePaint.setAlpha(190);
                float glow = 4.6f * bodyRadius;
                this.bounds.set(f - glow, g - glow, f + glow, glow + g);
                canvas.drawBitmap(this.glowBitmap, null, this.bounds, this.spritePaint);
                this.fillPaint.setColor(j);
                canvas.drawCircle(f, g, bodyRadius, this.fillPaint);
                // The ring is an ellipse 2.3 × 0.75 of the disc radius, tilted by -20° around the
                // body's centre.
                if (body == Planet.Saturn) {
                    this.ringPaint.setColor(j);
                    this.ringPaint.setAlpha(210);
                    this.ringPaint.setStrokeWidth(1.1f * this.scale);
                    float ringX = bodyRadius * 2.3f;
                    float ringY = 0.75f * bodyRadius;
                    this.bounds.set(f - ringX, g - ringY, ringX + f, ringY + g);
                    canvas.save();
                    canvas.rotate(-20.0f, f, g);
                    canvas.drawOval(this.bounds, this.ringPaint);
                    canvas.restore();
                }
                float gap = 7.0f * this.scale;
                // The fallback right edge sits left of the disc, so drawLabels can move the label
                // there when the right side is taken.
                addLabel(str, f + bodyRadius + gap, g + this.scale * 5.0f, 1, body.color, f - bodyRadius - gap);
            }
        }
    }

    /**
     * Ground shade, whose colour goes from rgb(9, 11, 17) to rgb(20, 26, 34) as nightFactor goes
     * from 0 to 1, followed by its edge line in skyColor at alpha 150 drawn by drawCursorLine.
     */
    public final void drawCursor(Canvas canvas) {
        int j = (int) lerp(9.0f, 20.0f, this.nightFactor);
        int m = (int) lerp(11.0f, 26.0f, this.nightFactor);
        int k = (int) lerp(17.0f, 34.0f, this.nightFactor);
        k = Color.rgb(j, m, k);
        if (this.isStreak) {
            // The extent is twice width plus height, so the shapes reach past every screen corner
            // from any centre on or near the screen.
            float f = (this.width + this.height) * 2.0F;
            float f1 = -this.tailDirX * f;
            float f2 = this.tailDy * f;
            this.shapePath.rewind();
            this.shapePath.moveTo(this.centerX - f1, this.centerY - f2);
            this.shapePath.lineTo(this.centerX + f1, this.centerY + f2);
            // The offset (-tailDy, -tailDirX) is perpendicular to the edge direction (-tailDirX,
            // tailDy). The quad is therefore the side of the edge line, extended far enough to
            // fill one whole side of the screen.
            this.shapePath.lineTo(this.centerX + f1 - this.tailDy * f, this.centerY + f2 - this.tailDirX * f);
            this.shapePath.lineTo(this.centerX - f1 - this.tailDy * f, this.centerY - f2 - this.tailDirX * f);
            this.shapePath.close();
            this.fillPaint.setColor(k);
            canvas.drawPath(this.shapePath, this.fillPaint);
        } else if (this.tailLength > 0.0F) {
            float f = (this.width + this.height) * 2.0F;
            this.trailPaint.setColor(k);
            this.trailPaint.setStrokeWidth(f);
            canvas.drawCircle(this.centerX, this.centerY, f / 2.0F + this.radius, this.trailPaint);
        } else {
            this.fillPaint.setColor(k);
            canvas.drawCircle(this.centerX, this.centerY, this.radius, this.fillPaint);
        }
        this.ringPaint.setStrokeWidth(this.scale * 1.2F);
        this.ringPaint.setColor(skyColor());
        this.ringPaint.setAlpha(150);
        drawCursorLine(canvas);
    }

    /**
     * Places the queued labels in drawOrder. Each label tries its own box first, then its altX
     * fallback, and is skipped if both overlap boxes already placed. Colours are chosen by kind
     * and everything fades in with twilight.
     */
    public final void drawLabels(Canvas canvas) {
        this.rectCount = 0;
        // Example: a twilightProgress of 0.875 gives a factor of 0.5. At 0.75 or below nothing is
        // drawn, though rectCount has already been reset.
        float f = smoothstep(0.75F, 1.0F, this.twilightProgress);
        if (f <= 0.0F) {
            return;
        }

        int count = this.labelCount;
        // One pass per kind over the whole queue, so placement priority follows drawOrder and not
        // the queue order.
        for (int kind : this.drawOrder) {
            for (int k = 0; k < count; k++) {
                if (this.labelKind[k] != kind) {
                    continue;
                }
                String str = this.labelText[k];
                if (str == null) {
                    continue;
                }
                Paint paint;
                switch (kind) {
                    case 1:
                        paint = this.chipTitlePaint;
                        break;
                    case 2:
                        paint = this.chipCaptionPaint;
                        break;
                    case 3:
                        paint = this.chipBodyPaint;
                        break;
                    default:
                        paint = this.labelPaint;
                        break;
                }
                float textWidth = paint.measureText(str);
                float x = this.labelPosX[k];
                float y = this.labelPosY[k];
                // Caption labels are centred, so their box starts half a width to the left.
                float left = kind == 2 ? x - textWidth / 2.0F : x;
                // The box spans from the ascent (one text size above the baseline) to 4×scale
                // below the baseline, padded by 3×scale left and right.
                float top = y - paint.getTextSize();
                float pad = 3.0F * this.scale;
                float bottom = this.scale * 4.0F + y;
                if (!reserveRect(left - pad, top, left + textWidth + pad, bottom)) {
                    float altX = this.labelAltX[k];
                    if (Float.isNaN(altX)) {
                        continue;
                    }
                    // Moves the text so that it ends at altX. Only x changes, and the same top and
                    // bottom are tried again.
                    x = altX - textWidth;
                    if (!reserveRect(x - pad, top, textWidth + x + pad, bottom)) {
                        continue;
                    }
                }
                // setColor also resets the alpha from the colour, so the fade below scales each
                // label's own alpha. Kind 3 gets a fixed alpha of 225 first.
                switch (kind) {
                    case 0:
                        paint.setColor(-639769345);
                        break;
                    case 1:
                        paint.setColor(this.labelColor[k]);
                        break;
                    case 2:
                        paint.setColor(this.labelColor[k] == 1 ? -218113632 : -1885488897);
                        break;
                    case 3:
                        paint.setColor(this.labelColor[k]);
                        paint.setAlpha(225);
                        break;
                }
                if (f < 1.0F) {
                    paint.setAlpha((int) (paint.getAlpha() * f));
                }
                canvas.drawText(str, x, y, paint);
            }
        }
    }

    /**
     * Milky Way glow: each point is drawn as the glow sprite in the dim tint, with a radius
     * matching its angular size on screen. Below an alpha of 0.05 nothing is drawn.
     */
    public final void drawStars(Canvas canvas, float alpha) {
        if (alpha < 0.05f) {
            return;
        }
        spritePaint.setColorFilter(dimFilter);
        float halfScale = projectionScale / 2.0f;

        for (int i = 0; i < maxStars; i++) {
            if (!projectToScreen(starX[i], starY[i], starZ[i])) {
                continue;
            }
            // Perspective radius: spread × projectionScale/(1 + depth), the local magnification of
            // this projection. Example: a spread of 0.1 rad at depth 0 with a scale of 1000 gives
            // 100 px.
            float radius = orthographic
                ? starSpread[i] * projectionScale
                : starSpread[i] * halfScale * (2.0f / (depth + 1.0f));

            // Culls only when the whole sprite is off screen, since the centre may be outside
            // while the disc reaches in.
            if (screenX < -radius || screenX > width + radius) {
                continue;
            }
            if (screenY < -radius || screenY > height + radius) {
                continue;
            }
            // Points down to -0.25 in depthOf are still drawn, so the band runs a little below the
            // horizon.
            if (depthOf(starX[i], starY[i], starZ[i]) < -0.25f) {
                continue;
            }

            // Example: a glow of 0.1 with alpha 1 gives an alpha of 25. The clamp keeps larger
            // products within 0..255.
            spritePaint.setAlpha(RangesKt.coerceIn(
                (int) (starGlow[i] * alpha * 255.0f), 0, 255));
            bounds.set(screenX - radius, screenY - radius, screenX + radius, screenY + radius);
            canvas.drawBitmap(glowBitmap, null, bounds, spritePaint);
        }
    }

    /**
     * Finds the item's unit sky direction by its type, then draws a pulsing ring if the direction
     * lands at least 10×scale inside the screen, or an edge arrow toward it otherwise. A null item
     * draws nothing, and any other type throws NoWhenBranchMatchedException.
     */
    public final void drawTarget(Canvas canvas, Item item, MoonPositionCache agent, float time) {
        if (item == null) {
            return;
        }
        boolean isCatalog = item instanceof CatalogTarget;
        if (isCatalog) {
            return;
        }

        float[] direction = vecScratch;
        if (item instanceof BrightStarTarget) {
            int starIndex = ((BrightStarTarget) item).index;
            direction[0] = data.xCoords[starIndex];
            direction[1] = data.yCoords[starIndex];
            direction[2] = data.zCoords[starIndex];
        } else if (item instanceof PlanetTarget) {
            int bodyIndex = ((PlanetTarget) item).planet.ordinal();
            direction[0] = agent.directionX[bodyIndex];
            direction[1] = agent.directionY[bodyIndex];
            direction[2] = agent.directionZ[bodyIndex];
        } else if (item instanceof AsteroidTarget) {
            int objectIndex = ((AsteroidTarget) item).index;
            Asteroid obj = (Asteroid) items.get(objectIndex);
            direction[0] = obj.x;
            direction[1] = obj.y;
            direction[2] = obj.z;
        } else if (isCatalog) {
            ConstellationRecord record = (ConstellationRecord) data.entriesById.get(((CatalogTarget) item).id);
            if (record == null) {
                return;
            }
            direction[0] = record.x;
            direction[1] = record.y;
            direction[2] = record.z;
        } else if (item instanceof CoordinateTarget) {
            CoordinateTarget target = (CoordinateTarget) item;
            // Right ascension is given in hours.
            double ra = Math.toRadians(target.rightAscensionHours * 15.0);
            double dec = Math.toRadians(target.declinationDegrees);
            direction[0] = (float) (Math.cos(ra) * Math.cos(dec));
            direction[1] = (float) (Math.sin(ra) * Math.cos(dec));
            direction[2] = (float) Math.sin(dec);
        } else if (item instanceof NamedTarget) {
            // Linear search for the id among the current named points. A target whose point is no
            // longer held draws nothing.
            int nameIndex = nameCount;
            int found = -1;
            for (int i = 0; i < nameIndex; i++) {
                if (Intrinsics.areEqual(pointIds[i], ((NamedTarget) item).id)) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                return;
            }
            float matrixX = pointX[found];
            float matrixY = pointY[found];
            float matrixZ = pointZ[found];
            float[] matrix = basisMatrix;
            // Multiplies by the transpose of basisMatrix (column reads), taking the point from
            // basisMatrix's frame back into the sky frame that the projection expects.
            direction[0] = matrix[0] * matrixX + matrix[3] * matrixY + matrix[6] * matrixZ;
            direction[1] = matrix[1] * matrixX + matrix[4] * matrixY + matrix[7] * matrixZ;
            direction[2] = matrix[2] * matrixX + matrix[5] * matrixY + matrix[8] * matrixZ;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        float dirX = direction[0];
        float dirY = direction[1];
        float dirZ = direction[2];
        // The in-front flag is also kept for the arrow, where it selects the brighter fill (240
        // instead of 130).
        boolean inFront = depthOf(dirX, dirY, dirZ) > -0.012f;
        float timePulse = 0.5f;
        // The negative margin means a target within 10×scale of an edge gets the arrow instead of
        // a ring cut off by the edge.
        if (inFront && projectToScreen(dirX, dirY, dirZ) && isOnScreen(this.scale * -10.0f)) {
            if (!pulseEnabled) {
                timePulse = 0.5f + (float) Math.sin(2.4f * time) * 0.5f;
            }
            // The ring radius runs from 17 to 19.5 × scale as the pulse goes from 0 to 1. The
            // outer ring grows and fades out as the pulse rises.
            float size = (2.5f * timePulse + 17.0f) * this.scale;
            this.ringPaint.setColor(-9824);
            this.ringPaint.setAlpha(235);
            this.ringPaint.setStrokeWidth(1.5f * this.scale);
            canvas.drawCircle(this.screenX, this.screenY, size, this.ringPaint);
            this.ringPaint.setAlpha((int) ((1.0f - timePulse) * 70.0f));
            this.ringPaint.setStrokeWidth(1.0f * this.scale);
            canvas.drawCircle(this.screenX, this.screenY, size + 7.0f * this.scale * timePulse + 3.0f * this.scale, this.ringPaint);
            if (item instanceof CoordinateTarget) {
                this.chipTitlePaint.setColor(-9824);
                canvas.drawText(((CoordinateTarget) item).label, this.screenX + size + (6.0f * this.scale), this.screenY + 5.0f * this.scale, this.chipTitlePaint);
            }
            return;
        }
        // Off screen: draw an edge arrow pointing toward the target.
        float viewX = this.viewMatrix[0] * dirX + this.viewMatrix[1] * dirY + this.viewMatrix[2] * dirZ;
        float viewY = -(this.viewMatrix[3] * dirX + this.viewMatrix[4] * dirY + this.viewMatrix[5] * dirZ);
        // The length of the direction's screen-plane part. Near zero the target lies on the view
        // axis with no direction to point in, so nothing is drawn.
        float length = (float) Math.hypot(viewX, viewY);
        if (length < 1.0e-4f) {
            return;
        }
        float normX = viewX / length;
        float normY = viewY / length;
        // The arrow sits on a circle of 0.36 × the shorter screen side around the projection
        // centre, in the target's screen direction.
        float margin = Math.min(this.width, this.height) * 0.36f;
        float baseX = normX * margin + this.offsetX;
        float baseY = margin * normY + this.offsetY;
        // The bounce adds 0 to 5×scale, moving the base and the tip outward together.
        float pulseOffset = pulseEnabled ? 0.0f
            : (0.5f * (float) Math.sin(4.0f * time) + 0.5f) * 5.0f * this.scale;
        float reach = 14.0f * this.scale + pulseOffset;
        float tipX = reach * normX + baseX;
        float tipY = reach * normY + baseY;
        float backX = normX * pulseOffset + baseX;
        float backY = pulseOffset * normY + baseY;
        shapePath.rewind();
        shapePath.moveTo(tipX, tipY);
        // The wings are 9×scale either side along the perpendicular (normY, -normX), so the
        // triangle points outward toward the target.
        float crossX = normY * 9.0f * this.scale;
        float crossY = normX * 9.0f * this.scale;
        shapePath.lineTo(backX - crossX, backY + crossY);
        shapePath.lineTo(backX + crossX, backY - crossY);
        shapePath.close();
        this.fillPaint.setColor(-9824);
        this.fillPaint.setAlpha(inFront ? 240 : 130);
        canvas.drawPath(shapePath, this.fillPaint);
        // The alpha is restored because the other fillPaint users set only the colour, which also
        // sets alpha.
        this.fillPaint.setAlpha(255);
    }

    public final int skyColor() {
        // Blend factor from 0 to 1 in the normal range. Example: 0 gives rgb(70, 100, 200) and 1
        // gives rgb(255, 150, 96).
        float t = Math.max(minGlow, (1.0f - nightFactor) * (brightness * 0.75f));
        return Color.rgb(
            (int) lerp(70.0f, 255.0f, t),
            (int) lerp(100.0f, 150.0f, t),
            (int) lerp(200.0f, 96.0f, t));
    }

    /**
     * Strict bounds test on the latest projection. A negative margin shrinks the accepted area.
     */
    public final boolean isOnScreen(float margin) {
        return screenX > -margin
            && screenX < width + margin
            && screenY > -margin
            && screenY < height + margin;
    }

    // Returns false if the box overlaps one already placed; otherwise records it when there is room.
    public final boolean reserveRect(float left, float top, float right, float bottom) {
        int i = 0;
        while (i < this.rectCount * 4) {
            // Strict overlap test, so boxes that only share an edge do not collide. Example: (0,
            // 0, 10, 10) against (10, 0, 20, 10) fails at left 10 < right 10.
            if (left < occupiedRects[i + 2]
                    && right > occupiedRects[i]
                    && top < occupiedRects[i + 3]
                    && bottom > occupiedRects[i + 1]) {
                return false;
            }
            i += 4;
        }
        // At this point i equals rectCount × 4, which is the next free slot.
        if (this.rectCount < this.maxLabels) {
            occupiedRects[i] = left;
            occupiedRects[i + 1] = top;
            occupiedRects[i + 2] = right;
            i += 3;
            occupiedRects[i] = bottom;
            this.rectCount++;
        }
        return true;
    }

    public final boolean projectToScreen(float x, float y, float z) {
        // Stereographic-style projection: the screen offset is the lateral component ×
        // projectionScale/(1 + depth). Example: with depth 0 and a lateral component of 0.5, the
        // point lands 500 px from the centre at a scale of 1000.
        this.depth = viewMatrix[6] * x + viewMatrix[7] * y + viewMatrix[8] * z;
        if (this.depth < this.minDepth) {
            return false;
        }
        float depthScale = orthographic ? projectionScale : projectionScale / (1.0f + depth);
        screenX = offsetX + depthScale * (viewMatrix[0] * x + viewMatrix[1] * y + viewMatrix[2] * z);
        screenY = offsetY - depthScale * (viewMatrix[3] * x + viewMatrix[4] * y + viewMatrix[5] * z);
        return true;
    }

    /**
     * Same projection through tiltMatrix. In orthographic mode nothing is rejected, and the depth
     * computed here is not stored.
     */
    public final boolean projectTilted(float x, float y, float z) {
        float depth = tiltMatrix[6] * x + tiltMatrix[7] * y + tiltMatrix[8] * z;
        if (!orthographic && depth < minDepth) {
            return false;
        }
        float depthScale = orthographic ? projectionScale : projectionScale / (1.0f + depth);
        screenX = offsetX + depthScale * (tiltMatrix[0] * x + tiltMatrix[1] * y + tiltMatrix[2] * z);
        screenY = offsetY - depthScale * (tiltMatrix[3] * x + tiltMatrix[4] * y + tiltMatrix[5] * z);
        return true;
    }

    /**
     * The catalogue stars down to magnitude limit (brightest first) as round points: the visible
     * ones are sorted into bucketData by half-magnitude step and colour class (cellCounts holds each
     * bucket's fill), then each bucket is one drawPoints call, brighter steps larger and more
     * opaque, in the class's colour.
     */
    public final void drawCatalogStars(Canvas canvas, float limit, float alpha) {
        if (alpha < 0.02f) {
            return;
        }
        // Clearing only the counts is enough: the stale pairs left in bucketData are never read
        // past n × 2.
        Arrays.fill(cellCounts, 0);
        // The loop ends at the first star fainter than limit, since the catalogue is ordered
        // brightest first.
        for (int i = 0; i < data.count && !(data.velocityX[i] > limit); i++) {
            if (!projectToScreen(data.xCoords[i], data.yCoords[i], data.zCoords[i]) || !isOnScreen(4.0f * scale)) {
                continue;
            }
            int bucket = RangesKt.coerceIn((int) ((data.velocityX[i] + 1.5f) / 0.5f), 0, 15) * 7 + data.magnitudeClasses[i];
            int n = cellCounts[bucket];
            bucketData[bucket][n * 2] = screenX;
            bucketData[bucket][n * 2 + 1] = screenY;
            cellCounts[bucket] = n + 1;
        }
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        for (int bucket = 0; bucket < 112; bucket++) {
            int n = cellCounts[bucket];
            if (n == 0) {
                continue;
            }
            // The step's middle magnitude: step 0 is -1.25, step 15 is 6.25.
            float magnitude = (bucket / 7) * 0.5f - 1.25f;
            // Width 4.6 × scale at magnitude -1.5, falling by 0.55 a magnitude to 1 × scale.
            strokePaint.setStrokeWidth(scale * Math.max(1.0f, 4.6f - 0.55f * (magnitude + 1.5f)));
            strokePaint.setColor(StarChart.starColors[bucket % 7]);
            // The opacity factor is 1.1 - 0.1 × magnitude. Example: at magnitude 6.25 it is 0.475
            // of alpha, and at -1.25 it exceeds 1 and the clamp caps it at 255.
            strokePaint.setAlpha(RangesKt.coerceIn((int) (alpha * 255f * (1.1f - magnitude * 0.1f)), 0, 255));
            canvas.drawPoints(bucketData[bucket], 0, n * 2, strokePaint);
        }
    }

    /**
     * The constellation figures: each segment whose two ends (six floats a segment in lines) are
     * both in front goes into polyBuffer, and all are drawn faintly in one call; the figure whose
     * id is highlight goes into scratchBuffer too and is drawn over them more strongly.
     */
    public final void drawFigures(Canvas canvas, float alpha, String highlight) {
        if (alpha < 0.02f) {
            return;
        }
        int total = 0;
        int marked = 0;
        for (ConstellationRecord record : data.entries) {
            float[] lines = record.lines;
            // A figure is highlighted by matching its id. A null highlight marks none.
            boolean chosen = highlight != null && highlight.equals(record.id);
            // The k + 5 bound skips any trailing floats that do not make up a full segment.
            for (int k = 0; k + 5 < lines.length; k += 6) {
                if (!projectToScreen(lines[k], lines[k + 1], lines[k + 2])) {
                    continue;
                }
                // Copied because projecting the second end overwrites screenX and screenY. A
                // segment is kept only if both ends project.
                float x1 = screenX;
                float y1 = screenY;
                if (!projectToScreen(lines[k + 3], lines[k + 4], lines[k + 5])) {
                    continue;
                }
                polyBuffer[total++] = x1;
                polyBuffer[total++] = y1;
                polyBuffer[total++] = screenX;
                polyBuffer[total++] = screenY;
                if (chosen) {
                    scratchBuffer[marked++] = x1;
                    scratchBuffer[marked++] = y1;
                    scratchBuffer[marked++] = screenX;
                    scratchBuffer[marked++] = screenY;
                }
            }
        }
        // Every segment is drawn faintly at up to 70 alpha, then the highlighted ones are drawn
        // again wider at up to 200.
        outlinePaint.setStrokeWidth(scale * 1.1f);
        outlinePaint.setColor(0xFF8FA8E0);
        outlinePaint.setAlpha(RangesKt.coerceIn((int) (alpha * 70f), 0, 255));
        canvas.drawLines(polyBuffer, 0, total, outlinePaint);
        if (marked > 0) {
            outlinePaint.setStrokeWidth(scale * 1.8f);
            outlinePaint.setAlpha(RangesKt.coerceIn((int) (alpha * 200f), 0, 255));
            canvas.drawLines(scratchBuffer, 0, marked, outlinePaint);
        }
    }

    /**
     * Records where the frame's catalogue stars (down to magnitude limit, brightest first), deep-sky
     * items and named points land on screen, for tap hit-testing. Call after the frame's view is set.
     */
    public final void collectHitTargets(float limit) {
        starCount = 0;
        // Stars are packed from index 0 in on-screen order, so starCount and starOrder change each
        // call.
        for (int i = 0; i < data.count && !(data.velocityX[i] > limit); i++) {
            if (projectToScreen(data.xCoords[i], data.yCoords[i], data.zCoords[i]) && isOnScreen(0.0f)) {
                starOrder[starCount] = i;
                starScreenX[starCount] = screenX;
                starScreenY[starCount] = screenY;
                starCount++;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            Asteroid obj = (Asteroid) items.get(i);
            entryVisible[i] = projectToScreen(obj.x, obj.y, obj.z) && isOnScreen(0.0f);
            // The position is stored even when the item is not visible, in which case it holds
            // whatever the last projection left.
            entryX[i] = screenX;
            entryY[i] = screenY;
        }
        // Named points are stored in the horizontal frame, so they go through tiltMatrix alone.
        for (int i = 0; i < nameCount; i++) {
            pointVisible[i] = projectTilted(pointX[i], pointY[i], pointZ[i]) && isOnScreen(0.0f);
            markerX[i] = screenX;
            markerY[i] = screenY;
        }
    }

    /**
     * The feed's aircraft as the named points, in the horizontal frame (east, north, up) of the
     * observer at latitude and longitude, where they have flown to by now.
     */
    public final void placeAircraft(double latitude, double longitude, long now) {
        List aircraft = feed.aircraft;
        // Aircraft beyond the 80th in the feed are ignored.
        nameCount = Math.min(aircraft.size(), maxNodes);
        for (int i = 0; i < nameCount; i++) {
            Aircraft plane = (Aircraft) aircraft.get(i);
            // Writes this aircraft's direction for the time now into quadScratch, which is copied
            // right away because the next aircraft reuses it.
            StarlightUtils.computeDirection(latitude, longitude, plane, now, quadScratch);
            pointIds[i] = plane.id;
            pointX[i] = quadScratch[0];
            pointY[i] = quadScratch[1];
            pointZ[i] = quadScratch[2];
        }
    }

    /** A marker, a ring round a dot, on each named point collectHitTargets found on screen. */
    public final void drawMarkers(Canvas canvas) {
        // The colours are set before alpha because setColor replaces alpha. fillPaint's alpha
        // comes from the -1 colour.
        ringPaint.setColor(-1);
        ringPaint.setAlpha(220);
        ringPaint.setStrokeWidth(1.5f * scale);
        fillPaint.setColor(-1);
        for (int i = 0; i < nameCount; i++) {
            if (pointVisible[i]) {
                canvas.drawCircle(markerX[i], markerY[i], 7.0f * scale, ringPaint);
                canvas.drawCircle(markerX[i], markerY[i], 2.5f * scale, fillPaint);
            }
        }
    }

    /**
     * Queues a kind 2 caption for each constellation centre that is in front, on screen and below
     * the top 52×scale band, and records its position and half-width. When maxY is above 112, only
     * the record whose id equals name is considered.
     */
    public final void collectLabels(float maxY, String name) {
        List constellations = data.entries;
        int count = constellations.size();
        for (int i = 0; i < count; i++) {
            ConstellationRecord rec = (ConstellationRecord) constellations.get(i);
            labelVisible[i] = false;
            if (maxY > 112.0f && !Intrinsics.areEqual(rec.id, name)) {
                continue;
            }
            // Requires at least 0.03 in depthOf, so centres right at the horizon get no caption.
            if (depthOf(rec.x, rec.y, rec.z) < 0.03f
                    || !projectToScreen(rec.x, rec.y, rec.z)
                    || !isOnScreen(0.0f)
                    || screenY < scale * 52.0f) {
                continue;
            }
            labelVisible[i] = true;
            labelX[i] = screenX;
            labelY[i] = screenY;
            // Half the caption width, measured with the same paint drawLabels uses for kind 2.
            labelOffset[i] = chipCaptionPaint.measureText(labelNames[i]) / 2.0f;
            if (labelCount < maxLabels) {
                labelText[labelCount] = labelNames[i];
                labelPosX[labelCount] = screenX;
                labelPosY[labelCount] = screenY;
                labelKind[labelCount] = 2;
                // The flag 1 makes drawLabels draw this caption in the highlighted colour. There
                // is no fallback side, so a caption that collides is dropped.
                labelColor[labelCount] = Intrinsics.areEqual(rec.id, name) ? 1 : 0;
                labelAltX[labelCount] = Float.NaN;
                labelCount++;
            }
        }
    }

    /**
     * Queues one label for drawLabels. It is dropped once the queue holds 96 labels, or in compact
     * mode for any kind other than 1.
     */
    public final void addLabel(String text, float x, float y, int kind,
            int color, float altX) {
        if (labelCount >= maxLabels
                || (compact && kind != 1)) {
            return;
        }
        labelText[labelCount] = text;
        labelPosX[labelCount] = x;
        labelPosY[labelCount] = y;
        labelAltX[labelCount] = altX;
        labelKind[labelCount] = kind;
        labelColor[labelCount] = color;
        labelCount++;
    }

    public final float horizonFade(float verticalPos) {
        if (twilightProgress >= 1.0f) {
            return 1.0f;
        }
        // An ease-out progress scaled to 0..9.7, so it rises fastest early in the twilight.
        // Example: a twilightProgress of 0.5 gives 0.75 × 9.7 = 7.275. A verticalPos of 4 then
        // gives (7.275 - 5.5)/1.4 = 1.27, clamped to 1, while 6 gives a negative value, clamped to
        // 0.
        float progress = twilightProgress * (2.0f - twilightProgress) * 9.7f;
        float threshold = verticalPos + 1.5f;
        return RangesKt.coerceIn((progress - threshold) / 1.4f, 0.0f, 1.0f);
    }

    /**
     * Draws the edge of the shade from drawCursor with the ringPaint set up there: a line along
     * (tailDirX, -tailDy) long enough to cross the screen, or the circle of radius.
     */
    public final void drawCursorLine(Canvas canvas) {
        if (isStreak) {
            float f = (width + height) * 2.0f;
            float f1 = tailDirX * f;
            f = tailDy * f;
            canvas.drawLine(centerX + f1, centerY - f, centerX - f1, centerY + f, ringPaint);
        } else {
            canvas.drawCircle(centerX, centerY, radius, ringPaint);
        }
    }

    /**
     * Third component of the vector in basisMatrix's frame. The horizon tests treat values above 0
     * as above the horizon and allow small negative margins.
     */
    public final float depthOf(float x, float y, float z) {
        return basisMatrix[6] * x + basisMatrix[7] * y + basisMatrix[8] * z;
    }
}
