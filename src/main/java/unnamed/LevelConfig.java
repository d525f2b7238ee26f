/*
 * Holds one level's data, filled once in the constructor. Several fields are derived rather than
 * passed in: lowIntro copies hasBoss, wellMessage is the same fixed text for every level, and
 * rules is an unmodifiable copy of objectives.
 */
package unnamed;

import java.util.List;

/** One flyable level: what LevelBuilder placed, plus the texts and the three star objectives. */
public final class LevelConfig {
    public final String id;
    // 1 = Low orbit, 2 = zone 2, 3 = tonight's generated run
    public final byte tier;
    public final String title;
    public final String intro;
    // the wreck fills the top of the screen, so boss levels draw their intro lower
    public final boolean lowIntro;
    public final float length;
    public final float speed;
    public final long seed;
    public final List<SpawnEvent> spawns;
    public final int[] gateCounts;
    public final List<String> gateNames;
    public final String wellMessage;
    public final boolean hasBoss;
    public final List<Objective> objectives;
    public final List<Rule> rules;
    public final String subtitle;

    public LevelConfig(String id, int tier, String title, String intro, float length, float speed, long seed,
            List<SpawnEvent> spawns, int[] gateCounts, List<String> gateNames, boolean hasBoss,
            List<Objective> objectives, String subtitle) {
        this.id = id;
        // tier is narrowed to a byte, so values outside -128..127 wrap: 300 becomes 44.
        this.tier = (byte) tier;
        this.title = title;
        this.intro = intro;
        this.lowIntro = hasBoss;
        this.length = length;
        this.speed = speed;
        // LevelBuilder's int seed widens to a long here.
        this.seed = seed;
        // spawns, gateCounts and gateNames are stored as given, so later changes to those objects
        // show through. rules, by contrast, is a snapshot.
        this.spawns = spawns;
        this.gateCounts = gateCounts;
        this.gateNames = gateNames;
        this.wellMessage = "The Moon. Skim past it";
        this.hasBoss = hasBoss;
        this.objectives = objectives;
        this.rules = List.copyOf(objectives);
        this.subtitle = subtitle;
    }
}
