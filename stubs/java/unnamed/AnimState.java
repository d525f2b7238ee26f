// Plain stand-in for Compose animation's AnimationState as a run's frames update it: the value,
// velocity, frame times and running flag; no animateTo or other suspend helpers.
package unnamed;

public final class AnimState {
    public Object value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;
}
