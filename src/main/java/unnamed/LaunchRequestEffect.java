/*
 * Reads one pending request string from the sky state, routes it to a screen or to a new session,
 * and then clears it. A null request returns at once, so running again after the clear does
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The game screen's effect keyed on the view model's launch request (set by the demo intent):
 * "map" and "guide" open those screens, "tonight" or a level id starts a demo run of it, fast
 * forwarded by the view model's warm-up seconds. The request is consumed either way.
 */
public final class LaunchRequestEffect implements Function2 {
    public final SkyViewState2 sky;
    public final LevelConfig tonightLevel;
    public final MutableState session;
    public final MutableState screen;

    /**
     * The continuation is ignored, and invoke runs to completion without suspending.
     */
    public LaunchRequestEffect(SkyViewState2 sky, LevelConfig tonightLevel, MutableState session, MutableState screen,
            Continuation unused) {
        this.sky = sky;
        this.tonightLevel = tonightLevel;
        this.session = session;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        String request = (String) sky.pendingActionState.getValue();
        if (request == null) {
            return Unit.INSTANCE;
        }
        if (request.equals("map") || request.equals("guide")) {
            // Clearing the session drops any active run before the screen switches.
            session.setValue(null);
            screen.setValue(request.equals("map") ? NavigationKind.Map : NavigationKind.Guide);
        } else {
            // find returns null for an unknown id. Nothing starts in that case, but the request is
            // still cleared below.
            LevelConfig level = request.equals("tonight") ? tonightLevel : LevelCatalog.find(request);
            if (level != null) {
                // Each accepted request replaces the session outright, using the sky's current
                // zoom.
                session.setValue(new EffectConfig(level, null, true, sky.zoom, false, 0));
            }
        }
        // The clear runs on every path, including unknown ids, so a bad request cannot repeat.
        sky.pendingActionState.setValue(null);
        return Unit.INSTANCE;
    }
}
