/*
 * Shared composable helpers: panel lays out a clipped, filled and padded column around its
 * content, and actionLink renders text that runs a callback when tapped.
 */
package unnamed;

/** The app's small shared UI pieces. */
public final class UiComponentsKt {
    private UiComponentsKt() {
    }

    /**
     * A rounded, slightly see-through surface holding a column of content (ColumnScope, composer,
     * changed). defaults bit i set: parameter i takes its default; bits 1 corner radius (18 dp),
     * 2 colour (the surface at 92%), 3 inner padding (14 dp on every side).
     */
    public static void panel(Modifier2 modifier, float cornerRadius, long color, PaddingValues padding,
            Object content, Composer composer, int changed, int defaults) {
        // The defaults mask is tested at 2, 4 and 8, so bit 0 is never read; a null padding also
        // falls back to 14 dp even when bit 3 is clear.
        float radius = (defaults & 2) != 0 ? 18.0f : cornerRadius;
        long background = (defaults & 4) != 0 ? Colors.withAlpha(0.92f, ColorPalette.SURFACE) : color;
        PaddingValues inner = (defaults & 8) != 0 || padding == null ? new PaddingValues(14.0f, 14.0f, 14.0f, 14.0f) : padding;
        ModifierSpec shape = ShapeFactory.rounded(radius);
        // Order matters: clip and background share the rounded shape, and padding comes last so
        // the fill covers the padding and only the content is inset.
        Modifier2 m = Mods.padding(Mods.background(Mods.clip(modifier, shape), background, shape), inner);
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0), m,
                (kotlin.jvm.functions.Function2) (c, ch) -> Lambdas.call3(content, ColumnScope.INSTANCE, c, 0));
    }

    /** A line of text in color that runs onClick when tapped, for links inside a screen's text. */
    public static void actionLink(String label, Modifier2 modifier, long color, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // A null modifier is replaced by the empty one so clickable always has a chain to extend.
        Modifier2 m = BorderModifiers.clickable(modifier == null ? EmptyModifier.INSTANCE : modifier, true, null, null, onClick, 12);
        TextComposable.text(label, m, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131064);
    }
}
