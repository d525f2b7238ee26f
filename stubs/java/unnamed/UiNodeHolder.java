// Stands in for Compose UI's ComposeUiNode companion object, which callers only null-check.
package unnamed;

public final class UiNodeHolder {
    public static final LayoutNodeFactory COMPANION = LayoutNodeFactory.INSTANCE;

    private UiNodeHolder() {
    }
}
