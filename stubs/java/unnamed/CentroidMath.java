// Stands in for Compose foundation's calculateCentroid / calculateCentroidSize (multi-touch gestures).
package unnamed;

import java.util.List;

public final class CentroidMath {
    private CentroidMath() {
    }

    /** The mean position of the pressed pointers, now or in the event before; unspecified with none. */
    public static long centroid(PointerEvent event, boolean useCurrent) {
        float x = 0f;
        float y = 0f;
        int n = 0;
        List<PointerInputChange> changes = event.changes;
        for (PointerInputChange c : changes) {
            // A pointer counts if it is pressed in the chosen event alone; Compose's
            // calculateCentroid counts it only if it is pressed both now and before, so a pointer
            // that just went down or up is counted differently.
            if (useCurrent ? c.pressed : c.previousPressed) {
                long p = useCurrent ? c.position : c.previousPosition;
                x += PackedMath.x(p);
                y += PackedMath.y(p);
                n++;
            }
        }
        return n == 0 ? PackedMath.UNSPECIFIED : PackedMath.pack(x / n, y / n);
    }

    /** The mean distance of the pressed pointers from their centroid (0 with fewer than one). */
    public static float centroidSize(PointerEvent event, boolean useCurrent) {
        long centre = centroid(event, useCurrent);
        if (centre == PackedMath.UNSPECIFIED) {
            return 0f;
        }
        float sum = 0f;
        int n = 0;
        for (PointerInputChange c : event.changes) {
            if (useCurrent ? c.pressed : c.previousPressed) {
                long p = useCurrent ? c.position : c.previousPosition;
                sum += PackedOffset.distance(PackedMath.minus(p, centre));
                n++;
            }
        }
        return sum / n;
    }
}
