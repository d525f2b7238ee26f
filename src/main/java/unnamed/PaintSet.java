/*
 * Creates six anti-aliased paints and configures them once in the constructor. Only the text
 * paints depend on textScale and the typeface.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/** The distance scale's paints, text sized by textScale (density times the clamped font scale). */
public final class PaintSet {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Dim stars are drawn as round points. */
    public final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Zone captions are drawn from the right edge. */
    public final Paint zoneLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintSet(float textScale, Typeface typeface) {
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        starPaint.setStrokeCap(Paint.Cap.ROUND);
        titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        // Text sizes are 15, 12 and 11 times textScale. With textScale 3 the title is 45 px, the
        // subtitle 36 px and the zone labels 33 px.
        titlePaint.setTextSize(15.0f * textScale);
        subtitlePaint.setTypeface(typeface);
        subtitlePaint.setTextSize(12.0f * textScale);
        zoneLabelPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        zoneLabelPaint.setTextSize(11.0f * textScale);
        // Right alignment makes the x passed to drawText the label's right end.
        zoneLabelPaint.setTextAlign(Paint.Align.RIGHT);
        zoneLabelPaint.setLetterSpacing(0.08f);
    }
}
