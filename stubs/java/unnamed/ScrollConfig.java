// Stands in for Compose foundation's scrollable settings as the merged lambdas read them (its axis).
package unnamed;

public final class ScrollConfig {
    public final Axis orientation;

    public ScrollConfig(Axis orientation) {
        this.orientation = orientation;
    }
}
