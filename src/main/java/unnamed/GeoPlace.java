package unnamed;

import java.time.ZoneId;

import kotlin.jvm.internal.Intrinsics;

/** A named geographic place. */
public final class GeoPlace {
    public final double latitude;
    public final double longitude;
    public final String name;
    /** Time zone id, or null when unknown. */
    public final String zoneId;

    /**
     * Coordinates are stored as given, with no range check.
     */
    public GeoPlace(double latitude, double longitude, String name, String zoneId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.zoneId = zoneId;
    }

    /**
     * The place's zone, or the system default when it has none or the id is not recognised.
     */
    public ZoneId toZoneId() {
        if (zoneId != null) {
            try {
                return ZoneId.of(zoneId);
            } catch (Throwable t) {
                // unknown or malformed zone id: fall back to the system default
            }
        }
        return ZoneId.systemDefault();
    }

    /** The same as toZoneId(), under the names other callers use. */
    public ZoneId zone() {
        return toZoneId();
    }

    public ZoneId zoneId() {
        return toZoneId();
    }

    @Override
    public boolean equals(Object other) {
	    if (this == other) {return true;}
	    if (!(other instanceof GeoPlace)) {return false;}
	    final GeoPlace p = (GeoPlace) other;
	    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
	    // matches Double.hashCode, so equal places get equal hashes.
	    return Double.compare(latitude, p.latitude) == 0
		    && Double.compare(longitude, p.longitude) == 0
		    && Intrinsics.areEqual(name, p.name)
		    && Intrinsics.areEqual(zoneId, p.zoneId);
	}

    @Override
    public int hashCode() {
        int h = java.lang.Double.hashCode(latitude);
        h = 31 * h + java.lang.Double.hashCode(longitude);
        // name is dereferenced here, so hashing needs a non-null name. A null zoneId contributes
        // 0.
        h = 31 * h + name.hashCode();
        h = 31 * h + (zoneId == null ? 0 : zoneId.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "GeoPlace(lat=" + latitude + ", lon=" + longitude + ", name=" + name + ", zone=" + zoneId + ")";
    }
}
