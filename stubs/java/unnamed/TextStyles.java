// The app's named text styles (sizes in sp, line heights in sp).
package unnamed;

public final class TextStyles {
    public static final TextStyle DISPLAY = style(32, 40, FontWeightValue.BOLD);
    public static final TextStyle HEADLINE = style(24, 32, FontWeightValue.SEMI_BOLD);
    public static final TextStyle TITLE = style(20, 26, FontWeightValue.MEDIUM);
    public static final TextStyle HEADING = style(18, 24, FontWeightValue.SEMI_BOLD);
    public static final TextStyle BODY = style(16, 22, FontWeightValue.NORMAL);
    public static final TextStyle LABEL = style(14, 20, FontWeightValue.MEDIUM);
    public static final TextStyle LABEL_MEDIUM = style(12, 16, FontWeightValue.MEDIUM);
    public static final TextStyle LABEL_SMALL = style(11, 16, FontWeightValue.MEDIUM);
    public static final TextStyle SMALL = style(13, 18, FontWeightValue.NORMAL);
    public static final TextStyle CAPTION = style(12, 16, FontWeightValue.NORMAL);
    public static final TextStyle body = BODY;
    public static final TextStyle bodyStyle = BODY;
    public static final TextStyle title = TITLE;
    public static final TextStyle caption = CAPTION;
    public static final TextStyle captionStyle = CAPTION;
    public static final TextStyle small = SMALL;
    public static final TextStyle detail = SMALL;
    public static final TextStyle heading = HEADING;
    public static final TextStyle headingStyle = HEADING;
    public static final TextStyle labelStyle = LABEL;

    private TextStyles() {
    }

    static TextStyle style(float sizeSp, float lineHeightSp, FontWeight weight) {
        return new TextStyle(ColorPalette.TEXT, TextUnitBits.sp(sizeSp), weight, null, TextUnitBits.sp(lineHeightSp));
    }
}
