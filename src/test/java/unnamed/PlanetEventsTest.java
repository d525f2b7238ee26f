/*
 * Runs the app's planet event search over a window of about a year and checks known events against
 * expected instants within a tolerance. Each search fills a list of SkyEvent; a test picks its
 * event by exact title and then checks the time, detail, reason text or type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Planet events over a year, through the app's opposition and elongation searches. */
public class PlanetEventsTest {
    /**
     * The window starts at midnight UTC, and all times are compared as epoch milliseconds.
     */
    private static final long START = Instant.parse("2024-03-15T00:00:00Z").toEpochMilli();
    /**
     * 31,968,000,000 ms is 370 days (31,968,000,000 / 86,400,000), a little over a year. This lets
     * events near either end of the year still fall inside the window.
     */
    private static final long END = START + 31968000000L;
    /**
     * A double, so that 12 * HOUR and 24 * HOUR can be used directly as assertEquals tolerances.
     */
    private static final double HOUR = 3600000.0;

    /**
     * Titles must match exactly. If no event matches, the error lists every event found, which
     * shows a renamed title or a missing event.
     */
    private static SkyEvent find(List<SkyEvent> events, String title) {
        for (SkyEvent event : events) {
            if (event.title.equals(title)) {
                return event;
            }
        }
        throw new AssertionError("no event " + title + " in " + events);
    }

    @Test
    public void oppositionsOfMarsAndJupiterFallOnTheirDates() {
        List<SkyEvent> events = new ArrayList<>();
        // The search appends into the list that is passed in, so one list collects all results for
        // the window.
        new PlanetEventSearch(START, END, (byte) 0).invoke(events);
        SkyEvent jupiter = find(events, "Jupiter at opposition");
        // The long times are widened to double for the tolerance overload; ±12 hours is
        // ±43,200,000 ms.
        assertEquals(Instant.parse("2024-12-07T21:00:00Z").toEpochMilli(), jupiter.time, 12 * HOUR);
        assertTrue(jupiter.detail.contains("magnitude -2.8"));
        assertEquals(Instant.parse("2025-01-16T02:00:00Z").toEpochMilli(), find(events, "Mars at opposition").time, 12 * HOUR);
        assertEquals(SkyEvent2.Opposition, jupiter.type);
    }

    @Test
    public void venusReachesItsEveningElongationInJanuary2025() {
        List<SkyEvent> events = new ArrayList<>();
        new PlanetEventSearch(START, END, (byte) 1).invoke(events);
        SkyEvent venus = find(events, "Venus farthest from the Sun");
        // A wider ±24 hour tolerance is used for the elongation's time.
        assertEquals(Instant.parse("2025-01-10T03:00:00Z").toEpochMilli(), venus.time, 24 * HOUR);
        assertTrue(venus.detail.contains("evening sky"));
        assertTrue(venus.why.contains("47\u00b0 from the Sun"));
    }
}
