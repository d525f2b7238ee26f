/*
 * Composes the star-gate quiz screen inside a box: a Back button and a heading, then either the
 * current question or the result. While neither passed nor failed is set, it shows the running
 * right count and the question held in question. Each answer updates the trivia record, bumps one
 * of the two counters and stores the next candidate back into question, which recomposes the
 * screen. passed and failed are fixed at construction, so the result appears only once the caller
 * rebuilds this block with new values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * StatusPanel's screen, the star-gate quiz: questions from the first zone until three are right
 * (rightCount) or two wrong (wrongCount), then the outcome and a way back.
 */
public final class ChoiceLambda implements Function3 {
    public final float inset;
    public final Function0 onBack;
    public final boolean passed;
    public final ParcelableIntState rightCount;
    public final List options;
    public final GamePreferences prefs;
    public final MutableCell question;
    public final ParcelableIntState wrongCount;
    public final boolean failed;

    public ChoiceLambda(float inset, Function0 onBack, boolean passed, ParcelableIntState rightCount, List options,
            GamePreferences prefs, MutableCell question, ParcelableIntState wrongCount, boolean failed) {
        this.inset = inset;
        this.onBack = onBack;
        this.passed = passed;
        this.rightCount = rightCount;
        this.options = options;
        this.prefs = prefs;
        this.question = question;
        this.wrongCount = wrongCount;
        this.failed = failed;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body when the composer reports no change that needs it.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A column aligned top-centre, padded 20 at the sides, inset + 16 at the top and 24 at the
        // bottom, and at most 620 wide.
        Modifier2 column = ModifierFactory.widthInMax(ModifierUtils.paddingDefault(BoxScope.align(Dispatcher.topCenter),
                20.0F, inset + 16.0F, 20.0F, 24.0F, 0), 620.0F);
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0), column,
                (Function2) (c, ch) -> {
                    Composer inner = (Composer) c;
                    ButtonComposables.secondaryButton("Back", null, onBack, inner, 0, 2);
                    BaseRunnable.spacer(inner, ModifierFactory.height(ModifierRoot.INSTANCE, 16.0F));
                    TextComposables.text("Answer three questions to need 6 stars", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, TextStyles.HEADLINE, inner, 6, 0, 131070);
                    if (!passed && !failed) {
                        // Distinct replace-group keys keep the quiz and the outcome in separate
                        // slots.
                        inner.startReplaceGroup(623883401);
                        TextComposables.text(rightCount.getIntValue() + " of 3 right. A second wrong answer ends the quiz.",
                                null, UiColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, inner, 0, 0,
                                131066);
                        // The question is read once here, so onAnswered records the outcome
                        // against the question that was on screen, even after question changes.
                        QuizQuestion shown = (QuizQuestion) question.getValue();
                        Function1 label = right -> "Next";
                        Function1 onAnswered = right -> {
                            CachedRouter router = prefs.triviaState;
                            router.recordOutcome(shown, (Boolean) right);
                            // Saved after every answer, so the record survives leaving the quiz
                            // midway.
                            prefs.saveTrivia();
                            ParcelableIntState counter = (Boolean) right ? rightCount : wrongCount;
                            counter.setIntValue(counter.getIntValue() + 1);
                            // The new question is written to the cell, which recomposes this block
                            // with it.
                            question.setValue(router.selectCandidate(1));
                            return Unit.INSTANCE;
                        };
                        ResultComposables.QuestionCard(shown, options, label, onAnswered, inner, 0);
                        inner.endReplaceGroup();
                    } else {
                        inner.startReplaceGroup(623883402);
                        // Both flags set counts as a failure; only passed without failed shows the
                        // success text.
                        String outcome = passed && !failed
                                ? "Done. The way out now needs 6 stars from Low orbit."
                                : "Not this time. Come back and try again.";
                        TextComposables.text(outcome, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY,
                                inner, 0, 0, 131070);
                        BaseRunnable.spacer(inner, ModifierFactory.height(ModifierRoot.INSTANCE, 20.0F));
                        ButtonComposables.primaryButton("Back to the map", ModifierFactory.fillWidthElement, onBack,
                                inner, 54, 0);
                        inner.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
