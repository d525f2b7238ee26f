/*
 * Composes the result card's body. The branch depends on the card held in shown and on whether
 * phase is below 0, meaning the run has not started. With no card, it offers the three head-start
 * choices. With a question or a fact, it shows that card, and its button calls close. close either
 * starts the run, carries a crashed run on, or marks the reward claimed and clears result. The
 * three branches use separate replace groups, so switching branch never reuses another branch's
 * slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The run panel's result card. Before a held run starts it offers the head start (a question, a
 * fact card, or skipping), whose outcome becomes the run's assist level through phase: a right
 * answer 2, a wrong one or a card 1, skipping 0. After the run it shows the claimed reward's card,
 * or the question whose right answer carries a crashed run on.
 */
public final class ResultCardContent implements Function3 {
    public final EffectConfig session;
    public final RunResult shown;
    public final MutableState result;
    public final GamePreferences prefs;
    public final ParcelableIntState phase;
    public final MutableState rewardClaimed;
    public final Function0 onContinue;
    public final IconRenderer icons;

    public ResultCardContent(EffectConfig session, RunResult shown, MutableState result, GamePreferences prefs,
            ParcelableIntState phase, MutableState rewardClaimed, Function0 onContinue, IconRenderer icons) {
        this.session = session;
        this.shown = shown;
        this.result = result;
        this.prefs = prefs;
        this.phase = phase;
        this.rewardClaimed = rewardClaimed;
        this.onContinue = onContinue;
        this.icons = icons;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When nothing this lambda reads has changed and the composer allows it, the whole group
        // is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CachedRouter router = prefs.triviaState;
        // The zone tier selects which questions and fact groups are offered.
        int zone = session.shape.tier;
        // A phase below 0 means no assist level is set yet, so the card is the pre-run head start.
        // Every close from that state writes a phase of 0 or more.
        boolean headStart = phase.getIntValue() < 0;
        RunResult card = this.shown;
        // With no card shown, the head-start panel is composed. Its first argument tells it
        // whether a question candidate exists for the zone.
        if (card == null) {
            composer.startReplaceGroup(-1463902001);
            // The three callbacks ask a question, show a fact card from the zone's group, or skip.
            // Skipping sets phase to 0, so the run starts with no assist and no card.
            ResultComposables.HeadStartPanel(router.selectCandidate(zone) != null, () -> {
                result.setValue(RunResult.quiz(prefs, zone, false));
                return Unit.INSTANCE;
            }, () -> {
                result.setValue(new RunResult(null, null, router.selectGroup(zone), false));
                return Unit.INSTANCE;
            }, () -> {
                phase.setIntValue(0);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        } else if (card.question != null) {
            composer.startReplaceGroup(-1463902002);
            Function1 label = right -> headStart
                    ? ((Boolean) right ? "Fly with 20 more light" : "Fly with 10 more light")
                    : card.carryOn && (Boolean) right ? "Carry on flying" : "Back to the results";
            // An answer is recorded and saved before the card closes, so the outcome persists even
            // if closing moves the screen on. A right answer gives assist 2 and counts as success.
            Function1 onAnswered = right -> {
                router.recordOutcome(card.question, (Boolean) right);
                prefs.saveTrivia();
                close(card, (Boolean) right ? 2 : 1, (Boolean) right);
                return Unit.INSTANCE;
            };
            // The label callback gives the button text for each outcome. Before the run, a right
            // answer reads "Fly with 20 more light" and a wrong one "Fly with 10 more light".
            // After a crash, only a right answer carries on.
            ResultComposables.QuestionCard(card.question, card.options, label, onAnswered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1463902003);
            // A fact card has only one outcome, so its label is worked out once and not per
            // answer.
            String label = headStart ? "Fly with 10 more light" : card.carryOn ? "Carry on flying" : "Back to the results";
            ResultComposables.FactCard(card.fact, icons, label, () -> {
                // A claimed reward was counted when it was claimed.
                if (headStart || card.carryOn) {
                    // For a reward card that is not a carry-on, markRead is skipped here.
                    RunResult.markRead(prefs, card.fact);
                }
                // Reading a fact always counts as success with assist 1.
                close(card, 1, true);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** Closes the card: a head start starts the run at assist; after it, back to the results or on. */
    void close(RunResult card, int assist, boolean success) {
        // Before the run, the chosen assist becomes the phase and the card is removed. A right
        // answer sets phase to 2, and the run starts because phase is no longer below 0.
        if (phase.getIntValue() < 0) {
            phase.setIntValue(assist);
            result.setValue(null);
        } else if (card.carryOn && success) {
            onContinue.invoke();
        } else {
            // A failed carry-on clears the card without marking a reward. Example: a wrong answer
            // after a crash leaves rewardClaimed as it was and returns to the results.
            if (!card.carryOn) {
                rewardClaimed.setValue(Boolean.TRUE);
            }
            result.setValue(null);
        }
    }
}
