/*
 * Immutable record of a listed sky object. The constructor works out the log of its brightness and
 * converts optional hours into a fraction of a day.
 */
package unnamed;

public final class InfoItem {
    public final Item track;
    public final String name;
    public final String designation;

    public final double brightness;
    /** Base-10 logarithm of {@link #brightness}. */
    public final float logBrightness;

    public final int rank;

    /** The given hours as a fraction of a day, or null. */
    public final Float dayFraction;

    public InfoItem(String name, double brightness, Double hoursAfterNoonDeepest,
                    String designation, int rank, Item track) {
        this.name = name;
        this.brightness = brightness;
        this.designation = designation;
        this.rank = rank;
        this.track = track;
        // Math.log10 yields negative infinity for brightness 0 and NaN for a negative brightness.
        // A brightness of 100 gives 2.
        this.logBrightness = (float) Math.log10(brightness);
        // Divides by 24, so 6 hours becomes 0.25 and 30 hours becomes 1.25. A null input stays
        // null.
        this.dayFraction = hoursAfterNoonDeepest != null ? Float.valueOf((float) (hoursAfterNoonDeepest.doubleValue() / 24.0d)) : null;
    }
}
