/*
 * Runs when the user asks where a shower comes from. It reads the event's radiant and, only if
 * both coordinates are present, asks the view model to move to a CoordinateTarget labelled with
 * the event's title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "see where from": aims the sky view at the radiant of a meteor shower that is active now. */
public final class MeteorAction implements Function0 {
    public final SkyEvent event;
    public final SkyViewState2 viewModel;

    public MeteorAction(SkyEvent event, SkyViewState2 viewModel) {
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SkyEvent shower = this.event;
        // A shower without a radiant has nowhere to aim.
        if (shower.rightAscensionHours != null && shower.declinationDegrees != null) {
            this.viewModel.moveTo(new CoordinateTarget(shower.rightAscensionHours, shower.declinationDegrees, shower.title), null);
        }
        return Unit.INSTANCE;
    }
}
