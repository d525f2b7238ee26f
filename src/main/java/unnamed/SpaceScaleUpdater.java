/*
 * Re-invokes SpaceScaleScreen with the view model, chart, place and inset captured when the screen
 * last ran. This lets Compose restart that scope on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SpaceScaleScreen's restart block: re-runs the screen with the same arguments. */
public final class SpaceScaleUpdater implements Function2 {
    public final SkyViewState2 viewModel;
    public final StarChart chart;
    public final GeoPlace place;
    public final float inset;
    public final int changed;

    public SpaceScaleUpdater(SkyViewState2 viewModel, StarChart chart, GeoPlace place, float inset, int changed) {
        this.viewModel = viewModel;
        this.chart = chart;
        this.place = place;
        this.inset = inset;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes the captured changed flags with the lowest bit set, not the value handed to
        // invoke.
        SpaceScaleUtils.SpaceScaleScreen(viewModel, chart, place, inset, (Composer) composer, ComposerUtils.mixBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
