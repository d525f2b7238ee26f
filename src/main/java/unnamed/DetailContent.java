/*
 * Composes the detail panel for one scale item. The whole panel is clickable and clears the shared
 * selection when tapped. Inside, it stacks the name, an optional designation and a distance line.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0, the cosmic scale's detail of the selected item: its name, designation and distance;
 * tapping the panel closes it. Nothing shows while no item is selected (the fade-out).
 */
public final class DetailContent implements Function3 {
    public final InfoItem item;
    public final SkyViewState2 skyViewState;
    public final MutableValue selectedState;
    public final byte kind;

    public DetailContent(InfoItem item, SkyViewState2 skyViewState, MutableValue selectedState, byte kind) {
        this.item = item;
        this.skyViewState = skyViewState;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With no item, this returns at once and draws nothing, not even the clickable panel.
        if (item == null) {
            return Unit.INSTANCE;
        }
        // Tapping anywhere on the panel sets the selection to null, the same effect as
        // ClickAction's back press.
        Modifier2 m = ClickableElement.clickable(Mods.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 10.0f), true, null, null,
                (Function0) () -> {
                    selectedState.setValue(null);
                    return Unit.INSTANCE;
                }, 0);
        UiComponentsKt.panel(m, 0.0f, 0L, null, (Function3) (s, c, ch) -> {
            Composer inner = (Composer) c;
            ScaleContent.line(item.name, ColorPalette.TEXT, TextStyles.HEADING, inner);
            // The designation line is skipped when it is null or empty, so the panel shows two or
            // three lines.
            if (item.designation != null && !item.designation.isEmpty()) {
                ScaleContent.line(item.designation, ColorPalette.MUTED, TextStyles.LABEL_MEDIUM, inner);
            }
            // The distance text comes from item.brightness, formatted by
            // SpaceScaleUtils.formatDistance, with " away" appended.
            ScaleContent.line(SpaceScaleUtils.formatDistance(item.brightness) + " away", ColorPalette.LABEL, TextStyles.SMALL, inner);
            return Unit.INSTANCE;
        }, composer, 0, 14);
        return Unit.INSTANCE;
    }
}
