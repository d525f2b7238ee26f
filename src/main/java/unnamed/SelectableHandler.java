/*
 * Two unrelated run-panel callbacks share one class, and kind decides how the untyped first and
 * second fields are cast. Kind 6 reacts to the app leaving the foreground: it may mark the run
 * paused, then stops the looping sound and silences it. Kind 7 writes a new quiz result into the
 * third state, built from the preferences and the session's tier. Passing objects of the wrong
 * types for a kind fails with a cast error at the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The run panel's callbacks, chosen by kind: 6 pauses the run when the app goes to the background
 * (first sound, second ended, third paused); 7 opens the question that lets a crashed run carry on
 * (first prefs, second session, third result).
 */
public final class SelectableHandler implements Function0 {
    public final Object first;
    public final Object second;
    public final MutableState third;
    public final byte kind;

    public SelectableHandler(Object first, Object second, MutableState third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                SoundPlayer sound = (SoundPlayer) this.first;
                // A finished run has nothing to pause; otherwise it waits in the pause menu.
                if (!(Boolean) ((State) this.second).getValue()) {
                    this.third.setValue(Boolean.TRUE);
                }
                // No frames run in the background, so the hum loop is stopped here.
                if (sound.loopStreamId != 0) {
                    sound.soundPool.stop(sound.loopStreamId);
                    sound.loopStreamId = 0;
                }
                // Volume is zeroed whether or not a stream was playing.
                sound.currentVolume = 0f;
                return Unit.INSTANCE;
            }
            case 7: {
                GamePreferences prefs = (GamePreferences) this.first;
                EffectConfig session = (EffectConfig) this.second;
                // Questions are asked at the level's zone; tonight's run (3) may ask any.
                this.third.setValue(RunResult.quiz(prefs, session.shape.tier, true));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
