/*
 * A per-frame callback that takes a frame timestamp in nanoseconds and advances the game in fixed
 * 1/120 s steps. It turns the game's event bits into sounds and haptic feedback. Once a game that
 * has left Running has passed its end delay, it counts stars, saves records and signals
 * completion. The time since the previous frame comes from nanoState and is capped at 50 ms, and
 * simAccumulator carries unsimulated time from one frame to the next. Whether paused or not, every
 * call updates the sound player and returns the frame counter as it was before the increment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class FrameUpdater implements Function1 {

    /**
     * Holds the previous frame's timestamp in nanoseconds. A value of 0 means no frame has been
     * seen yet, so the first frame uses a step of zero.
     */
    public final LongHolder nanoState;

    /**
     * Seconds not yet simulated, carried between frames and drained in 1/120 s steps.
     */
    public final FrameAccumulator simAccumulator;

    public final Function2 externalUpdater;

    public final GameState gameState;

    public final InputState touchInput;

    public final TouchTracker sensorData;

    public final IconRenderer displayConfig;

    public final GamePreferences appStorage;

    public final SoundPlayer soundPlayer;

    public final View hostView;

    /**
     * Seconds since the game left Running. It is reset to zero on every frame in which the game is
     * running.
     */
    public final FrameAccumulator stateTimer;

    public final EffectConfig session;

    /**
     * Obstacle hit counts as they stood after the last saved run. Deltas against these decide ship
     * gains, and the current counts overwrite them after each saved run.
     */
    public final int[] previousCounts;

    public final Function0 completionCallback;

    /**
     * Only index 0 is used, as a mutable total of simulated play time.
     */
    public final float[] elapsedTime;

    public final ParcelableIntState scoreIndex;

    public final MutableValue selectedItem;

    public final MutableValue paused;

    public final MutableValue showHint;

    public final MutableValue finished;

    public final ParcelableIntState starsEarned;

    public final MutableValue newBestFlag;

    public final MutableValue unlockedShips;

    public final ParcelableIntState frameCounter;

    public FrameUpdater(LongHolder nanoState, FrameAccumulator simAccumulator, Function2 externalUpdater, GameState gameState, InputState touchInput, TouchTracker sensorData, IconRenderer displayConfig, GamePreferences appStorage, SoundPlayer soundPlayer, View hostView, FrameAccumulator stateTimer, EffectConfig session, int[] previousCounts, Function0 completionCallback, float[] elapsedTime, ParcelableIntState scoreIndex, MutableValue selectedItem, MutableValue paused, MutableValue showHint, MutableValue finished, ParcelableIntState starsEarned, MutableValue newBestFlag, MutableValue unlockedShips, ParcelableIntState frameCounter) {
        this.nanoState = nanoState;
        this.simAccumulator = simAccumulator;
        this.externalUpdater = externalUpdater;
        this.gameState = gameState;
        this.touchInput = touchInput;
        this.sensorData = sensorData;
        this.displayConfig = displayConfig;
        this.appStorage = appStorage;
        this.soundPlayer = soundPlayer;
        this.hostView = hostView;
        this.stateTimer = stateTimer;
        this.session = session;
        this.previousCounts = previousCounts;
        this.completionCallback = completionCallback;
        this.elapsedTime = elapsedTime;
        this.scoreIndex = scoreIndex;
        this.selectedItem = selectedItem;
        this.paused = paused;
        this.showHint = showHint;
        this.finished = finished;
        this.starsEarned = starsEarned;
        this.newBestFlag = newBestFlag;
        this.unlockedShips = unlockedShips;
        this.frameCounter = frameCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        float dtSeconds;

        long frameTimeNanos = (Long) obj;
        ParcelableMutableState triviaState = this.appStorage.trivia;

        LevelConfig shape = this.session.shape;

        long nanoState = this.nanoState.value;
        if (nanoState == 0L) {
            dtSeconds = 0.0F;
        } else {
            // Example: frames 16,666,667 ns apart give about 0.0167 s. A 200 ms stall is cut to
            // 0.05 s, so a long gap can't flood the step loop.
            dtSeconds = Math.min(0.05F, (float) (frameTimeNanos - nanoState) / 1.0E9F);
        }

        this.nanoState.value = frameTimeNanos;

        // Simulation is blocked unless scoreIndex is non-negative and no item is selected.
        boolean blocked = !(this.scoreIndex.getIntValue() >= 0 && this.selectedItem.getValue() == null);

        if (!(Boolean) this.paused.getValue() && !blocked) {
            FrameAccumulator acc = this.simAccumulator;
            acc.value += dtSeconds;
            int k = 0;

            // Fixed 120 Hz simulation steps, at most 8 per frame.
            while (true) {
                float pending = acc.value;
                // The step is 1/120 s. For example, 0.02 s pending runs two steps and leaves about
                // 0.0033 s for the next frame.
                if (!(pending >= 0.008333334F) || k >= 8) {
                    break;
                }

                Function2 updater = this.externalUpdater;
                InputState tip = this.touchInput;
                // An external updater takes the place of the touch mapping entirely.
                if (updater != null) {
                    updater.invoke(this.gameState, tip);
                } else {
                    TouchTracker source = this.sensorData;
                    tip.active = source.down;
                    float pitch = source.x;
                    IconRenderer display = this.displayConfig;
                    // Screen x is converted to game units by subtracting the cached origin and
                    // dividing by the cached scale, then measured from 45.
                    float pitchOffset = ((pitch - display.cacheX) / display.cacheScale) - 45.0F;

                    // The offset from 45 is stretched by the reach setting. Reach 2 gives a factor
                    // of 1.5, so a touch at 55 maps to 45 + 10 × 1.5 = 60.
                    tip.x = 45.0F + pitchOffset * (1.0F + this.appStorage.getReach() * 0.25F);
                    // y is converted the same way but stays relative to 15 (15 is not added back),
                    // and reach does not scale it.
                    float yawOffset = ((source.y - display.cacheY) / display.cacheScale) - 15.0F;

                    tip.y = yawOffset;

                    boolean shaking = true;

                    // Time is held slow while two fingers are down, or, with slow-on-hold on, once
                    // one finger has been down for more than 250 ms.
                    if (source.pointers < 2 && (!(Boolean) this.appStorage.slowOnHold.getValue()
                            || !source.down
                            || frameTimeNanos / 1000000L - source.downMillis <= 250L)) {
                        shaking = false;
                    }

                    tip.held = shaking;
                }

                // This runs after either input path, so the game advances once per pass whichever
                // source filled tip.
                this.gameState.update(tip);
                acc.value -= 0.008333334F;
                ++k;
            }

            // Reaching the step limit drops the leftover backlog instead of carrying it to the
            // next frame.
            if (k == 8) {
                acc.value = 0.0F;
            }

            GameState game = this.gameState;

            int eventMask = game.events;

            if (eventMask != 0) {
                // Events are bit flags gathered across all steps of this frame. They are cleared
                // here, so each is reported on one frame only.
                game.events = 0;

                if (eventMask != 0) {
                    float pitchFactor = 1.0F;
                    // Sounds that use pitchFactor play at 0.84 of normal pitch while dashing.
                    if (game.dashing) {
                        pitchFactor = 0.84F;
                    }

                    if ((eventMask & 1) != 0) {
                        SoundPlayer sfx = this.soundPlayer;

                        int stepIndex;
                        // Each bit-1 event that comes within 0.7 s of the last one moves one entry
                        // up STEPS, capped at the last entry, while a longer gap starts again at
                        // entry 0. For example, counter 2 with elapsed 0.3 plays STEPS[3].
                        if (sfx.elapsed < 0.7F) {
                            int q = sfx.counter + 1;
                            stepIndex = ToneSynth.STEPS.length - 1;
                            if (q <= stepIndex) {
                                stepIndex = q;
                            }
                        } else {
                            stepIndex = 0;
                        }

                        sfx.counter = stepIndex;
                        sfx.elapsed = 0.0F;
                        sfx.play(0, 0.34F, pitchFactor * ToneSynth.STEPS[stepIndex]);
                    }

                    if ((eventMask & 2) != 0) {
                        this.soundPlayer.play(1, 0.5F, pitchFactor);
                    }

                    if ((eventMask & 4) != 0) {
                        this.soundPlayer.play(2, 0.5F, pitchFactor);
                    }

                    if ((eventMask & 512) != 0) {
                        this.soundPlayer.play(12, 0.55F, 1.0F);
                    }

                    if ((eventMask & 64) != 0) {
                        SoundPlayer sfx = this.soundPlayer;
                        // This sound plays only when remaining is at or below zero, and each play
                        // sets remaining to 0.12.
                        if (sfx.remaining <= 0.0F) {
                            sfx.play(6, 0.28F, pitchFactor);
                            this.soundPlayer.remaining = 0.12F;
                        }
                    }

                    if ((eventMask & 128) != 0) {
                        this.soundPlayer.play(7, 0.5F, 1.0F);
                    }

                    if ((eventMask & 2048) != 0) {
                        this.soundPlayer.play(8, 0.5F, pitchFactor);
                    }

                    if ((eventMask & 4096) != 0) {
                        this.soundPlayer.play(9, 0.4F, pitchFactor);
                    }

                    // Mask 9216 is bits 1024 and 8192, so either event plays sound 10.
                    if ((eventMask & 9216) != 0) {
                        this.soundPlayer.play(10, 0.4F, pitchFactor);
                    }

                    if ((eventMask & 32) != 0) {
                        this.soundPlayer.play(5, 0.6F, 1.0F);
                    }

                    if ((eventMask & 8) != 0) {
                        this.soundPlayer.play(3, 0.65F, 1.0F);
                    }

                    if ((eventMask & 16) != 0) {
                        this.soundPlayer.play(4, 0.6F, 1.0F);
                    }

                    if ((eventMask & 256) != 0) {
                        this.soundPlayer.play(11, 0.6F, 1.0F);
                    }
                }

                boolean collision = (eventMask & 24) != 0;

                // The haptic kind is chosen by priority. Bits 8 or 16 give 0; otherwise any bit of
                // 932 (4, 32, 128, 256, 512) gives 6; otherwise any bit of 9283 (1, 2, 64, 1024,
                // 8192) gives 4. Events 2048 or 4096 on their own leave -1, and no feedback is
                // sent.
                int hapticKind = -1;
                if (collision) {
                    hapticKind = 0;
                } else if ((eventMask & 932) != 0) {
                    hapticKind = 6;
                } else if ((eventMask & 9283) != 0) {
                    hapticKind = 4;
                }

                if (hapticKind >= 0) {
                    if ((Boolean) this.appStorage.haptics.getValue()) {
                        this.hostView.performHapticFeedback(hapticKind);
                    }
                }
            }

            GameState game2 = this.gameState;

            MutableValue hintFlag = this.showHint;

            // The hint is hidden once game time passes 6 s. Nothing here turns it back on.
            if ((Boolean) hintFlag.getValue() && game2.elapsed > 6.0F) {
                hintFlag.setValue(Boolean.FALSE);
            }

            RunState stateRs = game2.state;

            FrameAccumulator endTimer = this.stateTimer;

            // Outside Running, the end delay builds up until it passes 0.7 s after a crash or 1.1
            // s otherwise. The results block then runs only once, because finished is set at its
            // end.
            if (stateRs != RunState.Running) {
                MutableValue finishedFlag = this.finished;
                if (!(Boolean) finishedFlag.getValue()) {
                    endTimer.value += dtSeconds;
                    RunState endedRs = game2.state;

                    float limit = endedRs == RunState.Crashed ? 0.7F : 1.1F;
                    if (endTimer.value > limit) {
                        // Stars are the number of level rules the game passes, and 0 when the
                        // level has no rules. For example, 3 rules with 2 passing give 2 stars.
                        int stars = 0;

                        List rules = shape.rules;

                        if (!rules.isEmpty()) {
                            Iterator it = rules.iterator();
                            int i = 0;

                            while (it.hasNext()) {
                                Rule r = (Rule) it.next();
                                // i only goes negative on int overflow, which throws through
                                // throwCountOverflow.
                                if (r.test(game2) && ++i < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }

                            stars = i;
                        }

                        this.starsEarned.setIntValue(stars);

                        // Records are saved only when the session isn't flipped. Setting finished
                        // and calling the completion callback happen either way.
                        if (!this.session.flipped) {
                            String key = shape.id;
                            int starCount = this.starsEarned.getIntValue();
                            int score = game2.score;

                            SharedPreferences prefs = this.appStorage.prefs;
                            // Both reads and writes use at most the first 40 characters of the
                            // level id as the key.
                            String safeKey = StringsKt.take(key, 40);

                            // The score is clamped to 0..9999999 before it is compared with the
                            // saved best. Stars are clamped to 0..3 and written only when higher
                            // than the saved value, so neither record can go down.
                            int mScore = RangesKt.coerceIn(score, 0, 9999999);

                            int prevBest = this.appStorage.getBestScore(safeKey);
                            boolean isBest = mScore > prevBest;

                            SharedPreferences.Editor ed = prefs.edit();
                            int mStars = RangesKt.coerceIn(starCount, 0, 3);

                            if (mStars > this.appStorage.getStars(safeKey)) {
                                ed.putInt("stars_".concat(safeKey), mStars);
                            }

                            if (isBest) {
                                ed.putInt("best_".concat(safeKey), mScore);
                            }

                            ed.apply();

                            triviaState.setValue(this.appStorage.getTriviaScore() + 1);

                            MutableValue newBestState = this.newBestFlag;

                            boolean showNewBest = false;
                            // The banner also needs a raw score above zero.
                            if (isBest && game2.score > 0) {
                                showNewBest = true;
                            }
                            newBestState.setValue(showNewBest);

                            int[] prevCounts = this.previousCounts;

                            int sz = prevCounts.length;
                            // Each entry is the hits of one kind since the last saved run. Reading
                            // cur up to previousCounts' length and then copying all of cur into it
                            // means both arrays must have the same length.
                            int[] deltas = new int[sz];
                            int di = 0;
                            int[] cur;
                            while (true) {
                                cur = game2.stats.obstacleHits;
                                if (di >= sz) {
                                    break;
                                }
                                deltas[di] = cur[di] - prevCounts[di];
                                di++;
                            }

                            ArraysKt.copyInto(cur, prevCounts, 0, 0, cur.length);

                            List currentUnlocked = (List) this.unlockedShips.getValue();

                            ArrayList newUnlocks = new ArrayList();

                            SharedPreferences.Editor shipEd = prefs.edit();

                            Species[] speciesArr = Species.ALL;
                            int si = 0;
                            int sn = speciesArr.length;

                            while (si < sn) {
                                Species sp = speciesArr[si];
                                int idx = sp.ordinal();

                                // Species are matched to deltas by ordinal, and an ordinal outside
                                // the array counts as no gain. Clamping to 0..999 means a count
                                // that dropped adds nothing.
                                int delta = idx >= 0 && idx < sz ? deltas[idx] : 0;
                                int gain = RangesKt.coerceIn(delta, 0, 999);

                                if (gain != 0) {
                                    int before = this.appStorage.getShipCount(sp);
                                    // A species whose stored count is 0 and that gains hits counts
                                    // as newly unlocked. For example, before 0 and gain 3 add it
                                    // to newUnlocks and store 3.
                                    if (before == 0) {
                                        newUnlocks.add(sp);
                                    }

                                    String spName = sp.name();
                                    String concat = "ship_".concat(spName);
                                    int total = gain + before;

                                    // The stored total is capped at 9999999.
                                    int val = total > 9999999 ? 9999999 : total;
                                    shipEd.putInt(concat, val);
                                }

                                si++;
                            }

                            shipEd.apply();

                            boolean hasNewUnlocks = !newUnlocks.isEmpty();
                            if (hasNewUnlocks) {
                                // Trivia is set once more, to getTriviaScore() plus one, only when
                                // at least one ship was unlocked this run.
                                int triviaScore = this.appStorage.getTriviaScore();

                                triviaState.setValue(triviaScore + 1);
                            }

                            MutableValue unlockedState = this.unlockedShips;

                            // CollectionsKt.plus builds a new list of the old entries followed by
                            // the new unlocks, and that list replaces the state's value.
                            unlockedState.setValue(CollectionsKt.plus((java.util.Collection) currentUnlocked, (Iterable) newUnlocks));
                        }

                        MutableValue finishedState = this.finished;
                        finishedState.setValue(Boolean.TRUE);

                        // Completion fires once, after finished has been set.
                        this.completionCallback.invoke();
                    }
                }
            } else {
                // Going back to Running resets the end delay.
                endTimer.value = 0.0F;
            }

            // Play time grows only on frames that simulate, not while paused or blocked.
            this.elapsedTime[0] += dtSeconds;
        }

        boolean running = !(Boolean) this.paused.getValue() && !blocked && this.gameState.state == RunState.Running;

        // True while a running game holds a seeker whose species has a positive strength.
        boolean seekerActive = false;
        if (running) {
            ArrayList entities = this.gameState.entities;
            if (!entities.isEmpty()) {
                int size = entities.size();
                int ei = 0;
                while (ei < size) {
                    Object item = entities.get(ei);
                    ei++;
                    Entity entity = (Entity) item;
                    if (entity.kind == MapNodeType.Seeker) {
                        // Subtype is clamped into Species.ALL, so an out-of-range subtype reads
                        // the first or last species.
                        if (Species.ALL[RangesKt.coerceIn(entity.subtype, 0, Species.ALL.length - 1)].speed > 0.0F) {
                            seekerActive = true;
                            break;
                        }
                    }
                }
            }
        }

        SoundPlayer sfx2 = this.soundPlayer;

        // This runs on every frame, paused or not, with the capped frame time.
        sfx2.update(dtSeconds, seekerActive, running);

        ParcelableIntState counter = this.frameCounter;
        int frameNumber = counter.getIntValue();
        int next = frameNumber + 1;
        counter.setIntValue(next);

        // Returns the counter's value from before the increment, boxed as an Integer.
        return frameNumber;
    }

}
