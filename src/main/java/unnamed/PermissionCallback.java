/*
 * Handles the answer to a permission request for the activity. Kind 0 reacts to the location
 * answer by fetching a fix or by opening the city list. Any other kind finishes the reminder that
 * was waiting for notification permission.
 */
package unnamed;

import com.alderen.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The answer to a permission request: kind 0 location, kind 1 notifications. */
public final class PermissionCallback implements Function1 {
    public final MainActivity activity;
    public final byte kind;

    public PermissionCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        MainActivity activity = this.activity;
        SkyViewState2 vm = activity.viewModel;
        if (kind == 0) {
            // Boolean.TRUE.equals treats null, or anything that is not a Boolean, as a refusal.
            if (Boolean.TRUE.equals(granted)) {
                vm.nightModeState.setValue(Boolean.TRUE);
                vm.timeState.setValue(null);
                activity.requestLocation();
            } else {
                // Without the permission the city list is the way to set a place.
                vm.nightModeState.setValue(Boolean.FALSE);
                vm.timeState.setValue("Couldn't get a location fix. Check that location is switched on, or choose a city.");
                vm.setGridVisible(true);
            }
            return Unit.INSTANCE;
        }
        // The pending reminder is cleared before it is acted on, so a second answer cannot act on
        // the same reminder again. With nothing pending, the answer is ignored.
        SkyEvent pending = activity.pendingReminder;
        activity.pendingReminder = null;
        if (pending != null) {
            if (Boolean.TRUE.equals(granted)) {
                activity.toggleReminder(pending);
            } else {
                vm.noticeState.setValue("Notifications are switched off for Starlight. Turn them on in your phone's settings to get reminders.");
            }
        }
        return Unit.INSTANCE;
    }
}
