/*
 * Drives the quiz router's level changes and its loading of a saved text state. A new router
 * starts at level 1 candidates, and two right answers take it to level 2. The saved state is a
 * string with sections split by '|' and entries split by ';'. A string with a bad number in it is
 * thrown away entirely, and the router starts fresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The quiz adapts its level to the answers and its saved "trivia" state reads back. */
public class QuizTest {
    @Test
    public void twoRightAnswersRaiseTheLevelAndTheSavedStateReadsBack() {
        // null means there is no saved state, so the router starts fresh.
        CachedRouter router = new CachedRouter(null);
        QuizQuestion first = router.selectCandidate(1);
        assertNotNull(first);
        assertEquals(1, first.minLevel);
        // The ordered choices offered for a question must include its right answer.
        assertTrue(router.orderCandidates(first).contains(first.answer));
        router.recordOutcome(first, true);
        // The second right answer is for whatever question the router picks next at level 1, not
        // for the first question again.
        router.recordOutcome(router.selectCandidate(1), true);
        assertEquals(2, router.level);

        // the shape GamePreferences.saveTrivia writes
        CachedRouter restored = new CachedRouter("v1|2|1|7|" + first.id + "=1.6;|f-orbit-02=3;");
        assertEquals(2, restored.level);
        assertEquals(7, restored.requestCount);
        // The per-question arrays are indexed by each question's position in
        // QuizContent.questions.
        int q = QuizContent.questions.indexOf(first);
        assertEquals(1, restored.failureCounts[q]);
        // a last use later than the request count is clamped to it
        assertEquals(6, restored.lastUsed[q]);
        // The entry "f-orbit-02=3" must set the weight at index 1 to 3.
        assertEquals(3, restored.groupWeights[1]);
    }

    @Test
    public void aCorruptSavedStateStartsOver() {
        // "x.1" is not a number, so the header's level 2 and count 7 are dropped along with the
        // rest, and the router starts at 0.
        CachedRouter router = new CachedRouter("v1|2|0|7|q-orbit-01=x.1;|");
        assertEquals(0, router.level);
        assertEquals(0, router.requestCount);
    }
}
