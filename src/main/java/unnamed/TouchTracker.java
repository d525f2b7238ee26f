/*
 * A plain mutable holder written by the pointer handler and read by others, with no locking; y
 * already includes the lift above the finger.
 */
package unnamed;

/**
 * The steering finger as the flight canvas's pointer handler last saw it: position in pixels,
 * whether it is down, how many fingers are down and when (uptime ms) the first one went down.
 */
public final class TouchTracker {
    public float x, y;
    public boolean down;
    public int pointers;
    public long downMillis;
}
