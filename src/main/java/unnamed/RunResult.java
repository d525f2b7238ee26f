/*
 * Immutable card model: quiz sets exactly one of question and fact, and options only alongside a
 * question. quiz and markRead both work on the router kept in the preferences' triviaState.
 */
package unnamed;

import java.util.List;

/**
 * What the run panel's result card shows over the flight: a quiz question (with its options in
 * the order shown) or a fact card. Before the run it is the head start the player picked; after
 * it, a claimed reward or the question that lets a crashed run carry on.
 */
public final class RunResult {
    public final QuizQuestion question;
    public final List options;
    public final QuizFact fact;
    /** A right answer (or a read card) carries the crashed run on instead of going back. */
    public final boolean carryOn;

    public RunResult(QuizQuestion question, List options, QuizFact fact, boolean carryOn) {
        this.question = question;
        this.options = options;
        this.fact = fact;
        this.carryOn = carryOn;
    }

    /** A question from the router at the given zone, or else a fact card. */
    public static RunResult quiz(GamePreferences prefs, int zone, boolean carryOn) {
        CachedRouter router = prefs.triviaState;
        QuizQuestion question = router.selectCandidate(zone);
        if (question == null) {
            return new RunResult(null, null, router.selectGroup(zone), carryOn);
        }
        // Options come from orderCandidates for the chosen question, so their order is fixed when
        // the card is built, not when it is drawn.
        return new RunResult(question, router.orderCandidates(question), null, carryOn);
    }

    /** Counts a fact card as read (five read cards open the bonus level) and saves. */
    public static void markRead(GamePreferences prefs, QuizFact fact) {
        CachedRouter router = prefs.triviaState;
        // A fact not found in the router's groups leaves the weights alone, but the save still
        // runs.
        int index = router.groups.indexOf(fact);
        if (index >= 0) {
            router.groupWeights[index]++;
        }
        prefs.saveTrivia();
    }
}
