/*
 * Forwards Android component and window-focus callbacks to one WindowHolder. A configuration
 * change is passed on unchanged, low memory and every trim level alike empty its cache and trim
 * its resource pool, and a focus change is written into its focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final WindowHolder host;

    public WindowCallbacks(WindowHolder windowHolder) {
        this.host = windowHolder;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.updateConfiguration(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        WindowHolder windowHolder = this.host;
        windowHolder.cache.entries.clear();
        ResourcePool pool = windowHolder.pool;
        // The trim runs under the pool's own monitor, so it cannot interleave with other code that
        // also locks the pool.
        synchronized (pool) {
            pool.items.trim();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        WindowHolder windowHolder = this.host;
        windowHolder.cache.entries.clear();
        ResourcePool pool = windowHolder.pool;
        synchronized (pool) {
            pool.items.trim();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.host.focus.state.setValue(Boolean.valueOf(hasFocus));
    }
}
