// Stands in for Compose text's SpanStyle: the character-level part of a text style.
package unnamed;

import java.util.Objects;

public final class SpanLook {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontSlant fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final Object textDecoration;
    public final Object shadow;

    // mask bit i set: parameter i takes its default (unspecified / none).
    public SpanLook(long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        this.color = (mask & 1) != 0 ? TextUnitBits.NO_COLOR : color;
        this.fontSize = (mask & 2) != 0 ? TextUnitBits.UNSPECIFIED : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (mask & 16) != 0 ? null : fontSynthesis;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (mask & 64) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (mask & 128) != 0 ? TextUnitBits.UNSPECIFIED : letterSpacing;
        this.baselineShift = (mask & 256) != 0 ? null : baselineShift;
        this.textGeometricTransform = (mask & 512) != 0 ? null : textGeometricTransform;
        this.localeList = (mask & 1024) != 0 ? null : localeList;
        this.background = (mask & 2048) != 0 ? TextUnitBits.NO_COLOR : background;
        this.textDecoration = (mask & 4096) != 0 ? null : textDecoration;
        this.shadow = (mask & 8192) != 0 ? null : shadow;
    }

    // This style with the set values of other laid over it.
    public SpanLook merge(SpanLook other) {
        if (other == null) {
            return this;
        }
        return new SpanLook(other.color != TextUnitBits.NO_COLOR ? other.color : this.color,
                TextUnitBits.specified(other.fontSize) ? other.fontSize : this.fontSize,
                other.fontWeight != null ? other.fontWeight : this.fontWeight,
                other.fontStyle != null ? other.fontStyle : this.fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : this.fontSynthesis,
                other.fontFamily != null ? other.fontFamily : this.fontFamily,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : this.fontFeatureSettings,
                TextUnitBits.specified(other.letterSpacing) ? other.letterSpacing : this.letterSpacing,
                other.baselineShift != null ? other.baselineShift : this.baselineShift,
                other.textGeometricTransform != null ? other.textGeometricTransform : this.textGeometricTransform,
                other.localeList != null ? other.localeList : this.localeList,
                other.background != TextUnitBits.NO_COLOR ? other.background : this.background,
                other.textDecoration != null ? other.textDecoration : this.textDecoration,
                other.shadow != null ? other.shadow : this.shadow, 0);
    }

    /**
     * Equality and the hash look only at color, font size, weight, slant, family, letter spacing,
     * background and decoration, unlike Compose's SpanStyle, whose equals compares every
     * attribute, so two styles that differ only in synthesis, feature settings, baseline shift,
     * transform, locale list or shadow are equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpanLook)) {
            return false;
        }
        SpanLook s = (SpanLook) o;
        return s.color == this.color && s.fontSize == this.fontSize && s.letterSpacing == this.letterSpacing
                && s.background == this.background && Objects.equals(s.fontWeight, this.fontWeight)
                && Objects.equals(s.fontStyle, this.fontStyle) && Objects.equals(s.fontFamily, this.fontFamily)
                && Objects.equals(s.textDecoration, this.textDecoration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily,
                this.letterSpacing, this.background, this.textDecoration);
    }
}
