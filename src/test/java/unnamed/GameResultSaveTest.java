/*
 * Feeds FrameUpdater frame timestamps for a run already marked Finished. It checks that the
 * end-of-run callback fires once and that stars, best score and the next unlock are written to
 * GamePreferences. A second test sets star counts straight in the backing SharedPreferences and
 * follows the wreck's unlock rule as the eased-gate flag and the counts change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's results: FrameUpdater saves a finished run's stars and best through GamePreferences. */
@RunWith(RobolectricTestRunner.class)
public class GameResultSaveTest {
    @Test
    public void aFinishedRunSavesItsStarsAndOpensTheNextLevel() {
        Application app = RuntimeEnvironment.getApplication();
        GamePreferences prefs = new GamePreferences(app);
        LevelConfig first = LevelCatalog.find("z1-1");
        LevelConfig second = LevelCatalog.find("z1-2");
        // In fresh preferences the second level starts locked, so the later unlock comes from the
        // saved run.
        assertFalse(prefs.isUnlocked(second));

        GameState game = new GameState(first, new RunSettings(false, TailStyle.Scrapper, false, 0));
        // The state is forced to Finished, so no flying is needed before the end-of-run work.
        game.state = RunState.Finished;
        game.score = 1234;
        // One slot per obstacle species, sized from the stats array.
        int[] counts = new int[game.stats.obstacleHits.length];
        ParcelableIntState stars = new ParcelableIntState(0);
        MutableValue finished = (MutableValue) ComposeStateFactory.mutableStateOf(Boolean.FALSE);
        MutableValue newBest = (MutableValue) ComposeStateFactory.mutableStateOf(Boolean.FALSE);
        // Counts how many times the end-of-run callback fires.
        int[] done = new int[1];
        FrameUpdater frame = new FrameUpdater(new LongHolder(), new FrameAccumulator(), null, game, new InputState(),
                new TouchTracker(), new IconRenderer(1f, 1f, Typeface.DEFAULT), prefs, new SoundPlayer(app),
                new View(app), new FrameAccumulator(), new EffectConfig(first, TailStyle.Scrapper, false, 0f, false, 0),
                counts, () -> { done[0]++; return kotlin.Unit.INSTANCE; }, new float[1], new ParcelableIntState(0),
                (MutableValue) ComposeStateFactory.mutableStateOf(null), (MutableValue) ComposeStateFactory.mutableStateOf(Boolean.FALSE),
                (MutableValue) ComposeStateFactory.mutableStateOf(Boolean.FALSE), finished, stars, newBest,
                (MutableValue) ComposeStateFactory.mutableStateOf(new java.util.ArrayList()), new ParcelableIntState(0));
        // 50 ms frames: the end-of-run work waits 1.1 s after the finish, then runs once.
        for (int i = 0; i <= 40; i++) {
            // Frames run from 1 s to 3 s in 41 ticks, well past the 1.1 s wait, so a repeated run
            // would show in done.
            frame.invoke(1_000_000_000L + i * 50_000_000L);
        }

        assertEquals(1, done[0]);
        assertTrue((Boolean) finished.getValue());
        assertTrue(stars.getIntValue() >= 1);
        assertEquals(stars.getIntValue(), prefs.getStars("z1-1"));
        assertEquals(1234, prefs.getBestScore("z1-1"));
        // No best score existed before, so 1234 counts as a new best.
        assertTrue((Boolean) newBest.getValue());
        assertTrue(prefs.isUnlocked(second));
    }

    @Test
    public void theWreckNeedsNineLowOrbitStarsOrSixWhenEased() {
        GamePreferences prefs = new GamePreferences(RuntimeEnvironment.getApplication());
        LevelConfig wreck = LevelCatalog.lastLevel();
        // Zone 2 stars (z2-1) do not count towards the gate; z1-5 is the last Low orbit level.
        prefs.prefs.edit().putInt("stars_z1-1", 3).putInt("stars_z1-2", 3).putInt("stars_z1-3", 1)
                .putInt("stars_z2-1", 3).commit();
        // 3 + 3 + 1 = 7 stars, short of nine.
        assertEquals(7, prefs.countStarredLevels());
        assertFalse(prefs.isUnlocked(wreck));
        prefs.gateEased.setValue(Boolean.TRUE);
        // Six stars are enough now, but z1-5 has none yet.
        assertFalse(prefs.isUnlocked(wreck));
        prefs.prefs.edit().putInt("stars_z1-5", 1).commit();
        // With the gate eased, 7 + 1 = 8 stars, at least six, and z1-5 is now starred.
        assertTrue(prefs.isUnlocked(wreck));
        prefs.gateEased.setValue(Boolean.FALSE);
        // Without easing, 8 stars is one short of nine.
        assertFalse(prefs.isUnlocked(wreck));
        prefs.prefs.edit().putInt("stars_z1-4", 1).commit();
        // z1-4's star brings the total to 9.
        assertTrue(prefs.isUnlocked(wreck));
    }
}
