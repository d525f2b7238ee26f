// Stands in for Compose's Updater pair that sets a layout node's composite key hash and then runs the node callback.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets the hash through setter when new or changed, then runs callback on the node. */
    public static void setHashAndCallback(int hash, Composer composer, Object setter, Composer callbackComposer,
                                          Object callback) {
        ComposerUtils.set(setter, composer, Integer.valueOf(hash));
        ComposerUtils.op(callbackComposer, callback);
    }
}
