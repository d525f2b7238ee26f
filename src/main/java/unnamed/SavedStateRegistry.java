/*
 * Keeps the saved state of lazily created state handles across save and restore. performRestore
 * takes the bundle stored under the SavedStateHandlesProvider key from the owner, merges it into
 * any earlier restored state, then creates the lazy handles container. saveState writes the
 * restored bundle plus the current state of each handle. The restored flag makes performRestore
 * act once until the next saveState clears it.
 */
package unnamed;

import android.os.Bundle;

import com.alderen.app.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistry
implements StateProvider {
    public final BigTextStyleData owner;
    public final SavedStateHandlesLazy lazyProvider;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateRegistry(BigTextStyleData owner, MainActivity activity) {
        this.owner = owner;
        LazyFactory factory = new LazyFactory(activity, (byte) 7);
        this.lazyProvider = new SavedStateHandlesLazy(factory);
    }

    @Override
    public final Bundle saveState() {
        // Starting from the restored bundle keeps state for keys with no live handle; a handle's
        // non-empty state then replaces the entry under its key.
        Bundle bundle = BundleUtilsKt.bundleOf(Arrays.copyOf(new Tuple2[0], 0));
        Bundle it = this.restoredState;
        if (it != null) {
            bundle.putAll(it);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandles)this.lazyProvider.getValue()).handles.entrySet()) {
            String key = (String)entry.getKey();
            Bundle savedState = ((SavedStateSaver)((HandleEntry)entry.getValue()).provider.saver).save();
            // Empty states are skipped, so any restored entry under that key is kept as it was.
            if (savedState.isEmpty()) continue;
            bundle.putBundle(key, savedState);
        }
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle restoredState = this.owner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle it = BundleUtilsKt.bundleOf(Arrays.copyOf(new Tuple2[0], 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                it.putAll(bundle);
            }
            // Newly consumed state is added last, so its keys override those of the earlier
            // restored bundle.
            if (restoredState != null) {
                it.putAll(restoredState);
            }
            this.restoredState = it;
            this.restored = true;
            // The container is created only after restoredState is in place.
            this.lazyProvider.getValue();
        }
    }
}
