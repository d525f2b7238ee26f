/*
 * Computes a year of sky events for Dallas, starting mid-March 2024, through
 * DisplayBoundsPolicy.findEclipses. It then checks that selected events land near their expected
 * instants. find locates each event by title inside a wide window. The test then asserts a tighter
 * tolerance per event, from an hour for full moons down to fifteen minutes for eclipses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.List;

import org.junit.Test;

/** A year of events from Dallas through the app's events pipeline (DisplayBoundsPolicy.findEclipses). */
public class EventDatesTest {
    /**
     * One hour in milliseconds, held as a double so it can serve directly as an assertEquals
     * delta.
     */
    private static final double HOUR = 3600000.0;

    private static SkyEvent find(List<?> events, String title, String at) {
        long near = Instant.parse(at).toEpochMilli();
        for (Object o : events) {
            SkyEvent event = (SkyEvent) o;
            // A 36-hour window absorbs a real timing error yet stays far narrower than the month
            // between full moons, so each expected date selects a single occurrence of a repeating
            // title.
            if (event.title.equals(title) && Math.abs(event.time - near) < 36 * HOUR) {
                return event;
            }
        }
        // A missing event fails the test here, naming the title and the expected date.
        throw new AssertionError("no " + title + " near " + at);
    }

    @Test
    public void aYearFromDallasHasItsEventsOnTheRightDates() {
        List<?> events = DisplayBoundsPolicy.findEclipses(new GeoPlace(32.78, -96.80, "Dallas", "America/Chicago"),
                Instant.parse("2024-03-15T00:00:00Z").toEpochMilli());
        assertEquals(Instant.parse("2024-03-25T07:00:00Z").toEpochMilli(), find(events, "Full Moon", "2024-03-25T07:00:00Z").time, HOUR);
        assertEquals(Instant.parse("2024-04-23T23:49:00Z").toEpochMilli(), find(events, "Full Moon", "2024-04-23T23:49:00Z").time, HOUR);
        SkyEvent eclipse = find(events, "Total solar eclipse", "2024-04-08T18:42:00Z");
        // Eclipses get a quarter-hour tolerance; solstices and the equinox get half an hour.
        assertEquals(Instant.parse("2024-04-08T18:42:00Z").toEpochMilli(), eclipse.time, 0.25 * HOUR);
        assertTrue(eclipse.detail.startsWith("Totality reaches Dallas"));
        assertEquals(Instant.parse("2024-06-20T20:51:00Z").toEpochMilli(), find(events, "Summer solstice", "2024-06-20T20:51:00Z").time, 0.5 * HOUR);
        assertEquals(Instant.parse("2024-09-22T12:44:00Z").toEpochMilli(), find(events, "Autumn equinox", "2024-09-22T12:44:00Z").time, 0.5 * HOUR);
        assertEquals(Instant.parse("2024-12-21T09:21:00Z").toEpochMilli(), find(events, "Winter solstice", "2024-12-21T09:21:00Z").time, 0.5 * HOUR);
        // Only the presence of the opposition is checked, within find's 36-hour window.
        find(events, "Jupiter at opposition", "2024-12-07T21:00:00Z");
        SkyEvent lunar = find(events, "Total lunar eclipse", "2025-03-14T06:59:00Z");
        assertEquals(Instant.parse("2025-03-14T06:59:00Z").toEpochMilli(), lunar.time, 0.25 * HOUR);
        // The lunar eclipse must also be flagged as visible from the given place.
        assertTrue(lunar.visible);
    }
}
