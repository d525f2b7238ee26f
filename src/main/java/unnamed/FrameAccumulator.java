/*
 * A single float that callers can change, shared by reference.
 */
package unnamed;

/** Seconds carried from frame to frame by the flight loop (simulation backlog, end-of-run timer). */
public final class FrameAccumulator {
    public float value;
}
