// Stands in for Compose's Updater helpers and Spacer (one of the names callers use), and a disposable's base.
package unnamed;

/**
 * Static: node updates (set a property when new or changed, run a block on the node) and
 * Spacer. As a class: something that can be disposed.
 */
public abstract class BaseRunnable {
    public abstract void dispose();

    public static void set(Object setter, Composer composer, Object value) {
        ComposerUtils.set(setter, composer, value);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        ComposerUtils.update(setter, composer, value);
    }

    public static void init(Composer composer, Object block) {
        ComposerUtils.op(composer, block);
    }

    public static void applyCallback(Composer composer, Object block) {
        ComposerUtils.op(composer, block);
    }

    public static void setBlock(Composer composer, Object block) {
        ComposerUtils.op(composer, block);
    }

    public static void runUpdater(Composer composer, Object block) {
        ComposerUtils.op(composer, block);
    }

    public static void apply(Composer composer, Object block) {
        ComposerUtils.op(composer, block);
    }

    public static void spacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }
}
