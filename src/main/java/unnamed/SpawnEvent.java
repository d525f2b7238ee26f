/*
 * Immutable spawn description. A bit mask in the constructor lets callers have later arguments
 * replaced with fixed defaults.
 */
package unnamed;

public final class SpawnEvent {
    public final float delay;
    public final MapNodeType kind;
    public final float speed;
    public final float x;
    public final float y;
    public final int lane;
    public final int count;
    public final int flags;

    /** Bits of {@code defaults} mark the trailing arguments to replace with their defaults. */
    public SpawnEvent(float delay, MapNodeType kind, float speed, float x, float y, int lane, int count, int flags, int defaults) {
        // Bits 8, 16, 32, 64 and 128 reset x, y, lane, count and flags. Lane defaults to -1 and
        // the others to 0. Delay, kind and speed are always taken as given. Defaults 40, which is
        // 8 plus 32, gives x 0 and lane -1.
        float xValue = (defaults & 8) != 0 ? 0.0f : x;
        float yValue = (defaults & 16) != 0 ? 0.0f : y;
        int laneValue = (defaults & 32) != 0 ? -1 : lane;
        int countValue = (defaults & 64) != 0 ? 0 : count;
        int flagsValue = (defaults & 128) != 0 ? 0 : flags;
        this.delay = delay;
        this.kind = kind;
        this.speed = speed;
        this.x = xValue;
        this.y = yValue;
        this.lane = laneValue;
        this.count = countValue;
        this.flags = flagsValue;
    }
}
