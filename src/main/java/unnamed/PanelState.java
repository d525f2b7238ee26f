/*
 * Holds a LayoutContext model with enabled and visible flags, all assigned once in the
 * constructor.
 */
package unnamed;

public final class PanelState {
    public final LayoutContext model;
    public final boolean enabled;
    public final boolean visible;

    public PanelState(LayoutContext model, boolean enabled, boolean visible) {
        this.model = model;
        this.enabled = enabled;
        this.visible = visible;
    }
}
