/*
 * Composable content for the scale header, built with the current distance in kilometres, a year
 * and a state holding the log10 distance. On each call it reads that state to find the matching
 * ScaleZone caption, then emits three lines of text in a fixed order: the zone, the formatted
 * distance and the light-time text. lightTime turns the distance into light-travel time and picks
 * a unit by size, falling back to a start year or a count of years ago.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The cosmic scale's header panel: the zone the centre of the screen is in, the distance there,
 * and how long light takes to cover it (as the year the light set out, when that is after year 0).
 */
public final class ScaleContent implements Function3 {
    /** Text$default with only the colour and the style given. */
    static final int TEXT_DEFAULTS = (1 << 1) | (1 << 3) | (1 << 5) | (1 << 8) | (1 << 10) | (1 << 11)
            | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15);
    /**
     * Kilometres in one light year; dividing km by this gives light years.
     */
    static final double KM_PER_LIGHT_YEAR = 9.4607E12d;
    /**
     * Speed of light in km per second; km divided by this is the light-travel time in seconds.
     */
    static final double LIGHT_KM_PER_SECOND = 299792.458d;

    public final double km;
    public final int year;
    /**
     * Read on every invoke, so the zone caption follows this state rather than the km field.
     */
    public final SubtitleHolder logDistanceState;

    public ScaleContent(double km, int year, SubtitleHolder logDistanceState) {
        this.km = km;
        this.year = year;
        this.logDistanceState = logDistanceState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        float log = ((Number) logDistanceState.getValue()).floatValue();
        // Stays empty when the log distance lies outside every zone, so an empty caption line is
        // still emitted.
        String zone = "";
        // A boundary belongs to the later zone, and the far end to the last.
        for (Object o : SpaceScaleUtils.scaleZones) {
            ScaleZone z = (ScaleZone) o;
            if (log >= z.start && log <= z.end) {
                zone = z.label;
            }
        }
        line(zone, ColorPalette.MUTED, TextStyles.LABEL_MEDIUM, composer);
        line(SpaceScaleUtils.formatDistance(km), ColorPalette.TEXT, TextStyles.HEADING, composer);
        line(lightTime(), ColorPalette.LABEL, TextStyles.SMALL, composer);
        return Unit.INSTANCE;
    }

    /**
     * Picks the first bracket that fits, in this order. Examples: 384400 km is about 1.28 s,
     * giving "Light takes 1.3 seconds"; 1.496e8 km is about 499 s, and 499 / 60 rounds to 8
     * minutes; under 172800 s (two days) it is whole hours, so up to "48 hours"; 1e12 km is about
     * 3.34e6 s, under a light year, so round(38.6) gives 39 days.
     */
    String lightTime() {
        double seconds = km / LIGHT_KM_PER_SECOND;
        if (seconds < 60.0d) {
            return String.format("Light takes %.1f seconds", seconds);
        }
        if (seconds < 3600.0d) {
            return String.format("Light takes %d minutes", Math.round(seconds / 60.0d));
        }
        if (seconds < 172800.0d) {
            return String.format("Light takes %d hours", Math.round(seconds / 3600.0d));
        }
        double years = km / KM_PER_LIGHT_YEAR;
        if (years < 1.0d) {
            return String.format("Light takes %d days", Math.round(seconds / 86400.0d));
        }
        // Only for at least one light year and fewer light years than year: year minus the rounded
        // light years, so 100 light years gives year − 100. Otherwise the count is rounded by
        // roundToSignificant, cut to a long and grouped by the default locale's separator.
        if (years < year) {
            return String.format("Light from here set out in %d", year - Math.round(years));
        }
        return String.format("Light from here set out %,d years ago", (long) SpaceScaleUtils.roundToSignificant(years));
    }

    /**
     * Every header line goes through here, so all three share the same default mask and only
     * colour and style vary.
     */
    static void line(String text, long color, TextStyle style, Composer composer) {
        TextNodes.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, TEXT_DEFAULTS);
    }
}
