/*
 * Builds the settings and field-guide screens as composable functions that report to a Composer.
 * Through the scope that endRestartGroup hands back, each registers itself to run again with the
 * same arguments. Both screens wrap their content in page, which stacks children through column
 * and emits text and spacing through text and gap; shipRow draws each field-guide entry. Back
 * presses and the back icon both call the caller's onBack, so where the user lands is up to the
 * caller. The settings screen keeps a remembered flag that swaps its whole content for the quiz
 * panel.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The game's two side screens, reached from the home screen: the settings ("How it plays", with the
 * star gate's quiz) and the field guide of captured ships. Both go home on back. Also the few layout helpers the game's
 * written screens share (home list, result section).
 */
public final class SideScreens {
    private SideScreens() {
    }

    /**
     * One row per game preference; a row's click flips it (PreferenceToggle) and the row shows the
     * new value at once, because the preference states are read here.
     */
    public static void settings(final GamePreferences prefs, final float contentInset, final Function0 onBack,
            Composer composer, final int changed) {
        composer.startRestartGroup(-1650327315);
        // onBack is wired to the back handler before the content branches, so it is in place
        // whichever branch shows.
        ModifierUtils.backHandler(false, onBack, composer, 0, 1);
        // The star gate's quiz (ResultComposables.StatusPanel) takes the screen while it is open.
        Object remembered = composer.rememberedValue();
        // The flag is created only on the first composition, and the same state object is read on
        // every later pass. Setting it, from the quiz's close action or from the quiz row,
        // recomposes this function.
        if (remembered == EmptyMarker.EMPTY) {
            remembered = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        final ParcelableMutableState quiz = (ParcelableMutableState) remembered;
        if (((Boolean) quiz.getValue()).booleanValue()) {
            // Each branch has its own replace-group key, so the composer never mixes the quiz's
            // slots with the page's when the flag flips.
            composer.startReplaceGroup(-1650327316);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // The status bar's top inset is converted from pixels to dp with the current density;
            // it tells the panel how far down to start.
            float top = density.intToDp(ThemeProvider.current(composer).statusBars.top(density));
            ResultComposables.StatusPanel(prefs, top, (Function0) () -> {
                quiz.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1650327317);
            ButtonComposables.screen(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                    (Function3) (scope, c, ch) -> {
                        page((Composer) c, contentInset, (Function2) (cc, cch) -> {
                            Composer k = (Composer) cc;
                            ButtonComposables.iconButton(IconKind2.Back, "Back", null, false, 0.0F, onBack, k, 0, 28);
                            gap(k, 14.0F);
                            // SceneContent 7: "How it plays" and one row per preference.
                            new SceneContent(prefs, (byte) 7).invoke(ColumnScope.INSTANCE, k, Integer.valueOf(6));
                            // SceneContent 1 opens the quiz that eases the star gate, until it is eased.
                            k.startReplaceGroup(-1650327318);
                            // prefs.gateEased is read inside the composition, so once it reads
                            // true the quiz row drops out on the next recomposition.
                            if (!((Boolean) prefs.gateEased.getValue()).booleanValue()) {
                                new SceneContent((Function0) () -> {
                                    quiz.setValue(Boolean.TRUE);
                                    return Unit.INSTANCE;
                                }, (byte) 1).invoke(ColumnScope.INSTANCE, k, Integer.valueOf(0));
                            }
                            k.endReplaceGroup();
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endReplaceGroup();
        }
        // When the composer hands back a scope, its block reruns settings with the captured
        // arguments, so a recomposition can restart just this function. changed is passed through
        // mixBits with bit 1 set.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                settings(prefs, contentInset, onBack, (Composer) c, ComposerUtils.mixBits(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Every kind of ship, drawn as the renderer draws it in flight once captured and as a dashed
     * shadow before, with how many have been caught.
     */
    public static void collection(final GamePreferences prefs, final IconRenderer icons, final float contentInset,
            final Function0 onBack, Composer composer, final int changed) {
        composer.startRestartGroup(1118672416);
        ModifierUtils.backHandler(false, onBack, composer, 0, 1);
        // There is no branch here, so the screen is emitted directly inside the restart group.
        ButtonComposables.screen(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                (Function3) (scope, c, ch) -> {
                    page((Composer) c, contentInset, (Function2) (cc, cch) -> {
                        Composer k = (Composer) cc;
                        ButtonComposables.iconButton(IconKind2.Back, "Back to the map", null, false, 0.0F, onBack, k,
                                0, 28);
                        gap(k, 14.0F);
                        text(k, "Field guide", UiColors.primaryText, TextStyles.title);
                        gap(k, 4.0F);
                        // The counts are read on each composition; for example, 3 owned of 12
                        // kinds reads "3 of 12 kinds captured."
                        text(k, prefs.getShipsOwned() + " of " + Species.ALL.length
                                + " kinds captured. Fly a full circle around a ship to add it.", UiColors.muted,
                                TextStyles.small);
                        gap(k, 18.0F);
                        for (Species species : Species.ALL) {
                            // Each row's group key is offset by the species' ordinal: ordinal 0
                            // uses 1118672417, ordinal 1 the next number. This keeps every row's
                            // group distinct.
                            k.startReplaceGroup(1118672417 + species.ordinal());
                            shipRow(k, icons, species, prefs.getShipCount(species));
                            k.endReplaceGroup();
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, 0);
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                // The same restart pattern as settings, with this screen's arguments.
                collection(prefs, icons, contentInset, onBack, (Composer) c, ComposerUtils.mixBits(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Lays out one species entry. It shows a 56 dp canvas with the ship, a 14 dp gap, then a
     * column filling the remaining width with the name and the catch count. Both lines are muted
     * while caught is 0.
     */
    private static void shipRow(Composer composer, final IconRenderer icons, final Species species, final int caught) {
        row(composer, Mods.padding(EmptyModifier.INSTANCE, 0.0F, 8.0F), (Function2) (c, ch) -> {
            Composer k = (Composer) c;
            DrawingUtils.canvas(Mods.size(EmptyModifier.INSTANCE, 56.0F), (Function1) s -> {
                Canvas2 scope = (Canvas2) s;
                Canvas canvas = scope.nativeCanvas();
                // The canvas size arrives packed in one long: the upper 32 bits hold the width's
                // float bits and the lower 32 bits the height's.
                float w = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float h = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                // The ship shapes reach about 9 units from their centre.
                float k2 = Math.min(w, h) / 20.0F;
                // save and restore bracket the move to the centre and the scale, so drawing at (0,
                // 0) lands in the middle and nothing drawn afterwards is shifted.
                canvas.save();
                canvas.translate(w / 2.0F, h / 2.0F);
                canvas.scale(k2, k2);
                // caught == 0 selects the shadow form, as ShipCallbacks does.
                icons.drawCreatureShape(canvas, species.ordinal(), 0.0F, 0.0F, 0.0F, 0.0F, caught == 0);
                canvas.restore();
                return Unit.INSTANCE;
            }, k, 0);
            UiEmit.spacer(k, Mods.width(EmptyModifier.INSTANCE, 14.0F));
            column(k, Mods.weight(EmptyModifier.INSTANCE, 1.0F, true), (Function2) (c2, ch2) -> {
                Composer k3 = (Composer) c2;
                // species.name() is the enum constant's name, shown as it stands.
                text(k3, species.name(), caught > 0 ? UiColors.primaryText : UiColors.muted, TextStyles.title);
                text(k3, caught > 0 ? "Caught " + caught : "Not caught yet", caught > 0 ? UiColors.accent
                        : UiColors.muted, TextStyles.small);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The column a side screen's content sits in: centred and at most 620 wide, like the home list,
     * clear of the system bars and the bottom inset.
     */
    static void page(Composer composer, float contentInset, Function2 content) {
        // The chain aligns to top centre, caps the width at 620, fills the width up to that cap
        // and pads by the safe-drawing insets. It then adds padding of 20, 22, 20 and contentInset
        // plus 28, so content clears the space the caller reserves at the bottom.
        column(composer, Mods.padding(ModifierFactory.windowInsetsPadding(Mods.fillMaxWidth(ModifierFactory.widthInMax(
                BoxScope.align(DisplayBoundsPolicy.TOP_CENTER), 620.0F), 1.0F), ModifierFactory.safeDrawing), 20.0F,
                22.0F, 20.0F, contentInset + 28.0F), content);
    }

    static void column(Composer composer, Modifier2 modifier, Function2 content) {
        // Children stack top to bottom, aligned to the start edge.
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0), modifier,
                content);
    }

    static void row(Composer composer, Modifier2 modifier, Function2 content) {
        // A vertical alignment makes the policy a row.
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.start, Alignments.centerVertically, composer, 0),
                modifier, content);
    }

    static void text(Composer composer, String text, long color, TextStyle style) {
        TextComposables.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    static void gap(Composer composer, float height) {
        // The spacer gets a height only, so it adds vertical space without taking width.
        UiEmit.spacer(composer, Mods.height(EmptyModifier.INSTANCE, height));
    }
}
