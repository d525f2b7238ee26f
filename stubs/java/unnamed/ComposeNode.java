// Stands in for Compose UI's applier type check (UiApplier's class), which callers only null-check.
package unnamed;

public final class ComposeNode {
    public static final Class Applier = UiApplier.class;

    private ComposeNode() {
    }
}
