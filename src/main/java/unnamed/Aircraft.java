/*
 * Holds one aircraft's reported state in immutable fields; the constructor copies each value
 * through and derives only the display name.
 */
package unnamed;

/**
 * An aircraft reported by the ADS-B feed: hex id (lower case), the label shown for it, position,
 * altitude in metres, ground speed in knots, track in degrees (NaN when unknown) and the time its
 * position was reported.
 */
public final class Aircraft {
    public final String id;
    /** The callsign, or the ICAO type when no callsign was sent (may be empty). */
    public final String name;
    public final double latitude;
    public final double longitude;
    public final double altitudeM;
    public final double groundSpeedKt;
    public final double trackDeg;
    public final long positionTimeMs;

    public Aircraft(String id, String callsign, String type, double latitude, double longitude,
            double altitudeM, double groundSpeedKt, double trackDeg, long positionTimeMs) {
        this.id = id;
        // An empty callsign falls back to the type, so callsign "" with type "A320" gives name
        // "A320"; if both are empty the name stays empty.
        this.name = callsign.isEmpty() ? type : callsign;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitudeM = altitudeM;
        this.groundSpeedKt = groundSpeedKt;
        this.trackDeg = trackDeg;
        this.positionTimeMs = positionTimeMs;
    }
}
