// Stands in for the Astronomy Engine library's Kotlin edition: DateTime (a calendar date and time in UTC).
package unnamed;

import java.util.Locale;

public final class lp {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final double second;

    public lp(int year, int month, int day, int hour, int minute, double second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02dT%02d:%02d:%06.3fZ", year, month, day, hour, minute, second);
    }
}
