/*
 * One callback whose variant picks a preference write. Variant 0 saves the "seen" string set. Any
 * other variant saves the flights toggle and brings view-model state in line with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alderen.app.MainActivity;

import java.util.HashSet;
import java.util.Set;

public final class PreferenceSaveAction implements Function1 {
    public final byte variant;
    public final MainActivity activity;

    public PreferenceSaveAction(MainActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (variant) {
            case 0:
                Set seen = (Set)value;
                seen.getClass();
                // Stores a HashSet copy, so later changes to the caller's set don't reach the
                // saved value; apply writes without waiting for the disk.
                activity.getPrefs().edit().putStringSet("seen", new HashSet(seen)).apply();
                return unit;
            default:
                Boolean enabledValue = (Boolean)value;
                boolean enabled = enabledValue;
                // The enabled flag is written with a synchronous commit to its own preferences
                // file while the AdsbClient.INSTANCE lock is held.
                synchronized(AdsbClient.INSTANCE) {
                   activity.getSharedPreferences("starlight_flights", 0).edit().putBoolean("enabled", enabled).commit();
                }

                activity.viewModel.flightsEnabledState.setValue(enabledValue);
                // Turning flights off empties the aircraft list, and clears the sensor target only
                // if it is a NamedTarget.
                if (!enabled) {
                  activity.viewModel.aircraftFeed.aircraft = EmptyCollections.emptyList;
                  if (activity.viewModel.orientationSensor.target() instanceof NamedTarget) {
                     activity.viewModel.orientationSensor.setTarget(null);
                  }
               }

                return unit;
        }
    }
}
