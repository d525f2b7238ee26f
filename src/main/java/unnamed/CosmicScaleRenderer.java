/*
 * Draws one frame of a vertical logarithmic distance scale: colored zone bands, the edge of the
 * universe, distance marks, a star field shifted by parallax, labels that avoid overlapping, and a
 * home planet at the bottom. Each frame reads offset, zoom and parallax from their float states,
 * and SpaceScaleUtils.scaleOffset maps every log-distance to a screen y. The scratch arrays passed
 * in are overwritten on every call. After a frame, labelDrawn, labelX and labelY hold where each
 * label was drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CosmicScaleRenderer implements Function1 {
    public final FloatState zoomFloat;
    public final float textScale;
    public final PaintSet paints;
    public final float density;
    public final ArrayList labels;
    public final StarField starField;
    /**
     * Parallel to labels by index, as are labelX and labelY, so each must be at least
     * labels.size() long; all three are rewritten every frame.
     */
    public final boolean[] labelDrawn;
    public final GeoPlace location;
    public final MutableState selectedLabel;
    public final FloatState offsetFloat;
    public final FloatState parallaxFloat;
    /**
     * Holds, for each of the 7 star layers, how many floats (two per point) are queued in the
     * matching layerPoints buffer. Each buffer must fit two floats for every dim star of its layer
     * that is on screen.
     */
    public final int[] layerCounts;
    public final float[][] layerPoints;
    /**
     * Stores four floats per placed label box (left, top, right, bottom). At most 80 boxes are
     * stored, so the array needs 320 entries.
     */
    public final float[] occupiedRects;
    public final float[] labelX;
    public final float[] labelY;

    public CosmicScaleRenderer(FloatState offsetFloat, FloatState zoomFloat, FloatState parallaxFloat, PaintSet paints,
            float textScale, float density, int[] layerCounts, StarField starField, float[][] layerPoints,
            ArrayList labels, boolean[] labelDrawn, float[] occupiedRects, float[] labelX, float[] labelY,
            GeoPlace location, MutableState selectedLabel) {
        this.offsetFloat = offsetFloat;
        this.zoomFloat = zoomFloat;
        this.parallaxFloat = parallaxFloat;
        this.paints = paints;
        this.textScale = textScale;
        this.density = density;
        this.layerCounts = layerCounts;
        this.starField = starField;
        this.layerPoints = layerPoints;
        this.labels = labels;
        this.labelDrawn = labelDrawn;
        this.occupiedRects = occupiedRects;
        this.labelX = labelX;
        this.labelY = labelY;
        this.location = location;
        this.selectedLabel = selectedLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas2 drawScope = (Canvas2) obj;
        // packedSize carries the width's float bits in the upper 32 bits and the height's float
        // bits in the lower 32.
        float width = Float.intBitsToFloat((int) (drawScope.packedSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL));
        float offset = offsetFloat.getValue();
        float zoom = zoomFloat.getValue();
        float parallax = parallaxFloat.getValue();
        Canvas canvas = CanvasProvider.wrap(drawScope.getHolder().getCanvas());
        canvas.drawColor(-16513781);
        PaintSet paints = this.paints;
        Iterator iterator = SpaceScaleUtils.scaleZones.iterator();
        while (iterator.hasNext()) {
            ScaleZone zone = (ScaleZone) iterator.next();
            float zoneTop = SpaceScaleUtils.scaleOffset(height, offset, zoom, zone.start);
            float zoneBottom = SpaceScaleUtils.scaleOffset(height, offset, zoom, zone.end);
            // Zones lying wholly above or below the screen are skipped; zones that are only partly
            // visible are drawn and cut off by the canvas.
            if (!(zoneBottom < 0.0f) && !(zoneTop > height)) {
                paints.fillPaint.setColor(zone.color);
                canvas.drawRect(0.0f, zoneTop, width, zoneBottom, paints.fillPaint);
                float scale = density;
                // The zone name sits 34 text units below the zone top, but never less than 200 dp
                // from the top of the screen. Example with density 3 and textScale 3: zoneTop -500
                // gives max(-398, 600) = 600, and the name is drawn only if 600 < zoneBottom - 24.
                float labelY = Math.max(zoneTop + (34.0f * textScale), 200.0f * scale);
                if (labelY < zoneBottom - (scale * 8.0f)) {
                    paints.zoneLabelPaint.setColor(956301311);
                    canvas.drawText(zone.label, width - (16.0f * scale), labelY, paints.zoneLabelPaint);
                }
            }
        }
        // The edge lies at the log of the universe's diameter. It is drawn while edgeY is at most
        // 40 dp above the screen top, so the 50 dp glow under the line can still show.
        float edgeY = SpaceScaleUtils.scaleOffset(height, offset, zoom, SpaceScaleUtils.logUniverseDiameter);
        if (edgeY > (-40.0f) * density) {
            Paint fillPaint = paints.fillPaint;
            Paint titlePaint = paints.titlePaint;
            Paint subtitlePaint = paints.subtitlePaint;
            Paint linePaint = paints.linePaint;
            float scale = density;
            fillPaint.setColor(-16645628);
            canvas.drawRect(0.0f, 0.0f, width, edgeY, fillPaint);
            // Ten 5 dp strips below the edge line, with alpha falling 46, 42 … 10, fade the glow
            // out.
            for (int i = 0; i < 10; i++) {
                fillPaint.setColor(Color.argb(46 - (i * 4), 255, 170, 110));
                canvas.drawRect(0.0f, i * 5.0f * scale + edgeY, width, (i + 1) * 5.0f * scale + edgeY, fillPaint);
            }
            linePaint.setColor(-16246);
            linePaint.setStrokeWidth(1.5f * scale);
            canvas.drawLine(0.0f, edgeY, width, edgeY, linePaint);
            titlePaint.setColor(-9824);
            canvas.drawText("The edge of the observable universe", 16.0f * scale, edgeY - (28.0f * scale), titlePaint);
            subtitlePaint.setColor(-5327146);
            canvas.drawText("46.5 billion light-years. Beyond here, light has not had time to reach us.", 16.0f * scale, edgeY - (10.0f * scale), subtitlePaint);
            // subtitlePaint keeps this color for the distance-mark labels drawn next.
            subtitlePaint.setColor(-7563848);
        }
        Paint linePaint2 = paints.linePaint;
        Paint starPaint = paints.starPaint;
        Paint labelPaint = paints.titlePaint;
        Paint fillPaint2 = paints.fillPaint;
        float dp = density;
        linePaint2.setColor(352321535);
        float lineWidth = dp * 1.0f;
        linePaint2.setStrokeWidth(lineWidth);
        // Each mark pairs a distance with its text, placed at log10 of the distance. Marks in the
        // top 150 dp or below the screen are skipped.
        for (Pair pair : (List<Pair>) SpaceScaleUtils.scaleMarks) {
            double distance = ((Number) pair.first).doubleValue();
            String markLabel = (String) pair.second;
            float markY = SpaceScaleUtils.scaleOffset(height, offset, zoom, (float) Math.log10(distance));
            if (!(markY < 150.0f * dp) && !(markY > height)) {
                canvas.drawLine(0.0f, markY, width, markY, linePaint2);
                canvas.drawText(markLabel, 14.0f * dp, markY - (5.0f * dp), paints.subtitlePaint);
            }
        }
        int[] counts = layerCounts;
        // Counts are reset every frame so that the point buffers fill from index 0 again.
        ArrayUtils.fill(counts, 0);
        fillPaint2.setStyle(Paint.Style.FILL);
        StarField stars = starField;
        int starCount = stars.count;
        for (int i = 0; i < starCount; i++) {
            float y = SpaceScaleUtils.scaleOffset(height, offset, zoom, stars.yCoords[i]);
            // The 4 px margin keeps stars that are partly off an edge.
            if (!(y < -4.0f) && !(y > height + 4.0f)) {
                float shifted = stars.xCoords[i] - parallax;
                // x wraps around the screen: the fractional part of (xCoord - parallax) times
                // width. Example: xCoord 0.2 and parallax 0.5 give shifted -0.3, floor -1,
                // fraction 0.7, so x = 0.7 × width.
                float x = (shifted - (float) Math.floor(shifted)) * width;
                byte layer = stars.layers[i];
                // Bright stars are drawn one by one as 2.3 dp circles. Dim stars are queued into
                // their layer's point buffer, and that layer's count grows by 2.
                if (stars.bright[i]) {
                    fillPaint2.setColor(StarChart.starColors[layer]);
                    canvas.drawCircle(x, y, 2.3f * dp, fillPaint2);
                } else {
                    int index = counts[layer];
                    float[] points = layerPoints[layer];
                    points[index] = x;
                    points[index + 1] = y;
                    counts[layer] = index + 2;
                }
            }
        }
        starPaint.setStrokeWidth(1.9f * dp);
        // One drawPoints call per non-empty layer, at alpha 150. counts[i] is a number of floats,
        // which is what drawPoints takes as its count.
        for (int i = 0; i < 7; i++) {
            if (counts[i] != 0) {
                starPaint.setColor(StarChart.starColors[i]);
                starPaint.setAlpha(150);
                canvas.drawPoints(layerPoints[i], 0, counts[i], starPaint);
            }
        }
        ArrayList labelList = labels;
        int size = labelList.size();
        int placed = 0;
        for (int i = 0; i < size; i++) {
            Object item = labelList.get(i);
            // getClass() throws a NullPointerException if the list holds a null entry.
            item.getClass();
            InfoItem details = (InfoItem) item;
            String name = details.name;
            int color = details.rank;
            float y = SpaceScaleUtils.scaleOffset(height, offset, zoom, details.logBrightness);
            // The flag is cleared before the visibility test, so labels that end up hidden report
            // false.
            labelDrawn[i] = false;
            // Labels in the top 150 dp, or within 4 dp of the bottom, are not drawn.
            if (!(y < density * 150.0f) && !(y > height - (4.0f * dp))) {
                Float dayFraction = details.dayFraction;
                boolean centered = dayFraction == null;
                // A null dayFraction means a centered label that spans the width. Otherwise the
                // anchor wraps with parallax in the same way as the stars.
                float anchorX = centered ? 0.5f * width : (dayFraction - parallax - (float) Math.floor(dayFraction - parallax)) * width;
                float textWidth = labelPaint.measureText(name);
                float textX;
                if (centered) {
                    textX = anchorX - (textWidth / 2.0f);
                } else if (anchorX + (dp * 12.0f) + textWidth > width - (8.0f * dp)) {
                    textX = (anchorX - (dp * 12.0f)) - textWidth;
                } else {
                    textX = anchorX + (dp * 12.0f);
                }
                float top = y - (16.0f * textScale);
                float padding = 6.0f * dp;
                float bottom = y + padding;
                boolean overlaps = false;
                int j = 0;
                // Check the label box against the boxes already placed.
                while (true) {
                    if (j < placed * 4) {
                        float[] rects = occupiedRects;
                        // Axis-aligned overlap test of the unpadded new box against the padded
                        // stored boxes, which keeps at least 6 dp between labels horizontally.
                        if (textX < rects[j + 2] && textWidth + textX > rects[j] && top < rects[j + 3] && bottom > rects[j + 1]) {
                            overlaps = true;
                            break;
                        }
                        j += 4;
                    } else {
                        overlaps = false;
                        break;
                    }
                }
                boolean selected = ((InfoItem) selectedLabel.getValue()) == details;
                // The selected label is drawn even if it overlaps others. After 80 boxes, more
                // labels still draw but are not stored, so later labels are not tested against
                // them.
                if (!overlaps || selected) {
                    if (placed < 80) {
                        float[] rects = occupiedRects;
                        int slot = placed * 4;
                        rects[slot] = textX - padding;
                        rects[slot + 1] = top;
                        rects[slot + 2] = textX + textWidth + padding;
                        rects[slot + 3] = bottom;
                        placed++;
                    }
                    labelDrawn[i] = true;
                    labelX[i] = anchorX;
                    labelY[i] = y;
                    if (centered) {
                        linePaint2.setColor(color);
                        linePaint2.setAlpha(70);
                        linePaint2.setStrokeWidth(lineWidth);
                        // Centered labels get faint lines out to both screen edges, with a 10 dp
                        // gap on each side of the text.
                        canvas.drawLine(0.0f, y, (anchorX - (textWidth / 2.0f)) - (10.0f * dp), y, linePaint2);
                        canvas.drawLine(anchorX + (textWidth / 2.0f) + (10.0f * dp), y, width, y, linePaint2);
                        labelPaint.setColor(color);
                        canvas.drawText(name, textX, y + (4.5f * textScale), labelPaint);
                    } else {
                        fillPaint2.setColor(color);
                        fillPaint2.setAlpha(60);
                        // Point labels get an 8 dp halo at alpha 60 and a fully opaque 3.4 dp dot.
                        canvas.drawCircle(anchorX, y, 8.0f * dp, fillPaint2);
                        fillPaint2.setAlpha(255);
                        canvas.drawCircle(anchorX, y, 3.4f * dp, fillPaint2);
                        labelPaint.setColor(color);
                        canvas.drawText(name, textX, y + (4.5f * textScale), labelPaint);
                    }
                    if (selected) {
                        linePaint2.setColor(-9824);
                        linePaint2.setAlpha(255);
                        linePaint2.setStrokeWidth(1.5f * dp);
                        // The selection ring circles the anchor dot, or for a centered label a
                        // point 12 dp left of where the text starts.
                        canvas.drawCircle(centered ? textX - (12.0f * dp) : anchorX, y, dp * 13.0f, linePaint2);
                    }
                }
            }
        }
        // The home planet sits at log position 1.55 and is drawn until homeY is 60 dp or more
        // below the bottom edge.
        float homeY = SpaceScaleUtils.scaleOffset(height, offset, zoom, 1.55f);
        if (homeY < density * 60.0f + height) {
            Paint fillPaint3 = paints.fillPaint;
            Paint homePaint = paints.titlePaint;
            float homeScale = density;
            // The radius is 1.7 × width and the center lies one radius below homeY, so the top of
            // the disc touches homeY and only a shallow arc shows. Seven halo rings extend from 49
            // dp down to 7 dp beyond it, with alpha 26 down to 8.
            float radius = width * 1.7f;
            float centerX = width / 2.0f;
            float centerY = homeY + radius;
            for (int i = 0; i < 7; i++) {
                fillPaint3.setColor(Color.argb(26 - (i * 3), 120, 180, 255));
                canvas.drawCircle(centerX, centerY, (7 - i) * 7.0f * homeScale + radius, fillPaint3);
            }
            fillPaint3.setColor(-15320474);
            float textCenterX = width / 2.0f;
            canvas.drawCircle(textCenterX, centerY, radius, fillPaint3);
            fillPaint3.setColor(-14721974);
            // Two slightly smaller circles, 30 dp and 62 dp lower and moved sideways, paint over
            // the disc in other colors.
            canvas.drawCircle(0.3f * width, centerY + (homeScale * 30.0f), 0.985f * radius, fillPaint3);
            fillPaint3.setColor(-15320474);
            canvas.drawCircle(0.62f * width, centerY + (62.0f * homeScale), radius * 0.99f, fillPaint3);
            homePaint.setColor(-1117697);
            String text = MathUtil.format("You are here, in ", this.location.name);
            // The caption is centered using its measured width and placed 30 text units below
            // homeY.
            canvas.drawText(text, textCenterX - (homePaint.measureText(text) / 2.0f), homeY + (30.0f * textScale), homePaint);
        }
        return Unit.INSTANCE;
    }
}
