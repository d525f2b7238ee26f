// Stands in for Compose foundation's Indication: here only whether a clickable draws its press overlay.
package unnamed;

/** A non-null indication makes ClickableElement draw its flat press overlay (the app's ripple). */
public final class Indication {
    public static final Indication PRESS_OVERLAY = new Indication();

    private Indication() {
    }
}
