/*
 * A composable body that keeps the current fact card in remembered state, so the card survives
 * recomposition. It counts how many trivia groups have been read to build the status line. It lays
 * out a back button, a heading, the status and the card in a top-centred column. The card's "Next
 * card" action first marks the shown fact as read through RunResult, then draws the next fact from
 * the same router. The screen therefore moves on only when that action runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ActionPanel's screen: fact cards one after another, the least read first, each counted once
 * read (five open the bonus level), under a back button and how many have been read.
 */
public final class FactReaderContent implements Function3 {
    public final float inset;
    public final Function0 onBack;
    public final GamePreferences prefs;
    public final IconRenderer icons;

    public FactReaderContent(float inset, Function0 onBack, GamePreferences prefs, IconRenderer icons) {
        this.inset = inset;
        this.onBack = onBack;
        this.prefs = prefs;
        this.icons = icons;
    }

    /**
     * Takes the Compose scope, the composer and the changed-flags int, and always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the inputs are unchanged and the composer allows skipping, the whole body is
        // skipped and the previous output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CachedRouter router = prefs.triviaState;
        // The first composition finds the empty marker and picks a fact; later recompositions
        // reuse the same state, so the card does not change on each redraw.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // Topic 2 takes in both topics, orbit and moon.
            remembered = ComposeStateFactory.mutableStateOf(router.selectGroup(2));
            composer.updateRememberedValue(remembered);
        }
        MutableState fact = (MutableState) remembered;
        // A group counts as read when its entry in groupWeights is above zero, however large that
        // entry is.
        int read = 0;
        for (int count : router.groupWeights) {
            if (count > 0) {
                read++;
            }
        }
        // Example: with 3 groups read the line asks for 5 - 3 = 2 more; from 5 read onward it only
        // reports the count.
        String status = read < 5
                ? "Read " + (5 - read) + " more to open \u201c" + ((LevelConfig) LevelCatalog.factsLevel.getValue()).title + "\u201d."
                : "You have read " + read + ".";
        // The column is padded by 20 at the sides and 24 at the bottom, sits inset + 16 from the
        // top, and is at most 620 wide.
        Modifier2 column = ModifierFactory.widthInMax(ModifierUtils.paddingDefault(BoxScope.align(Dispatcher.topCenter),
                20.0F, inset + 16.0F, 20.0F, 24.0F, 0), 620.0F);
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0), column,
                (Function2) (c, ch) -> {
                    Composer inner = (Composer) c;
                    ButtonComposables.secondaryButton("Back", null, onBack, inner, 0, 2);
                    BaseRunnable.spacer(inner, ModifierFactory.height(ModifierRoot.INSTANCE, 16.0F));
                    TextComposables.text("Fact cards", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.HEADLINE, inner, 6, 0, 131070);
                    TextComposables.text(status, null, UiColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.BODY, inner, 0, 0, 131066);
                    // The action marks the fact that is currently shown before it replaces it;
                    // swapping these two steps would mark the new card instead of the one just
                    // read.
                    ResultComposables.FactCard((QuizFact) fact.getValue(), icons, "Next card", () -> {
                        RunResult.markRead(prefs, (QuizFact) fact.getValue());
                        fact.setValue(router.selectGroup(2));
                        return Unit.INSTANCE;
                    }, inner, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
