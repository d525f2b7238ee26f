// Stands in for Compose foundation's LocalIndication.
package unnamed;

public final class IndicationLocal {
    // Nothing provides another indication, so every reader gets the press overlay.
    public static final CompositionLocalKey<Indication> INSTANCE = new CompositionLocalKey<>(() -> Indication.PRESS_OVERLAY, true);

    private IndicationLocal() {
    }
}
