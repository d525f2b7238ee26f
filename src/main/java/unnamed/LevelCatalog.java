/*
 * Serves the built-in levels from three lazy values, each built by a ValueProvider on first access
 * and reused after that. all() builds a fresh list on every call, and find searches that list by
 * id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The built-in levels: the campaign (ValueProvider 15), the fact-card bonus (16) and the wreck (17). */
public final class LevelCatalog {
    private LevelCatalog() {
    }

    private static final Lazy campaign = LazyKt.lazy(new ValueProvider((byte) 15));
    public static final Lazy factsLevel = LazyKt.lazy(new ValueProvider((byte) 16));
    private static final Lazy finale = LazyKt.lazy(new ValueProvider((byte) 17));

    /** The eight campaign levels, the same list on every call. */
    public static List getLevels() {
        return (List) campaign.getValue();
    }

    /** The wreck, the finale of Low orbit. */
    public static LevelConfig lastLevel() {
        return (LevelConfig) finale.getValue();
    }

    /** Every built-in level, for lookups by id; tonight's run is generated and not listed. */
    public static List<LevelConfig> all() {
        // A new ArrayList on each call, so callers can change it without touching the cached
        // campaign list.
        List<LevelConfig> all = new ArrayList<>(getLevels());
        all.add((LevelConfig) factsLevel.getValue());
        all.add(lastLevel());
        return all;
    }

    public static LevelConfig find(String id) {
        for (LevelConfig level : all()) {
            // The first match wins, and campaign ids are checked before the bonus and the wreck.
            // The method returns null when nothing matches.
            if (level.id.equals(id)) {
                return level;
            }
        }
        return null;
    }

    /** One step of a 31-bit linear congruential generator, scaled to 0..n-1 from its high bits. */
    public static int nextInt(SeededRandom random, int n) {
        // The mask keeps the seed within 0..2^31-1, and (seed * n) >>> 31 scales it into 0..n-1:
        // seed 2^30 with n 10 gives 5.
        random.seed = (random.seed * 1103515245L + 12345L) & 0x7fffffffL;
        return (int) ((random.seed * n) >>> 31);
    }
}
