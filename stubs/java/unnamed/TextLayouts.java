// Stands in for Compose text's paragraph layout (AndroidParagraph): StaticLayout in the app's font.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.TypefaceSpan;

public final class TextLayouts {
    // TextOverflow values.
    public static final int CLIP = 1;
    public static final int ELLIPSIS = 2;
    public static final int VISIBLE = 3;

    private static Typeface appFont;
    private static boolean appFontTried;

    private TextLayouts() {
    }

    // R.font.outfit, loaded once; the platform default if the resource cannot be read.
    public static synchronized Typeface appFont(Context context) {
        if (!appFontTried && context != null) {
            appFontTried = true;
            try {
                appFont = context.getResources().getFont(com.alderen.app.R.font.outfit);
            } catch (RuntimeException e) {
                appFont = null;
            }
        }
        return appFont != null ? appFont : Typeface.DEFAULT;
    }

    public static Typeface typeface(Context context, FontWeight weight, FontSlant style) {
        int w = weight == null ? 400 : weight.getWeight();
        boolean italic = style != null && style.value == 1;
        return Typeface.create(appFont(context), w, italic);
    }

    // Paint for a resolved style; colour falls back to the given default when unspecified.
    public static TextPaint paint(TextStyle style, long defaultColor, float density, float fontScale, Context context) {
        // Shadow, font family, font feature settings, locale and baseline shift in the span style
        // are not applied to the paint, unlike Compose's paragraph, which applies them.
        SpanLook s = style.spanStyle;
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.density = density;
        float size = TextUnitBits.toPx(s.fontSize, density, fontScale, 14.0f * density * fontScale);
        paint.setTextSize(Float.isNaN(size) ? 14.0f * density * fontScale : size);
        long color = s.color != TextUnitBits.NO_COLOR ? s.color : defaultColor;
        paint.setColor(color == TextUnitBits.NO_COLOR ? 0xFF000000 : TextUnitBits.argb(color));
        paint.setTypeface(typeface(context, s.fontWeight, s.fontStyle));
        if (TextUnitBits.type(s.letterSpacing) == TextUnitBits.EM) {
            paint.setLetterSpacing(TextUnitBits.value(s.letterSpacing));
        } else if (TextUnitBits.type(s.letterSpacing) == TextUnitBits.SP) {
            paint.setLetterSpacing(TextUnitBits.toPx(s.letterSpacing, density, fontScale, 0.0f) / paint.getTextSize());
        }
        if (s.textDecoration instanceof Integer) {
            // TextDecoration mask: 1 underline, 2 line-through.
            int d = (Integer) s.textDecoration;
            paint.setUnderlineText((d & 1) != 0);
            paint.setStrikeThruText((d & 2) != 0);
        }
        return paint;
    }

    /**
     * Letter spacing, decoration, shadow, baseline shift and font features of a run get no span
     * here, unlike Compose, which applies them to each styled run.
     */
    static void applySpans(Spannable out, SpanLook s, int start, int end, float density, float fontScale, float fontSizePx, Context context) {
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (s.color != TextUnitBits.NO_COLOR) {
            out.setSpan(new ForegroundColorSpan(TextUnitBits.argb(s.color)), start, end, flags);
        }
        if (s.background != TextUnitBits.NO_COLOR) {
            out.setSpan(new BackgroundColorSpan(TextUnitBits.argb(s.background)), start, end, flags);
        }
        float size = TextUnitBits.toPx(s.fontSize, density, fontScale, fontSizePx);
        if (!Float.isNaN(size)) {
            out.setSpan(new AbsoluteSizeSpan(Math.round(size)), start, end, flags);
        }
        if (s.fontWeight != null || s.fontStyle != null) {
            out.setSpan(new TypefaceSpan(typeface(context, s.fontWeight, s.fontStyle)), start, end, flags);
        }
        if (s.textGeometricTransform instanceof Float) {
            out.setSpan(new ScaleXSpan((Float) s.textGeometricTransform), start, end, flags);
        }
    }

    static Layout.Alignment alignment(TextAlign align) {
        if (align == null) {
            return Layout.Alignment.ALIGN_NORMAL;
        }
        switch (align.value) {
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    // Lays the text out between minWidth and maxWidth (maxWidth Integer.MAX_VALUE: unbounded).
    public static TextLayout layout(CharSequence text, TextStyle style, long defaultColor, int minWidth, int maxWidth,
            int maxLines, int overflow, boolean softWrap, float density, float fontScale, Context context) {
        TextPaint paint = paint(style, defaultColor, density, fontScale, context);
        CharSequence shown = text instanceof AnnotatedText
                ? ((AnnotatedText) text).toSpanned(density, fontScale, paint.getTextSize(), context) : text;
        float desired = Layout.getDesiredWidth(shown, paint);
        int natural = (int) Math.ceil(desired);
        int lines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        int width = Math.max(minWidth, Math.min(natural, maxWidth));
        int buildWidth = softWrap ? width : Math.max(width, natural);
        if (!softWrap && overflow == ELLIPSIS) {
            buildWidth = width;
            lines = 1;
        }
        // No justification mode is set on the builder, so TextAlign.Justify lays out unjustified,
        // unlike Compose.
        StaticLayout.Builder b = StaticLayout.Builder.obtain(shown, 0, shown.length(), paint, Math.max(buildWidth, 0))
                .setAlignment(alignment(style.paragraphStyle.textAlign))
                .setIncludePad(false)
                .setMaxLines(lines);
        if (overflow == ELLIPSIS && lines != Integer.MAX_VALUE) {
            b.setEllipsize(TextUtils.TruncateAt.END);
        }
        // An explicit line height becomes extra spacing added to the font's own line spacing, not
        // Compose's line-height span with its LineHeightStyle alignment and trimming.
        float lineHeight = TextUnitBits.toPx(style.paragraphStyle.lineHeight, density, fontScale, paint.getTextSize());
        if (!Float.isNaN(lineHeight)) {
            b.setLineSpacing(lineHeight - paint.getFontMetricsInt(null), 1.0f);
        }
        b.setUseLineSpacingFromFallbacks(true);
        StaticLayout layout = b.build();
        return new TextLayout(layout, width, layout.getLineBottom(Math.max(0, layout.getLineCount() - 1)),
                natural > width && !softWrap || layout.getLineCount() < layoutLineCount(shown, paint, buildWidth, lines));
    }

    // Lines the text would need without the maxLines limit (to tell whether it was cut).
    private static int layoutLineCount(CharSequence text, TextPaint paint, int width, int maxLines) {
        if (maxLines == Integer.MAX_VALUE) {
            return 0;
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0)).setIncludePad(false).build().getLineCount();
    }
}
