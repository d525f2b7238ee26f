/*
 * Orders planets by how far each one sits on the sky from where the view points, nearest first.
 * compare sends both planets through separation. separation reads the view's altitude and azimuth
 * from the state's orientation sensor, and each planet's position from the state's cached tables,
 * indexed by the planet's ordinal.
 */
package unnamed;

import java.util.Comparator;

/** Kind 0: planets nearest (in the sky) to where the view looks come first. */
public final class SkyDistanceComparator implements Comparator {
    public final SkyViewState2 state;
    public final byte kind;

    public SkyDistanceComparator(SkyViewState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(separation((Planet) a), separation((Planet) b));
    }

    /** Angle in degrees between the view direction and the planet's cached altitude and azimuth. */
    private double separation(Planet planet) {
        CloseAction view = state.orientationSensor;
        MoonPositionCache cache = state.rotationMatrices;
        double alt1 = view.altitude;
        double az1 = view.azimuth;
        double alt2 = Math.toRadians(cache.altitudes[planet.ordinal()]);
        double az2 = Math.toRadians(cache.azimuths[planet.ordinal()]);
        // This is the spherical law of cosines. The view's angles are already in radians and the
        // cache's are converted from degrees. For example, equal azimuths with altitudes 30° and
        // 60° give cos 30°, so a separation of 30°.
        double cos = Math.sin(alt1) * Math.sin(alt2) + Math.cos(alt1) * Math.cos(alt2) * Math.cos(az1 - az2);
        // Rounding can push the cosine just past ±1, where acos would return NaN, so it is clamped
        // first.
        return Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, cos))));
    }
}
