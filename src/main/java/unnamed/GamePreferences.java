/*
 * Holds game settings and progress stored in the SharedPreferences file "outbound". The
 * constructor loads each setting into a Compose mutable state and loads the saved trivia text into
 * a CachedRouter. Scores, ship counts and stars are read straight from the preferences and clamped
 * on each call. isUnlocked gates levels using stars, tier boundaries and trivia group progress.
 * saveTrivia writes the CachedRouter back as text and increments the trivia counter, so readers of
 * that state see a change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class GamePreferences {
    public final SharedPreferences prefs;

    /**
     * Counter that starts at 0 on every construction and goes up by one on each saveTrivia; it is
     * never written to the preferences.
     */
    public final ParcelableMutableState trivia;
    public final ParcelableMutableState assist;
    public final ParcelableMutableState slowOnHold;
    public final ParcelableMutableState lookUp;
    public final ParcelableMutableState sound;
    public final ParcelableMutableState haptics;
    public final ParcelableMutableState leftHanded;
    public final ParcelableMutableState reach;
    public final ParcelableMutableState gateEased;

    public final CachedRouter triviaState;

    public GamePreferences(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("outbound", 0);
        this.trivia = ComposeStateFactory.mutableStateOf(0);

        this.assist = ComposeStateFactory.mutableStateOf(prefs.getBoolean("assist", false));
        this.slowOnHold = ComposeStateFactory.mutableStateOf(prefs.getBoolean("slowOnHold", false));
        this.lookUp = ComposeStateFactory.mutableStateOf(prefs.getBoolean("lookUp", true));
        this.sound = ComposeStateFactory.mutableStateOf(prefs.getBoolean("sound", true));
        this.haptics = ComposeStateFactory.mutableStateOf(prefs.getBoolean("haptics", true));
        this.leftHanded = ComposeStateFactory.mutableStateOf(prefs.getBoolean("leftHanded", false));

        // Stored values outside 0..2 are clamped, so a saved 5 loads as 2 and -1 loads as 0.
        int clampedReach = RangesKt.coerceIn(prefs.getInt("reach", 0), 0, 2);
        this.reach = ComposeStateFactory.mutableStateOf(clampedReach);
        this.gateEased = ComposeStateFactory.mutableStateOf(prefs.getBoolean("gateEased", false));

        String pref = prefs.getString("trivia", null);
        // Saved text is cut to its first 20000 characters before the CachedRouter gets it; null is
        // passed when nothing is saved.
        this.triviaState = new CachedRouter(pref != null ? StringsKt.take(pref, 20000) : null);
    }

    public final int getBestScore(String id) {
        int score = this.prefs.getInt("best_".concat(id), 0);
        // Stored values outside 0..9999999 are clamped, so a negative value reads as 0.
        return RangesKt.coerceIn(score, 0, 9999999);
    }

    public final int getShipCount(Species species) {
        int count = this.prefs.getInt("ship_" + species.name(), 0);
        return RangesKt.coerceIn(count, 0, 9999999);
    }

    /**
     * Counts how many species have at least one ship, not the total number of ships.
     */
    public final int getShipsOwned() {
        int count = 0;
        for (Species species : Species.ALL) {
            if (getShipCount(species) > 0) count++;
        }
        return count;
    }

    public final int getReach() {
        return ((Number) this.reach.getValue()).intValue();
    }

    public final int getStars(String id) {
        int stars = this.prefs.getInt("stars_".concat(id), 0);
        return RangesKt.coerceIn(stars, 0, 3);
    }

    /**
     * The facts level needs at least 5 trivia groups with a positive weight. The last level needs
     * enough tier-1 stars plus a star on the last tier-1 level. Any other level needs a star on
     * the level before it, and crossing into a new tier also needs the star threshold and a star
     * on the last level. A level at index 0, or one not found in the list (index -1), passes.
     */
    public final boolean isUnlocked(LevelConfig level) {
        String id = level.id;
        LevelConfig firstLevel = (LevelConfig) LevelCatalog.factsLevel.getValue();

        if (id.equals(firstLevel.id)) {
            int[] wins = this.triviaState.groupWeights;
            int completed = 0;
            for (int value : wins) {
                if (value > 0) completed++;
            }
            return completed >= 5;
        }

        if (id.equals(LevelCatalog.lastLevel().id)) {
            // The threshold is 6 stars with gateEased on and 9 otherwise, counted across all
            // tier-1 levels at up to 3 stars each.
            int required = ((Boolean) this.gateEased.getValue()).booleanValue() ? 6 : 9;
            if (countStarredLevels() < required) return false;

            // Last level of tier 1
            List all = LevelCatalog.getLevels();
            // Walks the list backward to find the last level with tier 1. If there is none,
            // Failures.noSuchElement is called and false is returned.
            ListIterator iterator = all.listIterator(all.size());
            LevelConfig lastTierOne;
            do {
                if (!iterator.hasPrevious()) {
                    Failures.noSuchElement("List contains no element matching the predicate.");
                    return false;
                }
                lastTierOne = (LevelConfig) iterator.previous();
            } while (lastTierOne.tier != 1);

            return getStars(lastTierOne.id) > 0;
        }

        int idx = LevelCatalog.getLevels().indexOf(level);

        if (idx > 0) {
            LevelConfig prev = (LevelConfig) LevelCatalog.getLevels().get(idx - 1);
            if (getStars(prev.id) <= 0) return false;

            if (prev.tier != level.tier) {
                int required = ((Boolean) this.gateEased.getValue()).booleanValue() ? 6 : 9;
                if (countStarredLevels() < required) return false;
                if (getStars(LevelCatalog.lastLevel().id) <= 0) return false;
            }
        }

        return true;
    }

    /**
     * Sums stars over every tier-1 level; for example, tier-1 levels holding 3, 2 and 0 stars give
     * 5.
     */
    public final int countStarredLevels() {
        Iterable list = LevelCatalog.getLevels();
        ArrayList list2 = new ArrayList();
        for (Object elem : list) {
            if (((LevelConfig) elem).tier == 1) {
                list2.add(elem);
            }
        }
        int count = 0;
        for (Object elem2 : list2) {
            LevelConfig lvl = (LevelConfig) elem2;
            count += getStars(lvl.id);
        }
        return count;
    }

    public final int getTriviaScore() {
        return ((Number) this.trivia.getValue()).intValue();
    }

    /**
     * Writes "v1|level|consecutiveSuccesses|requestCount|", then id=seen.learned; for each
     * candidate, then "|", then id=wins; for each group. A sample result is
     * "v1|2|1|7|q3=1.0;|g1=2;".
     */
    public final void saveTrivia() {
        SharedPreferences.Editor editor = this.prefs.edit();
        CachedRouter state = this.triviaState;

        int[] wins = state.groupWeights;
        List<QuizFact> groups = state.groups;
        int[] learned = state.lastUsed;
        int[] seen = state.failureCounts;

        StringBuilder sb = new StringBuilder("v1|");
        sb.append(state.level).append('|')
                .append(state.consecutiveSuccesses).append('|')
                .append(state.requestCount).append('|');

        List<QuizQuestion> candidates = state.candidates;
        int count = candidates.size();
        for (int i = 0; i < count; i++) {
            // Candidates whose two counts are both zero are left out, so a missing id in the text
            // means zero for both counts.
            if (seen[i] != 0 || learned[i] != 0) {
                sb.append(candidates.get(i).id).append('=')
                        .append(seen[i]).append('.')
                        .append(learned[i]).append(';');
            }
        }

        sb.append('|');
        for (int i = 0, countGroups = groups.size(); i < countGroups; i++) {
            if (wins[i] != 0) {
                sb.append(groups.get(i).id).append('=')
                        .append(wins[i]).append(';');
            }
        }

        // apply queues the write without waiting for it to finish, and the counter rises right
        // after the write is queued.
        editor.putString("trivia", sb.toString()).apply();
        int newScore = getTriviaScore() + 1;
        this.trivia.setValue(Integer.valueOf(newScore));
    }
}
