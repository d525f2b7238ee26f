// Stands in for Compose UI's DefaultDensity and foundation's navigation-bar inset helpers (an app grab-bag).
package unnamed;

public final class AppUtils {
    private AppUtils() {
    }

    /** Density 1, font scale 1: what a node has before it joins an owner. */
    public static DefaultContext createDefaultContext() {
        return new DefaultContext(1f, 1f);
    }

    /** The navigation bars' bottom inset of the window, in px. */
    public static InsetValues getBottomPaddingForNavBarInset(Object composer) {
        return new InsetValues(0, 0, 0, InsetsHolder.current.side(1 << InsetsHolder.NAVIGATION_BARS, 3));
    }

    /** Pads by fixed insets (px). */
    public static AnyModifier windowInsetsPadding(Modifier2 m, InsetValues insets) {
        // Fixed pixel values, while Compose's windowInsetsPadding follows the window's insets as
        // they change and consumes them for descendants.
        return Mods.windowInsetsPadding(m, insets);
    }

    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** The detail sheet's illustration: full width, image.height tall, rounded, drawn by image.draw. */
    public static void imageBlock(ImageInfo image, Item selection, Composer composer, int changed) {
        Modifier2 sized = ModifierFactory.height(ModifierFactory.fillMaxWidth(ModifierUtils.padding(EmptyModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), image.height);
        DrawModifiers.canvas(DrawModifiers.clip(sized, Shapes.rounded(16.0F)), image.draw, composer, 0);
    }
}
