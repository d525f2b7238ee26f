package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Tonight header's actions on the view model. Kind 9 (a tap on "<place> · <date>") and kind 10
 * ("Choose location" after a failed calculation) open the location picker; kind 11 ("Take
 * tonight's tour") gathers tonight's stops and flies the sky view to the first.
 */
public final class ViewModelLambda implements Function0 {
    public final SkyViewState2 viewModel;
    public final byte kind;

    public ViewModelLambda(SkyViewState2 viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
            case 10:
                this.viewModel.setGridVisible(true);
                break;
            case 11:
                // moveTo, reached through the first stop, switches to the sky view.
                this.viewModel.updateVisibleTargets();
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
