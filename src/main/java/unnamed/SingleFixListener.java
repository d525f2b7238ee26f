/*
 * Delivers a single location to a callback, then detaches from the LocationManager it was
 * registered on.
 */
package unnamed;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.Location;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/** The listener for requestSingleUpdate before API 30: the first fix settles the request. */
public final class SingleFixListener implements LocationListener {
    public final LocationManager manager;
    public final Function1 settle;

    public SingleFixListener(LocationManager manager, Function1 settle) {
        this.manager = manager;
        this.settle = settle;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // One fix is all we want; stop listening so the provider can power down.
        manager.removeUpdates(this);
        // Removal comes before settle, so the listener is already unregistered if settle throws or
        // starts another request.
        settle.invoke(location);
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
