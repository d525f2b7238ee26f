/*
 * Two buttons of the time row share this action and differ only by kind, each acting on the shared
 * sky camera.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The time row's actions on the sky camera: kind 5 returns to the present, kind 6 starts or pauses "Watch the sky turn". */
public final class CloseHandler implements Function0 {
    public final CloseAction playback;
    public final byte kind;

    public CloseHandler(CloseAction playback, byte kind) {
        this.playback = playback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 5 toggles playback. Starting it leaves live time; pausing keeps
        // the offset reached so far.
        if (kind == 5) {
            playback.setRealTime(true);
        } else {
            playback.setPlaying(!playback.isPlaying());
        }
        return Unit.INSTANCE;
    }
}
