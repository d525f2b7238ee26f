/*
 * Fills the home screen's lazy list in a fixed order: the Outbound intro with its start button,
 * tonight's run panel, one card per level, then the field guide row and the How it plays button.
 * Each item is a composable lambda that reads prefs when composed, so best scores, stars and ship
 * counts show the saved values at that moment. Every start button passes its LevelConfig to
 * onStart, and the guide row and settings button call their own callbacks.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The game home's list (the lazy-list content of BottomBarContent): the Outbound card flying the
 * suggested level, tonight's generated run, one card per level with its lock line, the field guide
 * and the settings.
 */
public final class BottomBarArgs implements Function1 {
    public final GamePreferences prefs;
    public final LevelConfig suggested;
    public final Function1 onStart;
    public final IconRenderer icons;
    public final Function0 onOpenSettings;
    public final boolean moonless;
    public final LevelConfig tonightLevel;
    public final String dateLabel;
    public final Function0 onOpenCollection;

    public BottomBarArgs(GamePreferences prefs, LevelConfig suggested, Function1 onStart, IconRenderer icons,
            Function0 onOpenSettings, boolean moonless, LevelConfig tonightLevel, String dateLabel,
            Function0 onOpenCollection) {
        this.prefs = prefs;
        this.suggested = suggested;
        this.onStart = onStart;
        this.icons = icons;
        this.onOpenSettings = onOpenSettings;
        this.moonless = moonless;
        this.tonightLevel = tonightLevel;
        this.dateLabel = dateLabel;
        this.onOpenCollection = onOpenCollection;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Items appear on screen in the order they are added here.
        scope.item((Function3) (s, c, ch) -> {
            outbound((Composer) c);
            return Unit.INSTANCE;
        });
        scope.item((Function3) (s, c, ch) -> {
            tonight((Composer) c);
            return Unit.INSTANCE;
        });
        // Low orbit first, then its bonus and the wreck that closes it, then the second zone.
        ArrayList cards = new ArrayList();
        ArrayList later = new ArrayList();
        // Tier 1 levels keep their catalogue order at the front, followed by the facts level and
        // the last level, then every level of the other tiers in catalogue order.
        for (Object level : LevelCatalog.getLevels()) {
            (((LevelConfig) level).tier == 1 ? cards : later).add(level);
        }
        cards.add(LevelCatalog.factsLevel.getValue());
        cards.add(LevelCatalog.lastLevel());
        cards.addAll(later);
        // One FactCardContent renders every card by position, so the count given must match the
        // list it receives.
        scope.items(cards.size(), new FactCardContent(cards, prefs, cards, onStart));
        scope.item((Function3) (s, c, ch) -> {
            guideRow((Composer) c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void outbound(Composer composer) {
        SideScreens.text(composer, "Outbound", UiColors.primaryText, TextStyles.DISPLAY);
        SideScreens.gap(composer, 6.0F);
        SideScreens.text(composer, "Fly out from your own sky. Your light is your score and your lives, and the trail"
                + " behind you does the work.", UiColors.primaryText, TextStyles.body);
        SideScreens.gap(composer, 20.0F);
        // A level with a saved score has been flown before.
        final LevelConfig level = suggested;
        // A saved best above 0 adds "again": title Drift with best 120 reads Fly “Drift” again,
        // and with best 0 just Fly “Drift”.
        String label = "Fly \u201c" + level.title + (prefs.getBestScore(level.id) > 0 ? "\u201d again" : "\u201d");
        ButtonComposables.primaryButton(label, ModifierFactory.fillMaxWidth, () -> {
            onStart.invoke(level);
            return Unit.INSTANCE;
        }, composer, 48, 0);
        SideScreens.gap(composer, 24.0F);
    }

    private void tonight(Composer composer) {
        UiComponentsKt.panel(ModifierFactory.fillMaxWidth, 0.0F, 0L, null, (Function3) (s, c, ch) -> {
            Composer k = (Composer) c;
            SideScreens.text(k, tonightLevel.title, UiColors.primaryText, TextStyles.heading);
            SideScreens.text(k, dateLabel + ", " + tonightLevel.subtitle.toLowerCase(), UiColors.muted,
                    TextStyles.small);
            if (moonless) {
                // Each branch opens its own replace group with a distinct key, so toggling
                // moonless adds or drops the line without mixing up the composer's slots.
                k.startReplaceGroup(1620243003);
                SideScreens.text(k, "No moon tonight: a lantern is out.", UiColors.highlight, TextStyles.small);
                k.endReplaceGroup();
            } else {
                k.startReplaceGroup(1620243004);
                k.endReplaceGroup();
            }
            SideScreens.gap(k, 8.0F);
            // Tonight's scores are cleared when the day changes.
            int best = prefs.getBestScore(tonightLevel.id);
            SideScreens.row(k, EmptyModifier.INSTANCE, (Function2) (c2, ch2) -> {
                Composer k2 = (Composer) c2;
                TonightScreenKt.DotBadge(prefs.getStars(tonightLevel.id), 0, k2, EmptyModifier.INSTANCE);
                UiEmit.spacer(k2, Mods.width(EmptyModifier.INSTANCE, 8.0F));
                // A best of 0 or less shows Not flown yet instead of a score.
                SideScreens.text(k2, best > 0 ? "Best " + best : "Not flown yet", UiColors.muted, TextStyles.small);
                return Unit.INSTANCE;
            });
            SideScreens.gap(k, 10.0F);
            // Starts tonightLevel, not suggested, through the same onStart.
            ButtonComposables.secondaryButton("Fly tonight's run", ModifierFactory.fillMaxWidth, () -> {
                onStart.invoke(tonightLevel);
                return Unit.INSTANCE;
            }, k, 48, 0);
            return Unit.INSTANCE;
        }, composer, 0, 6);
        // Separates the panel from the first level card.
        SideScreens.gap(composer, 20.0F);
    }

    private void guideRow(Composer composer) {
        SideScreens.gap(composer, 20.0F);
        // The whole row is clickable and opens the collection; the text column takes weight 1, so
        // the forward icon sits at the right end.
        SideScreens.row(composer, BorderModifiers.clickable(ModifierFactory.fillMaxWidth, true, null, null,
                onOpenCollection, 15), (Function2) (c, ch) -> {
                    Composer k = (Composer) c;
                    SideScreens.column(k, Mods.weight(EmptyModifier.INSTANCE, 1.0F, true), (Function2) (c2, ch2) -> {
                        Composer k2 = (Composer) c2;
                        SideScreens.text(k2, "Field guide", UiColors.primaryText, TextStyles.title);
                        // Counts captured kinds against the length of Species.ALL, for example 3
                        // of 12.
                        SideScreens.text(k2, prefs.getShipsOwned() + " of " + Species.ALL.length
                                + " kinds of ship captured.", UiColors.muted, TextStyles.body);
                        return Unit.INSTANCE;
                    });
                    ButtonComposables.icon(IconKind2.Forward, UiColors.accent, 18.0F, null, k, 390, 8);
                    return Unit.INSTANCE;
                });
        SideScreens.gap(composer, 12.0F);
        // The How it plays button opens the settings through onOpenSettings.
        ButtonComposables.secondaryButton("How it plays", ModifierFactory.fillMaxWidth, onOpenSettings, composer, 48,
                0);
        SideScreens.gap(composer, 32.0F);
    }
}
