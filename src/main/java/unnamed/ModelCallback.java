/*
 * Wraps one view-model call as a no-argument callback. Every invoke calls setGridVisible(false),
 * whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A view-model action without arguments. Kind 3 closes the location picker. */
public final class ModelCallback implements Function0 {
    public final SkyViewState2 viewModel;
    public final byte kind;

    public ModelCallback(SkyViewState2 viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.setGridVisible(false);
        return Unit.INSTANCE;
    }
}
