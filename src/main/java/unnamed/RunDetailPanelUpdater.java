/*
 * Captures the thirteen arguments of one RunDetailPanel call and its changed bits, so the
 * composition runtime can call the panel again by itself as a Function2. invoke casts its first
 * argument to Composer, drops the second, recomputes the bits from the stored changed word and
 * returns Unit. Unlike the card updater there is no defaults word, and unlike the result-section
 * updater there is only one changed word.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.RunDetailPanel: re-runs it with the same arguments and bits. */
public final class RunDetailPanelUpdater implements Function2 {
    public final SkyViewState2 sky;
    public final EffectConfig session;
    public final GamePreferences prefs;
    public final IconRenderer icons;
    public final SoundPlayer sound;
    /**
     * The constructor stores the array reference as given, so a re-run passes the same array
     * object, including any writes made to it since.
     */
    public final float[] stars;
    public final String skyNote;
    public final int runCount;
    public final LevelConfig nextLevel;
    public final Function0 onRunComplete;
    public final Function0 onRetry;
    public final Function2 onPlay;
    public final Function0 onExit;
    /**
     * These are the bits of the original call. They are the only ones a re-run uses, after changed
     * | 1 and mixBits.
     */
    public final int changed;

    public RunDetailPanelUpdater(SkyViewState2 sky, EffectConfig session, GamePreferences prefs, IconRenderer icons,
            SoundPlayer sound, float[] stars, String skyNote, int runCount, LevelConfig nextLevel,
            Function0 onRunComplete, Function0 onRetry, Function2 onPlay, Function0 onExit, int changed) {
        this.sky = sky;
        this.session = session;
        this.prefs = prefs;
        this.icons = icons;
        this.sound = sound;
        this.stars = stars;
        this.skyNote = skyNote;
        this.runCount = runCount;
        this.nextLevel = nextLevel;
        this.onRunComplete = onRunComplete;
        this.onRetry = onRetry;
        this.onPlay = onPlay;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TonightScreenKt.RunDetailPanel(sky, session, prefs, icons, sound, stars, skyNote, runCount, nextLevel,
                onRunComplete, onRetry, onPlay, onExit, (Composer) composer, ComposerUtils.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
