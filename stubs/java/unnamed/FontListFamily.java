// Stands in for Compose text's FontListFontFamily (a family given as its fonts).
package unnamed;

import java.util.List;

public final class FontListFamily extends FontFamilyBase {
    public final List fonts;

    public FontListFamily(List fonts) {
        this.fonts = fonts;
    }
}
