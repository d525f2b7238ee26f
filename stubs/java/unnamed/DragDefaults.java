// Stands in for Compose foundation's default touch slop for drags (Android's 8 dp).
package unnamed;

public final class DragDefaults {
    /** In dp. */
    public static final float threshold = 8.0f;

    private DragDefaults() {
    }
}
