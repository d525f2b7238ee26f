// Stands in for Compose foundation's default indication instance (pressed and focused states).
package unnamed;

public final class IndicatorState {
    public final State pressed;
    public final State focused;

    public IndicatorState(State pressed, State focused) {
        this.pressed = pressed;
        this.focused = focused;
    }
}
