/*
 * Turns epoch times and horizontal coordinates into short English text. Shared formatters render
 * days and times in a given zone. compassPoint and describeAltitude turn azimuth and altitude in
 * degrees into phrases. The pattern formatters capture the default locale when the class loads.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class SkyFormat {
    public static final DateTimeFormatter shortTimeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
    public static final DateTimeFormatter dayMonthFormat = DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault());
    public static final DateTimeFormatter longDateFormat = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault());
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault());
    public static final DateTimeFormatter monthFormat = DateTimeFormatter.ofPattern("MMM", Locale.getDefault());

    public static final String[] compassPoints = new String[]{"north", "north-east", "east", "south-east", "south", "south-west", "west", "north-west"};
    public static final String[] monthNames = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Java's % keeps the sign, so a second % after adding 360 maps any azimuth into [0, 360).
     * Adding 22.5 centres each 45-degree sector on its point, and the final % 8 sends 337.5 to 360
     * back to north. For example, -30 becomes 330, then 352.5 / 45 = 7.8, giving north-west, and
     * 350 gives 8, which wraps to north.
     */
    public static final String compassPoint(double azimuth) {
        double c = azimuth % 360.0d;
        int c2 = (int) (((c + 360.0d) % 360.0d + 22.5d) / 45.0d) % 8;
        return compassPoints[c2];
    }

    public static final String formatDayDate(long millis, ZoneId zone) {
        String s = dayMonthFormat.format(Instant.ofEpochMilli(millis).atZone(zone));
        s.getClass();
        return s;
    }

    public static final String formatTime(long millis, ZoneId zone) {
        // A null zone throws before any formatting is done.
        zone.getClass();
        String s = shortTimeFormat.format(Instant.ofEpochMilli(millis).atZone(zone));
        s.getClass();
        return s;
    }

    /**
     * The bands are half-open: below 0 is below the horizon, then [0, 12), [12, 35), [35, 62) and
     * [62, 80) each name the compass direction, and 80 or more is overhead with no direction.
     */
    public static final String describeAltitude(double altDeg, double azDeg) {
        if (!(altDeg < 0.0d)) {
            if (altDeg < 12.0d) {
                return "Very low in the ".concat(compassPoint(azDeg));
            }
            if (altDeg < 35.0d) {
                return "Low in the ".concat(compassPoint(azDeg));
            }
            if (altDeg < 62.0d) {
                return "Halfway up the sky in the ".concat(compassPoint(azDeg));
            }
            return altDeg < 80.0d ? "High in the ".concat(compassPoint(azDeg)) : "Almost directly overhead";
        }
        return "Below your horizon right now";
    }
}
