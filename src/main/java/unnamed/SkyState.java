package unnamed;

/** What the sky chart's gestures share with the chart host beyond the camera. */
public final class SkyState {
    // Set when a drag cancels a pending press-and-hold, so the hold's own action does not fire.
    public boolean holdCancelled;
}
