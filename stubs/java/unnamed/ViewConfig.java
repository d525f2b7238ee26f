// Stands in for the bundled canvas view's settings: mode 1 centres on the Earth, others on the Moon.
package unnamed;

public final class ViewConfig {
    public final int mode;

    public ViewConfig(int mode) {
        this.mode = mode;
    }
}
