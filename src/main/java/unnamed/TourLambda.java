/*
 * One Function0 per tour button, chosen by kind: the view-taking constructor serves kind 18, which
 * calls view, and the orientation-taking one serves kind 19, which calls orientation. Each writes
 * the shared SkyViewState2 state that drives the tour strip; any other kind throws.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tour strip's buttons. Kind 18 ("Next: …") steps to the following stop and aims at it, with a
 * tick of haptic feedback on the view; kind 19 ("Finish tour") ends the tour and returns the sky
 * view's clock to the present, which a stop may have moved.
 */
public final class TourLambda implements Function0 {
    public final View view;
    public final SkyViewState2 viewModel;
    public final CloseAction orientation;
    public final byte kind;

    public TourLambda(View view, SkyViewState2 viewModel, byte kind) {
        this.view = view;
        this.viewModel = viewModel;
        this.orientation = null;
        this.kind = kind;
    }

    public TourLambda(SkyViewState2 viewModel, CloseAction orientation, byte kind) {
        this.view = null;
        this.viewModel = viewModel;
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SkyViewState2 vm = this.viewModel;
        switch (this.kind) {
            case 18: {
                List stops = (List) vm.visibleTargetsState.getValue();
                // Nothing happens with no tour list or on its last stop: with 3 stops and index 2,
                // next is 3, which is not less than the size, so there is no move and no feedback.
                if (stops == null) break;
                int next = vm.getSelectedIndex() + 1;
                if (next >= stops.size()) break;
                // The index is moved first: FlightLambda 7 ends the tour when the aimed-at target is
                // not the selected stop.
                vm.selectedIndexState.setValue(Integer.valueOf(next));
                vm.moveTo((Item) stops.get(next), null);
                this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            }
            case 19:
                // Clearing the target list and resetting the index to 0 ends the tour for the
                // strip, and setRealTime(true) puts the clock back on the present.
                vm.visibleTargetsState.setValue(null);
                vm.selectedIndexState.setValue(Integer.valueOf(0));
                this.orientation.setRealTime(true);
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
