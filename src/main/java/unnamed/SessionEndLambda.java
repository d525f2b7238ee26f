/*
 * Disposable-effect body that keeps frozenState in line with whether a session exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The game screen's effect keyed on whether a session is active (kind 0): marks the view model
 * while a run is flown, so the root hides its bottom bar, and clears the mark when the run ends or
 * the screen leaves.
 */
public final class SessionEndLambda implements Function1 {
    public final SkyViewState2 sky;
    public final MutableState session;
    public final byte kind;

    public SessionEndLambda(SkyViewState2 sky, MutableState session, byte kind) {
        this.sky = sky;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        final SkyViewState2 sky = this.sky;
        // True exactly when the session state is non-null. When the key flips, the previous
        // result's dispose runs before this sets the new value.
        sky.frozenState.setValue(this.session.getValue() != null);
        // Dispose always writes false, so leaving the screen mid-run brings the bottom bar back.
        return (DisposableEffectResult) () -> sky.frozenState.setValue(Boolean.FALSE);
    }
}
