/*
 * Pairs a goal type with a count and gives both its caption and its check against the run's final
 * stats. label and test switch on the same type, so an ObjectiveType without a case in each falls
 * to the default branch, which is the wreck one.
 */
package unnamed;

/** One of a level's three goals; as a Rule it decides one star from the final game state. */
public final class Objective implements Rule {
    public final ObjectiveType type;
    public final int n;

    public Objective(ObjectiveType type, int n) {
        this.type = type;
        this.n = n;
    }

    public Objective(ObjectiveType type) {
        // a figure goal without a count means one figure; the others need no count
        this(type, type == ObjectiveType.Figure ? 1 : 0);
    }

    public final String label() {
        switch (type) {
            case Finish: return "Reach the gate";
            case Collect: return "Collect " + n;
            case Tail: return "Tail " + n;
            // An n of 1 or less reads as a single figure.
            case Figure: return n > 1 ? "Fly " + n + " figures in order" : "Fly a figure in order";
            case Recycle: return "Recycle " + n;
            case Clean: return "No crashes";
            case Capture: return n > 1 ? "Capture " + n : "Capture one";
            case Sling: return "Slingshot off the Moon";
            case Graze: return "Graze " + n;
            default: return "Break up the wreck";
        }
    }

    @Override
    public final boolean test(GameState game) {
        RunStats s = game.stats;
        switch (type) {
            case Finish: return game.state == RunState.Finished;
            // Pickups and gates count together: 3 pickups and 2 gates meet a goal of 5.
            case Collect: return s.pickups + s.gatesPassed >= n;
            // the tail is the light the ship carries, so its best length is the peak hull
            case Tail: return s.peakHull >= n;
            case Figure: return s.gateBonuses >= n;
            case Recycle: return s.pickups >= n;
            case Clean: return s.crashes == 0;
            case Capture: return s.kills >= n;
            // Sling ignores n and needs only one reward.
            case Sling: return s.rewards >= 1;
            case Graze: return s.nearMisses >= n;
            default: return s.bossDefeated;
        }
    }
}
