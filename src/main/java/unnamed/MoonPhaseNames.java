/*
 * Maps a Moon phase angle to one of eight names, using fixed bands around the circle.
 */
package unnamed;

/** Names of the Moon's phases. */
public final class MoonPhaseNames {

    private MoonPhaseNames() {
    }

    /** The name for a phase angle in degrees (0 new, 90 first quarter, 180 full, 270 last quarter). */
    public static String of(double phase) {
        // Brings any angle into the range 0 to under 360, negatives included. -10 gives 350, which
        // is New Moon because that band wraps across 0.
        double p = (phase % 360.0d + 360.0d) % 360.0d;
        if (p < 11.25d || p >= 348.75d) {
            return "New Moon";
        }
        if (p < 78.75d) {
            return "Waxing crescent";
        }
        if (p < 101.25d) {
            return "First quarter";
        }
        if (p < 168.75d) {
            return "Waxing gibbous";
        }
        if (p < 191.25d) {
            return "Full Moon";
        }
        if (p < 258.75d) {
            return "Waning gibbous";
        }
        return p < 281.25d ? "Last quarter" : "Waning crescent";
    }
}
