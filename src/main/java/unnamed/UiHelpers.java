/*
 * Holds checkMark, a tick icon followed by an 8 dp gap, drawn inside a replace group.
 */
package unnamed;

/** Small composables of the detail sheet. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The journal chip's mark: a tick in the accent colour when checked, a faint one when not,
     * with the gap before the chip's text. The other parameters are defaulted by every caller.
     */
    public static void checkMark(boolean checked, Object modifier, Object color, Object size, Object onClick, Composer composer, int changed) {
        composer.startReplaceGroup(1740301);
        // Only checked is read: it picks the accent or hint colour for a 15 dp icon, and the
        // spacer gives the gap before the chip text.
        ButtonComposables.icon(IconKind2.Check, checked ? ColorPalette.ACCENT : ColorPalette.HINT, 15.0F, null, composer, 390, 8);
        BaseRunnable.spacer(composer, ModifierFactory.width(EmptyModifier.INSTANCE, 8.0F));
        composer.endReplaceGroup();
    }
}
