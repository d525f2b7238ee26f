// Stands in for Compose's Updater helpers and Spacer (one of the names callers use).
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposerUtils.set(setter, composer, value);
    }

    public static void applyCallback(Composer composer, Object block) {
        ComposerUtils.op(composer, block);
    }

    public static void spacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }
}
