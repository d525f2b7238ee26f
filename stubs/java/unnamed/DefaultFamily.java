// Stands in for Compose text's DefaultFontFamily (the platform's default typeface).
package unnamed;

public final class DefaultFamily extends FontFamilyBase {
    public static final DefaultFamily INSTANCE = new DefaultFamily();
}
