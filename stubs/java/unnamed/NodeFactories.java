// Stands in for Compose UI's ComposeUiNode companion object, which callers only null-check.
package unnamed;

public final class NodeFactories {
    public static final LayoutNodeFactory INSTANCE = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory COMPANION = INSTANCE;
    public static final LayoutNodeFactory Companion = INSTANCE;
    public static final LayoutNodeFactory CREATOR = INSTANCE;

    private NodeFactories() {
    }
}
