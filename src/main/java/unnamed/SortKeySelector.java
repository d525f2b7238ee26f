/*
 * A comparator whose key is picked by kind, so one class serves several sorts. The elements must
 * be of the type the kind expects or the casts throw, and an unknown kind throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Comparator;
import kotlin.collections.IndexedValue;

/**
 * Orders by one key per kind: 7 deep-sky objects (indexed) brightest first, 8 tour stops by
 * azimuth, 10 sky events by time, 11 aircraft (paired with their elevation) highest first.
 */
public final class SortKeySelector implements Comparator {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                // A lower magnitude is brighter, so ascending order puts the brightest first.
                return Float.compare(((Asteroid) ((IndexedValue) a).getValue()).magnitude, ((Asteroid) ((IndexedValue) b).getValue()).magnitude);
            case 8:
                return Double.compare(((SkyCandidate) a).azimuth, ((SkyCandidate) b).azimuth);
            case 10:
                return Long.compare(((SkyEvent) a).time, ((SkyEvent) b).time);
            // The arguments are swapped to sort descending: elevations 40 and 10 put 40 first.
            case 11:
                // The highest are the nearest overhead, the ones kept when there are too many.
                return Float.compare(((Number) ((Pair) b).second).floatValue(), ((Number) ((Pair) a).second).floatValue());
            default:
                throw new IllegalStateException("no sort key " + kind);
        }
    }
}
