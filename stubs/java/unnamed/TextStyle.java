// Stands in for Compose text's TextStyle: a SpanStyle (SpanLook) plus a ParagraphStyle.
package unnamed;

public final class TextStyle implements FontFamily {
    public static final TextStyle DEFAULT = new TextStyle(TextUnitBits.NO_COLOR, TextUnitBits.UNSPECIFIED, null, null, TextUnitBits.UNSPECIFIED);

    public final SpanLook spanStyle;
    public final ParagraphStyle paragraphStyle;

    public TextStyle(SpanLook spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, TextAlign textAlign, long lineHeight) {
        this(new SpanLook(color, fontSize, fontWeight, null, null, null, null, TextUnitBits.UNSPECIFIED, null, null, null,
                TextUnitBits.NO_COLOR, null, null, 0), new ParagraphStyle(textAlign, lineHeight));
    }

    // copy$default: mask bit 0 keeps the colour, bit 1 the font size, bit 17 the line height;
    // bit 6 is the font feature settings, which the text drawing does not use.
    public static TextStyle copy(TextStyle style, long color, long fontSize, long lineHeight, Object featureSettings, int mask) {
        SpanLook s = style.spanStyle;
        SpanLook span = new SpanLook((mask & 1) == 0 ? color : s.color, (mask & 2) == 0 ? fontSize : s.fontSize,
                s.fontWeight, s.fontStyle, s.fontSynthesis, s.fontFamily,
                (mask & 64) == 0 ? (String) featureSettings : s.fontFeatureSettings, s.letterSpacing, s.baselineShift,
                s.textGeometricTransform, s.localeList, s.background, s.textDecoration, s.shadow, 0);
        ParagraphStyle p = style.paragraphStyle;
        return new TextStyle(span, new ParagraphStyle(p.textAlign, (mask & (1 << 17)) == 0 ? lineHeight : p.lineHeight));
    }

    public static TextStyle copyDefault(TextStyle style, long color, long fontSize, long lineHeight, Object featureSettings, int mask) {
        return copy(style, color, fontSize, lineHeight, featureSettings, mask);
    }

    public static TextStyle a(TextStyle style, long color, long fontSize, long lineHeight, Object featureSettings, int mask) {
        return copy(style, color, fontSize, lineHeight, featureSettings, mask);
    }

    // Set values of the arguments win over the style's (as Text's parameters do).
    public TextStyle merge(long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight) {
        SpanLook over = new SpanLook(color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null,
                TextUnitBits.NO_COLOR, null, null, 0);
        ParagraphStyle p = this.paragraphStyle;
        return new TextStyle(this.spanStyle.merge(over), new ParagraphStyle(textAlign != null ? textAlign : p.textAlign,
                TextUnitBits.specified(lineHeight) ? lineHeight : p.lineHeight));
    }

    /**
     * resolveDefaults: an unset colour becomes black and an unset size 14 sp, as text draws them.
     * This style carries no text direction, so the layout direction changes nothing here.
     */
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        // Only colour and font size get defaults here, while Compose's resolveDefaults also fills
        // the other unset fields, such as letter spacing, font weight, text align and text
        // direction.
        SpanLook s = style.spanStyle;
        long color = s.color != TextUnitBits.NO_COLOR ? s.color : 0xFF000000L << 32;
        long fontSize = TextUnitBits.specified(s.fontSize) ? s.fontSize : TextUnitBits.sp(14.0f);
        return copy(style, color, fontSize, 0L, null, 64 | 1 << 17);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyle && ((TextStyle) o).spanStyle.equals(this.spanStyle)
                && ((TextStyle) o).paragraphStyle.equals(this.paragraphStyle);
    }

    @Override
    public int hashCode() {
        return this.spanStyle.hashCode() * 31 + this.paragraphStyle.hashCode();
    }
}
