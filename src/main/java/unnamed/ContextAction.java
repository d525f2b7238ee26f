/*
 * Two actions of the main activity, chosen by kind: one opens the "starlight" preferences, the
 * other starts locating the user, asking for permission first if needed.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alderen.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 5: "Use my location". Kind 6: opens the main preferences (place, journal). */
public final class ContextAction implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public ContextAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        // Kind 6 returns the private preferences object itself instead of Unit, so the caller gets
        // the store as the result.
        if (kind == 6) {
            return activity.getSharedPreferences("starlight", Context.MODE_PRIVATE);
        }
        // A coarse fix is enough: places are rounded to 0.01°.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // With permission already granted, the night-mode state is set and the time state
            // cleared before the fix is requested.
            activity.viewModel.nightModeState.setValue(Boolean.TRUE);
            activity.viewModel.timeState.setValue(null);
            activity.requestLocation();
        } else {
            // Without permission, the launcher asks for coarse location, and no state changes
            // here.
            activity.locationLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return Unit.INSTANCE;
    }
}
