// The app's text styles in the secondary text colour.
package unnamed;

public final class SecondaryTextStyles {
    public static final TextStyle BODY = TextStyle.copy(TextStyles.BODY, ColorPalette.secondaryText, 0L, 0L, null, 0xFFFFFE);

    private SecondaryTextStyles() {
    }
}
