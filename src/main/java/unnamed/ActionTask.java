/*
 * Maps a small action code to one call on a SkyViewState2 view model, so one Function0 class can
 * serve as many different no-argument callbacks. The code is fixed at construction and read on
 * each invoke, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    public final byte action;
    public final SkyViewState2 viewModel;

    public ActionTask(SkyViewState2 viewModel, byte b) {
        this.action = b;
        this.viewModel = viewModel;
    }

    // Runs the view-model action selected by the action code.
    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        SkyViewState2 viewModel = this.viewModel;
        // Several codes share a behaviour: 1 and 3 hide the grid, 2, 4, 9 and 10 show it, 5 and 11
        // refresh the visible targets, and 7 and 13 run the speed animator. Any code outside 0 to
        // 13, negatives included, takes the default branch.
        switch (b) {
            case 0:
                viewModel.getClass();
                SkyMode sky = SkyMode.Sky;
                sky.getClass();
                viewModel.skyModeState.setValue(sky);
                return unit;
            case 1:
                viewModel.setGridVisible(false);
                return unit;
            case 2:
                viewModel.setGridVisible(true);
                return unit;
            case 3:
                viewModel.setGridVisible(false);
                return unit;
            case 4:
                viewModel.setGridVisible(true);
                return unit;
            case 5:
                viewModel.updateVisibleTargets();
                return unit;
            case 6:
                MutableState2 stable = viewModel.showLabelsState;
                // Reads the current label flag and writes its negation, so true becomes false and
                // false becomes true.
                boolean isVisible = !((Boolean) viewModel.showLabelsState.getValue()).booleanValue();
                stable.setValue(Boolean.valueOf(isVisible));
                return unit;
            case 7:
                viewModel.speedAnimator.invoke();
                return unit;
            case 8:
                viewModel.moveTo(new PlanetTarget(Planet.Moon), null);
                return unit;
            case 9:
                viewModel.setGridVisible(true);
                return unit;
            case 10:
                viewModel.setGridVisible(true);
                return unit;
            case 11:
                viewModel.updateVisibleTargets();
                return unit;
            case 12:
                viewModel.smoothingAnimator.invoke(false);
                return unit;
            case 13:
                viewModel.speedAnimator.invoke();
                return unit;
            default:
                // Code 12 and the default both run the smoothing animator and differ only in the
                // flag: false for 12, true for every other code.
                viewModel.smoothingAnimator.invoke(true);
                return unit;
        }
    }
}
