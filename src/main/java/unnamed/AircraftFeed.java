/*
 * Shared holder for the current aircraft list and the fetch it came from.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The aircraft the sky shows while flights are on, nearest the zenith first; empty when off. */
public final class AircraftFeed {
    /**
     * Volatile so that a list swapped in on one thread is seen by readers on another; it starts as
     * an empty list.
     */
    public volatile List aircraft = Collections.emptyList();
    /** The place and time (elapsedRealtime) of the fetch the aircraft came from (FlightPoll). */
    public GeoPlace place;
    public long polledAt;
}
