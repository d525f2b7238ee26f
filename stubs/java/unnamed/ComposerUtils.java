// Stands in for the Compose runtime (shared holder): Updater.set/update and updateChangedFlags.
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    // updateChangedFlags: a restarted call sees "different" parameters as "same".
    public static int mixBits(int flags) {
        int lo = flags & 0x12492492;
        int hi = flags & 0x24924924;
        return (flags & 0xC9249249) | (lo | (hi >> 1)) | ((lo << 1) & hi);
    }

    // Updater.set: runs the setter on the current node when inserting or when the value changed.
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void emitSet(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    // Updater.reconcile: runs the block on the current node on every pass.
    public static void op(Composer composer, Object block) {
        composer.apply(Unit.INSTANCE, block);
    }

    public static void runCallback(Composer composer, Object block) {
        op(composer, block);
    }

    public static void applyHash(Composer composer, Object block) {
        op(composer, block);
    }

    public static void emitReconcile(Composer composer, Object block) {
        op(composer, block);
    }

    // The inlined "set compositeKeyHash, then reconcile" of a layout node.
    public static void setHashAnd(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        set(setter, composer, Integer.valueOf(hash));
        op(composer2, block);
    }

    /** Spacer(modifier) (the UI layer's emission). */
    public static void spacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier2 modifier) {
        UiEmit.spacer(composer, modifier);
    }
}
