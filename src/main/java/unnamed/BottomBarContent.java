/*
 * Composable lambda body, called with a BoxScope, a Composer and change flags, that lays out a
 * bottom bar. The bar is centred at the top, fills the width up to a cap of 620, and has bottom
 * padding that grows with the given height. It remembers one BottomBarArgs built from its nine
 * captured values. It rebuilds that object only when the composer reports a change in any of them,
 * then passes it as the content lambda to ResultsKt.BottomBar.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BottomBarContent implements Function3 {
    public final float height;
    public final IconRenderer colors;
    public final GamePreferences shape;
    public final LevelConfig tonalElevation;
    public final Function1 content;
    public final Function0 windowInsets;
    public final boolean visible;
    public final LevelConfig elevation;
    public final String label;
    public final Function0 onClick;

    public BottomBarContent(float height, IconRenderer colors, GamePreferences shape,
        LevelConfig tonalElevation, 
        Function1 content, Function0 windowInsets,
        boolean visible,
        LevelConfig elevation,
        String label, Function0 onClick) {
        this.height = height;
        this.colors = colors;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.windowInsets = windowInsets;
        this.visible = visible;
        this.elevation = elevation;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope scope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        scope.getClass();
        // When the caller gave no change information for the scope (both bits of 6 clear), the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs when shouldSkip returns true. It is given bit 1 and whether the flags
        // masked by 19 differ from 18. Otherwise the group is skipped to its end.
        if (composer.shouldSkip(flags & 1, (flags & 19) != 18)) {
            Modifier2 modifier = ModifierFactory.align(ModifierFactory.fillMaxWidth(ModifierFactory.widthInMax(BoxScope.align(DisplayBoundsPolicy.TOP_CENTER), 620.0F), 1.0F), ModifierFactory.DEFAULT);
            // Bottom padding is the given height plus 28, so a height of 56 gives bottom padding
            // 84, while the other three sides stay fixed.
            PaddingValues padding = new PaddingValues(20.0F, 22.0F, 20.0F, this.height + 28.0F);
            IconRenderer colors = this.colors;
            // Each captured value is checked with a non-short-circuit |=, so the composer records
            // every value, and invalid becomes true if any one of them changed.
            boolean invalid = composer.changedInstance(colors);
            GamePreferences shape = this.shape;
            invalid |= composer.changedInstance(shape);
            LevelConfig tonalElevation = this.tonalElevation;
            invalid |= composer.changedInstance(tonalElevation);
            Function1 content = this.content;
            invalid |= composer.changed(content);
            Function0 windowInsets = this.windowInsets;
            invalid |= composer.changed(windowInsets);
            boolean visible = this.visible;
            invalid |= composer.changedFlag(visible);
            LevelConfig elevation = this.elevation;
            invalid |= composer.changedInstance(elevation);
            String label = this.label;
            invalid |= composer.changed(label);
            Function0 onClick = this.onClick;
            invalid |= composer.changed(onClick);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on first composition, so the args
            // are built in that case as well as on any change.
            if (invalid || rememberedValue == EmptyMarker.EMPTY) {
                BottomBarArgs args = new BottomBarArgs(shape, tonalElevation, content, colors, windowInsets, visible, elevation, label, onClick);
                composer.updateRemembered(args);
                rememberedValue = args;
            }
            ResultsKt.BottomBar(0, 506, null, null, null, null, (Function1) rememberedValue, composer, null, modifier, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
