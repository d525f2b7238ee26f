/*
 * Snapshot-state holder for a frame time in nanoseconds or similar units. setFrameTime writes it,
 * and both getFrameTime and tick read it.
 */
package unnamed;

/**
 * A frame time held in snapshot state: Long.MIN_VALUE until the first frame sets it. Reading it
 * in a draw block (tick) makes that block draw again whenever a new frame time is set.
 */
public final class FrameClock {
    public final ParcelableMutableState frameTimeState = new ParcelableMutableState(Long.valueOf(Long.MIN_VALUE), StatePolicy.STRUCTURAL);

    public long getFrameTime() {
        return ((Long) frameTimeState.getValue()).longValue();
    }

    public void setFrameTime(long frameTime) {
        frameTimeState.setValue(Long.valueOf(frameTime));
    }

    /**
     * Has the same result as getFrameTime; reading it from a draw block subscribes that block to
     * the state.
     */
    public long tick() {
        return getFrameTime();
    }
}
