/*
 * Emits the bottom bar and the notice card straight into the composer. Each public method opens
 * layout nodes through node and closes them with composer.end, so every start must be matched
 * before the method returns. bar opens the row node, then for each SkyMode a replace group and a
 * column node holding its icon and label; a tap writes that mode into skyModeState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The root's bottom bar: one button a SkyMode, the current one lit, and the notice above it. ScreenContent lays it over the
 * bottom of the mode's screen and leaves it out while a game run is flown (frozenState); the
 * screens keep their content clear of it through their contentInset.
 */
public final class ModeBar {
    /** The bar's height above the navigation bar, in dp: the inset the screens pad by. */
    public static final float HEIGHT = 64.0f;
    // Drawn by SkyIconPainter: the sky, the Moon for tonight, layers of distance, the guide's
    // journal, and the game's craft; in SkyMode order.
    private static final IconKind2[] ICONS = {IconKind2.Star, IconKind2.Moon, IconKind2.Layers, IconKind2.Journal, IconKind2.Aircraft};

    private ModeBar() {
    }

    public static void bar(SkyViewState2 vm, SkyMode current, Composer composer) {
        // The bar is aligned to the bottom centre at full width, padded by the navigation bar
        // inset, and its height is set to HEIGHT.
        Modifier2 barModifier = ModifierFactory.height(AppUtils.windowInsetsPadding(ModifierUtils.background(ColorPalette.SURFACE,
                ModifierFactory.fillMaxWidth(BoxScope.align(Dispatcher.bottomCenter), 1.0F)), AppUtils.getBottomPaddingForNavBarInset(composer)), HEIGHT);
        node(composer, LayoutFactory.rowPolicy(Arrangements.START, DisplayBoundsPolicy.HORIZONTAL_BIAS_CENTER, composer, 48), barModifier);
        for (SkyMode mode : SkyMode.values()) {
            // Keying each group by the mode's ordinal gives every button its own group, so the
            // emitted slots stay matched to their mode across recompositions.
            composer.startReplaceGroup(mode.ordinal());
            boolean active = mode == current;
            long color = active ? ColorPalette.ACCENT : ColorPalette.MUTED;
            Function0 select = () -> {
                vm.skyModeState.setValue(mode);
                return Unit.INSTANCE;
            };
            // The current mode's button is disabled, so tapping it again does nothing. Each
            // button's weight of 1 shares the bar's width equally. ICONS is indexed by ordinal, so
            // it needs one entry per SkyMode in declaration order.
            Modifier2 item = BorderModifiers.clickable(new WeightModifier(1.0F, true), !active, mode.name(), new SemanticsCallback(0), select, 8);
            node(composer, MeasurePolicies.columnPolicy(Arrangements.START, DisplayBoundsPolicy.VERTICAL_BIAS_CENTER, composer, 48), item);
            ButtonComposables.icon(ICONS[mode.ordinal()], color, 24.0F, null, composer, 0, 8);
            TextComposable.text(mode.name(), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL_SMALL, composer, 384, 12582912, 131066);
            // The first end closes the column node opened by node and the second closes the
            // replace group; the end after the loop closes the row.
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
    }

    /** The notice (noticeState) in a card above the bar; a tap on it puts it away. */
    public static void notice(SkyViewState2 vm, String text, Composer composer) {
        Function0 dismiss = () -> {
            vm.noticeState.setValue(null);
            return Unit.INSTANCE;
        };
        ModifierSpec shape = ShapeFactory.rounded(16.0F);
        // The card keeps 16 dp from each side and sits HEIGHT + 12 = 76 dp above the bottom inset,
        // which clears the bar by 12 dp.
        Modifier2 card = ModifierUtils.paddingDefault(AppUtils.windowInsetsPadding(BoxScope.align(Dispatcher.bottomCenter), AppUtils.getBottomPaddingForNavBarInset(composer)), 16.0F, 0.0F, 16.0F, HEIGHT + 12.0F, 0);
        card = ModifierUtils.paddingAll(BorderModifiers.clickable(ModifierUtils.border(ModifierUtils.background(ColorPalette.SURFACE, BorderModifiers.clip(card, shape)), ColorPalette.BORDER, shape), true, "Close", new SemanticsCallback(0), dismiss, 8), 16.0F);
        node(composer, RememberUtils.boxPolicy(GlobalAlign.TOP_LEFT, false), card);
        TextComposable.text(text, null, ColorPalette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 384, 12582912, 131066);
        composer.end(true);
    }

    /** Starts a layout node with the policy and modifier; the caller ends it with end(true). */
    private static void node(Composer composer, Object policy, Modifier2 modifier) {
        // The key hash, the locals and the materialized modifier are taken before startNode and
        // then applied through the setters. A node is constructed only while the composer is
        // inserting; otherwise the existing one is reused.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier2 materialized = ModifierUtils.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, locals);
        BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        BaseRunnable.init(composer, NodeSetters.INIT);
        BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, materialized);
    }
}
