/*
 * Caches each body's sky data for one time and place, and recomputes it only when the location
 * changes or enough time has passed. update refreshes unit direction vectors, distances, lit
 * fractions and the moon phase when the location differs or at least 20 seconds separate dateTime
 * from the last position refresh. Inside that same pass it refreshes azimuth and altitude only if
 * the location changed or more than 30 minutes passed since their last refresh. Every array is
 * indexed by Planet ordinal.
 */
package unnamed;

import java.util.Objects;

public final class MoonPositionCache {
    public static final long ALTITUDE_AZIMUTH_UPDATE_THRESHOLD = 30 * 60 * 1000L;
    public static final long VECTOR_UPDATE_THRESHOLD = 20 * 1000L;

    public final float[] directionX = new float[Planet.getEntries().size()];
    public final float[] directionY = new float[Planet.getEntries().size()];
    public final float[] directionZ = new float[Planet.getEntries().size()];

    public final float[] azimuths = new float[Planet.getEntries().size()];
    public final double[] distances = new double[Planet.getEntries().size()];
    /** Lit fraction of each body's disc, 0 to 1. */
    public final float[] brightness = new float[Planet.getEntries().size()];
    public final float[] altitudes = new float[Planet.getEntries().size()];

    public Interval location;
    public double moonPhase;

    public long lastPositionTime = Long.MIN_VALUE;
    public long lastAzimuthTime = Long.MIN_VALUE;

    public final void update(long dateTime, Interval location) {

        // Objects.equals treats two nulls as equal, so a null location on the first call does not
        // by itself force a refresh.
        boolean locationUnchanged = Objects.equals(this.location, location);

        if (!locationUnchanged || Math.abs(dateTime - lastPositionTime) >= VECTOR_UPDATE_THRESHOLD) {

            this.lastPositionTime = dateTime;
            this.location = location;

            final var baseTime = TimeUtil.julianDate(dateTime);

            for (Planet planet : Planet.getEntries()) {
                StateVector vector = Astro.stateVector(planet.body, baseTime, location, EquatorEpoch.J2000);
                Vec3 position = vector.getPosition();
                double x = position.x;
                double y = position.y;
                double z = position.z;
                // Dividing each component by this length makes a unit vector; a zero-length
                // position would give NaN components.
                double magnitude = Math.sqrt(z * z + (y * y + x * x));
                directionX[planet.ordinal()] = (float) (x / magnitude);
                directionY[planet.ordinal()] = (float) (y / magnitude);
                directionZ[planet.ordinal()] = (float) (z / magnitude);
                distances[planet.ordinal()] = vector.getDistance();
                brightness[planet.ordinal()] = (float) Astro.illumination(planet.body, baseTime).fraction;
            }

            moonPhase = Astro.moonPhase(Body.Moon, baseTime);

            // This uses a strict greater-than, while the position check above uses
            // greater-or-equal.
            boolean durationLongerThanThreshold = Math.abs(dateTime - lastAzimuthTime) > ALTITUDE_AZIMUTH_UPDATE_THRESHOLD;

            // Example: with the same location and only 10 minutes since the last horizontal
            // refresh, the method returns here, leaving azimuths and altitudes at their older
            // values while the directions are fresh.
            if (locationUnchanged && !durationLongerThanThreshold) {
                return;
            }

            lastAzimuthTime = dateTime;

            for (Planet planet : Planet.getEntries()) {
                TopocentricCoordinates horizontal = Astro.horizontal(planet.body, baseTime, location);
                azimuths[planet.ordinal()] = (float) horizontal.azimuth;
                altitudes[planet.ordinal()] = (float) horizontal.altitude;
            }
        }
    }

}
