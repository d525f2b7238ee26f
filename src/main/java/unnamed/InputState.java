/*
 * Mutable fields that keep their Java defaults (false, false, 0 and 0) until they are written.
 */
package unnamed;

/** Steering input for one simulation step: where the finger points and whether time is held slow. */
public final class InputState {
    public boolean held;
    public boolean active;
    public float x;
    public float y;
}
