// Stands in for Compose UI's ComposeUiNode companion object, which callers only null-check.
package unnamed;

public final class ComposeHolder {
    public static final LayoutNodeFactory Companion = LayoutNodeFactory.INSTANCE;

    private ComposeHolder() {
    }
}
