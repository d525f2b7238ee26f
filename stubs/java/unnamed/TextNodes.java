// Stands in for Compose's Text / BasicText composables: one leaf layout node whose modifier chain
// ends in a TextLayoutElement. The text bags (TextComposables, Texts, TextViews, ...) call these.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextNodes {
    static final Function2 SET_MODIFIER = (node, value) -> {
        ((LayoutContext) node).setModifier(value);
        return Unit.INSTANCE;
    };
    static final Function2 SET_POLICY = (node, value) -> {
        ((LayoutContext) node).setMeasurePolicy(value);
        return Unit.INSTANCE;
    };

    private TextNodes() {
    }

    /**
     * Text$default. defaults bit i set: parameter i takes its default. Bits: 1 modifier, 2 color,
     * 3 font size, 5 font style, 8 letter spacing, 10 text align, 11 line height, 12 overflow,
     * 13 soft wrap, 14 max lines, 15 min lines, 17 style.
     */
    public static void text(CharSequence text, Modifier2 modifier, long color, long fontSize, FontSlant fontStyle,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Modifier2 m = (defaults & (1 << 1)) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long c = (defaults & (1 << 2)) != 0 ? TextUnitBits.NO_COLOR : color;
        long size = (defaults & (1 << 3)) != 0 ? TextUnitBits.UNSPECIFIED : fontSize;
        FontSlant slant = (defaults & (1 << 5)) != 0 ? null : fontStyle;
        long spacing = (defaults & (1 << 8)) != 0 ? TextUnitBits.UNSPECIFIED : letterSpacing;
        TextAlign align = (defaults & (1 << 10)) != 0 ? null : textAlign;
        long height = (defaults & (1 << 11)) != 0 ? TextUnitBits.UNSPECIFIED : lineHeight;
        int ov = (defaults & (1 << 12)) != 0 ? TextLayouts.CLIP : overflow;
        boolean wrap = (defaults & (1 << 13)) != 0 || softWrap;
        int max = (defaults & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines;
        int min = (defaults & (1 << 15)) != 0 ? 1 : minLines;
        // A defaulted or non-TextStyle style gives TextStyles.BODY, while Compose's Text reads
        // LocalTextStyle.current.
        TextStyle s = (defaults & (1 << 17)) != 0 || !(style instanceof TextStyle) ? TextStyles.BODY : (TextStyle) style;
        emit(text, m, resolve(s, c, size, slant, spacing, align, height), ov, wrap, max, min, composer);
    }

    /**
     * BasicText with every argument given. The styled-text callers pass 0 overflow, false soft wrap
     * and 0 max lines, which no caller can mean (no line would show), so those read as the defaults.
     */
    public static void styledText(CharSequence text, Modifier2 modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer) {
        // Compose's BasicText rejects a maxLines or minLines below 1 with an exception, while this
        // stub reads maxLines 0 as unlimited and raises minLines to 1.
        boolean unset = maxLines <= 0;
        TextStyle s = style instanceof TextStyle ? (TextStyle) style : TextStyles.BODY;
        emit(text, modifier == null ? EmptyModifier.INSTANCE : modifier,
                resolve(s, color == 0L ? TextUnitBits.NO_COLOR : color, fontSize, null, letterSpacing, null, lineHeight),
                overflow <= 0 ? TextLayouts.CLIP : overflow, unset || softWrap, unset ? Integer.MAX_VALUE : maxLines,
                Math.max(1, minLines), composer);
    }

    // Set arguments win over the style; the colour falls back to the theme's text colour.
    static TextStyle resolve(TextStyle style, long color, long fontSize, FontSlant fontStyle, long letterSpacing,
            TextAlign align, long lineHeight) {
        TextStyle merged = style.merge(color, fontSize, null, letterSpacing, align, lineHeight);
        SpanLook span = merged.spanStyle;
        // Compose's Text takes an unset colour from LocalContentColor, while here it is always
        // ColorPalette.TEXT.
        if (fontStyle != null || span.color == TextUnitBits.NO_COLOR) {
            span = new SpanLook(span.color == TextUnitBits.NO_COLOR ? ColorPalette.TEXT : span.color, span.fontSize,
                    span.fontWeight, fontStyle != null ? fontStyle : span.fontStyle, span.fontSynthesis, span.fontFamily,
                    span.fontFeatureSettings, span.letterSpacing, span.baselineShift, span.textGeometricTransform,
                    span.localeList, span.background, span.textDecoration, span.shadow, 0);
            merged = new TextStyle(span, merged.paragraphStyle);
        }
        return merged;
    }

    // A leaf node (ReusableComposeNode) whose modifier ends in the text element.
    static void emit(CharSequence text, Modifier2 modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer) {
        Modifier2 m = modifier.then(new TextLayoutElement(text, style, overflow, softWrap, maxLines, minLines));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(SET_POLICY, composer, SpacerMeasurePolicy.INSTANCE);
        ComposerUtils.set(SET_MODIFIER, composer, m);
        composer.endNode();
    }
}
