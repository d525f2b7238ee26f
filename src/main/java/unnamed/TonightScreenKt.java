package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.alderen.app.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

public abstract class TonightScreenKt {
    /**
     * Copies of the shared title and body styles, made once when the class loads; RunCard draws
     * its subtitle line with bodyStyle.
     */
    public static final TextStyle titleStyle = TextStyle.copyDefault(TextStyles.title, 0L, 0L, 0L, null, 16777151);
    public static final TextStyle bodyStyle = TextStyle.copyDefault(TextStyles.body, 0L, 0L, 0L, null, 16777151);

    /**
     * Hosts one play session. It remembers the simulation, input and result state keyed to
     * session, drives them through FlightLoopEffect, draws the level on a full-screen canvas and
     * layers pause, intro, pause-menu and result UI over it. TonightScreen calls it whenever its
     * session state holds an EffectConfig, and passes runCount so the sky note can be limited to
     * some runs.
     */
    public static final void RunDetailPanel(SkyViewState2 sky, EffectConfig session, GamePreferences prefs,
            IconRenderer icons, SoundPlayer sound, float[] stars, String skyNote, int runCount, LevelConfig nextLevel,
            Function0 onRunComplete, Function0 onRetry, Function2 onPlay, Function0 onExit, Composer composer,
            int changed) {
        // center is later used by the pause menu and result card, and safeDrawing by the pause
        // button and intro caption paddings.
        Alignment center = DisplayBoundsPolicy.CENTER;
        WindowInsetsSpec safeDrawing = ModifierFactory.safeDrawing;
        // warmup, demo and level come from the session object; demo also decides whether an
        // AutoPilot exists, whether the flight counter is bumped and whether continue is offered.
        float warmup = session.offset;
        boolean demo = session.flipped;
        LevelConfig level = session.shape;
        // Boxed zero stored as the remembered value of the two one-shot blocks below (warm-up and
        // flight count); its presence marks that the block has already run for the current key.
        Object marker = 0;
        composer.startRestartGroup(-751015510);
        // Change flags: each parameter gets a 3-bit slot, starting at bit 1 for sky and moving up
        // three bits per parameter, set to 4 when the composer sees a new value and 2 when it does
        // not. Example: a changed session puts 32 into bits 4 to 6.
        int dirtySky = changed | (composer.changedInstance(sky) ? 4 : 2);
        int dirty = dirtySky | (composer.changedInstance(session) ? 32 : 16)
                | (composer.changedInstance(prefs) ? 256 : 128) | (composer.changedInstance(icons) ? 2048 : 1024)
                | (composer.changedInstance(sound) ? 16384 : 8192) | (composer.changedInstance(stars) ? 131072 : 65536)
                | (composer.changed(skyNote) ? 1048576 : 524288) | (composer.changedInt(runCount) ? 8388608 : 4194304)
                | (composer.changedInstance(nextLevel) ? 67108864 : 33554432);
        // Second flag word: slot 0 tracks onRetry, while the onPlay and onExit slots are fixed at
        // 0x1b0, a value that passes the skip test as unchanged; onRunComplete gets no slot at
        // all.
        int dirty1 = 0x1b0 | (!composer.changedInstance(onRetry) ? 2 : 4);
        // The body runs unless bit 0 is clear and every tested slot reads unchanged. For dirty1,
        // 0x1b0 | 2 masked by 0x93 gives 146 and allows a skip, while 0x1b0 | 4 gives 0x90 and
        // runs. When skipped, the composer jumps to the group end and the previous output stays.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            CompositionLocalKey densityKey = CompositionLocals.localDensity;
            Density density = (Density) composer.consume(densityKey);
            View view = (View) composer.consume(AndroidCompositionLocals.localView);
            composer.startReplaceGroup(-171387774);
            WeakHashMap views = ViewRegistry.views;
            InsetsSide statusBars = ThemeProvider.current(composer).statusBars;
            Density statusDensity = (Density) composer.consume(densityKey);
            // Status bar height: the inset's top in pixels is turned into dp and back into pixels
            // as a float, then given to LevelDrawer as topInsetPx. Both conversions use the same
            // density local.
            float topInsetPx = density.dpToPx(statusDensity.intToDp(statusBars.top(statusDensity)));
            composer.end(false);
            InsetsSide navigationBars = ThemeProvider.current(composer).navigationBars;
            Density navigationDensity = (Density) composer.consume(densityKey);
            // The bottom inset stays in dp; it is added to the 16 dp bottom padding of the
            // ResultSection panel.
            float bottomInset = navigationDensity.intToDp(navigationBars.bottom(navigationDensity));
            // Sensor readiness is read on every pass, so a change recomposes this panel; it feeds
            // RunSettings and is one of the draw lambda's keys.
            boolean sensorReady = (Boolean) sky.orientationSensor.sensorState.getValue();
            // Hands the caller's star point array (x, y and magnitude triples built by
            // TonightScreen) to the renderer on every composition.
            icons.noiseBuffer = stars;
            // sessionDirty is 32 when the caller flagged session as changed, and each
            // session-keyed remember below combines that with composer.changed(session). The
            // non-short-circuit & and | keep every changed() call running on each pass, which the
            // composer needs because it compares against its stored values in call order.
            int sessionDirty = dirty & 0x70;
            int phaseKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedPhase = composer.rememberedValue();
            Key3 empty = EmptyMarker.value;
            if (phaseKey != 0 || rememberedPhase == empty) {
                // A session with clipped set starts at phase -1, which counts as not running: the
                // result card shows instead of the pause button and intro until the phase is set
                // to zero or more.
                int initial = session.clipped ? -1 : 0;
                ParcelableIntState createdPhase = new ParcelableIntState(initial);
                composer.updateRememberedValue(createdPhase);
                rememberedPhase = createdPhase;
            }
            ParcelableIntState phase = (ParcelableIntState) rememberedPhase;
            int resultKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedResult = composer.rememberedValue();
            if (resultKey != 0 || rememberedResult == empty) {
                rememberedResult = ComposeStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedResult);
            }
            MutableState result = (MutableState) rememberedResult;
            int phaseValue = phase.getIntValue();
            boolean sessionChanged = sessionDirty == 32 | composer.changed(session);
            // The simulation is keyed on the phase value as well as the session. Any write of a
            // new phase, for example from -1 to 0, builds a fresh GameState, and because the loop
            // effect is keyed on sim, this also restarts the loop.
            boolean simKey = composer.changedInt(phaseValue) | sessionChanged;
            Object rememberedSim = composer.rememberedValue();
            if (simKey || rememberedSim == empty) {
                int started;
                // RunSettings gets the assist preference, the session's brush, sensor readiness
                // and the phase clamped at zero, so phase -1 starts the simulation from 0.
                rememberedSim = new GameState(level, new RunSettings((Boolean) prefs.assist.getValue(),
                        session.brush, sensorReady, (started = phase.getIntValue()) < 0 ? 0 : started));
                composer.updateRememberedValue(rememberedSim);
            }
            GameState sim = (GameState) rememberedSim;
            int pilotKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedPilot = composer.rememberedValue();
            if (pilotKey != 0 || rememberedPilot == empty) {
                // Only demo sessions get an AutoPilot, set to a 45 bank angle; in normal play the
                // remembered value is null and the pilot checks below do nothing.
                if (demo) {
                    AutoPilot autoPilot = new AutoPilot();
                    autoPilot.bankAngle = 45.0F;
                    rememberedPilot = autoPilot;
                } else {
                    rememberedPilot = null;
                }
                composer.updateRememberedValue(rememberedPilot);
            }
            AutoPilot pilot = (AutoPilot) rememberedPilot;
            boolean simChanged = composer.changed(sim);
            Object warmedUp = composer.rememberedValue();
            if (simChanged || warmedUp == empty) {
                // Demo runs are fast-forwarded by the autopilot before they are shown
                if (pilot != null && warmup > 0.0F) {
                    InputState input = new InputState();
                    // Steps the simulation with autopilot input until it leaves RunState.Running
                    // or its elapsed count reaches warmup, so a run that crashes or finishes early
                    // stops the loop there. Example: a warmup of 3 keeps stepping until elapsed is
                    // at least 3.
                    while (sim.state == RunState.Running && sim.elapsed < warmup) {
                        pilot.control(sim, input);
                        sim.update(input);
                    }
                    // Resetting elapsed makes the visible run's clock start at zero while the
                    // world keeps its warmed-up state.
                    sim.elapsed = 0;
                }
                // Storing the marker under the sim key makes the warm-up run once per GameState
                // instead of on every recomposition.
                composer.updateRememberedValue(marker);
                warmedUp = marker;
            }
            ((Number) warmedUp).intValue();
            int countKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object counted = composer.rememberedValue();
            if (countKey == 0 && counted != empty) {
                marker = counted;
            } else {
                // Non-demo sessions count one flight in SharedPreferences, once per session key.
                // The stored value is clamped to 0..9999999 before one is added, and the sum is
                // capped again, so a stored 9999999 stays 9999999 and a stored -5 becomes 1.
                // apply() writes asynchronously.
                if (!demo) {
                    SharedPreferences store = prefs.prefs;
                    SharedPreferences.Editor editor = store.edit();
                    int flights = RangeUtils.clampInt(store.getInt("flights", 0), 0, 9999999) + 1;
                    editor.putInt("flights", flights <= 9999999 ? flights : 9999999).apply();
                }
                composer.updateRememberedValue(marker);
            }
            ((Number) marker).intValue();
            int touchesKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedTouches = composer.rememberedValue();
            // Touch tracking, the one-element stick array and the creature counts are all rebuilt
            // for each session; the counts array has one slot for each entry of Species.spawnable.
            if (touchesKey != 0 || rememberedTouches == empty) {
                rememberedTouches = new TouchTracker();
                composer.updateRememberedValue(rememberedTouches);
            }
            TouchTracker touches = (TouchTracker) rememberedTouches;
            int stickKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedStick = composer.rememberedValue();
            if (stickKey != 0 || rememberedStick == empty) {
                rememberedStick = new float[1];
                composer.updateRememberedValue(rememberedStick);
            }
            float[] stick = (float[]) rememberedStick;
            int countsKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedCounts = composer.rememberedValue();
            if (countsKey != 0 || rememberedCounts == empty) {
                rememberedCounts = new int[Species.spawnable.length];
                composer.updateRememberedValue(rememberedCounts);
            }
            int[] creatureCounts = (int[]) rememberedCounts;
            // The frame counter has no key, so unlike the state around it, it survives session
            // changes for the life of this panel; both LevelDrawer and FlightLoopEffect receive
            // it.
            Object rememberedFrames = composer.rememberedValue();
            if (rememberedFrames == empty) {
                rememberedFrames = new ParcelableIntState(0);
                composer.updateRememberedValue(rememberedFrames);
            }
            ParcelableIntState frameCounter = (ParcelableIntState) rememberedFrames;
            // Paused hides the pause button and brings up the pause menu; the pause button's
            // ScreenStateLambda and the ON_PAUSE handler both receive it.
            int pausedKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedPaused = composer.rememberedValue();
            if (pausedKey != 0 || rememberedPaused == empty) {
                rememberedPaused = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPaused);
            }
            MutableState paused = (MutableState) rememberedPaused;
            // Ended switches the overlays: once it is true, the pause button, intro and pause menu
            // hide, and ResultSection shows while result is still null.
            int endedKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedEnded = composer.rememberedValue();
            if (endedKey != 0 || rememberedEnded == empty) {
                rememberedEnded = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedEnded);
            }
            MutableState ended = (MutableState) rememberedEnded;
            // newRecord and starsEarned are handed to FlightLoopEffect and read here only when
            // ResultSection is built.
            int recordKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedRecord = composer.rememberedValue();
            if (recordKey != 0 || rememberedRecord == empty) {
                rememberedRecord = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRecord);
            }
            MutableState newRecord = (MutableState) rememberedRecord;
            int earnedKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedEarned = composer.rememberedValue();
            if (earnedKey != 0 || rememberedEarned == empty) {
                rememberedEarned = new ParcelableIntState(0);
                composer.updateRememberedValue(rememberedEarned);
            }
            ParcelableIntState starsEarned = (ParcelableIntState) rememberedEarned;
            // The intro caption starts visible for each session and shows only while the run has
            // not ended and is running.
            int introKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedIntro = composer.rememberedValue();
            if (introKey != 0 || rememberedIntro == empty) {
                rememberedIntro = ComposeStateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedIntro);
            }
            MutableState introVisible = (MutableState) rememberedIntro;
            // continued is held as a read-only State here; ResultStateLambda receives it, and the
            // continue offer requires it to be false.
            int continuedKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedContinued = composer.rememberedValue();
            if (continuedKey != 0 || rememberedContinued == empty) {
                rememberedContinued = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedContinued);
            }
            State continued = (MutableState) rememberedContinued;
            // rewardClaimed decides whether a reward is looked up: once it is true, the remembered
            // reward becomes null and ResultSection gets no claim action.
            int claimedKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedClaimed = composer.rememberedValue();
            if (claimedKey != 0 || rememberedClaimed == empty) {
                rememberedClaimed = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedClaimed);
            }
            MutableState rewardClaimed = (MutableState) rememberedClaimed;
            // newCreatures holds the list that ResultSection shows; it starts as the shared empty
            // list.
            int creaturesKey = sessionDirty != 32 & !composer.changed(session) ? 0 : 1;
            Object rememberedCreatures = composer.rememberedValue();
            if (creaturesKey != 0 || rememberedCreatures == empty) {
                rememberedCreatures = ComposeStateFactory.mutableStateOf(EmptyCollections.emptyList);
                composer.updateRememberedValue(rememberedCreatures);
            }
            MutableState newCreatures = (MutableState) rememberedCreatures;
            boolean viewChanged = composer.changedInstance(view);
            int soundDirty = dirty & 0xe000;
            // The dispose block is built from the view and sound player, but the effect is keyed
            // on Unit, so it starts once when this panel enters the composition and is disposed
            // when the panel leaves.
            boolean disposeKey = viewChanged | (soundDirty == 16384 | composer.changedInstance(sound));
            Object rememberedDispose = composer.rememberedValue();
            if (disposeKey || rememberedDispose == empty) {
                rememberedDispose = new TaskRunner(view, sound, (byte) 23);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeBlock = (Function1) rememberedDispose;
            Effects.disposableEffect(Unit.INSTANCE, disposeBlock, composer);
            LifecycleEvent pauseEvent = LifecycleEvent.ON_PAUSE;
            // The ON_PAUSE handler is rebuilt when ended, paused or sound changes identity, so it
            // holds the current state objects.
            boolean pauseKey = composer.changed(ended) | composer.changed(paused)
                    | (soundDirty == 16384 | composer.changedInstance(sound));
            Object rememberedOnPause = composer.rememberedValue();
            if (pauseKey || rememberedOnPause == empty) {
                rememberedOnPause = new SelectableHandler(sound, ended, paused, (byte) 6);
                composer.updateRememberedValue(rememberedOnPause);
            }
            PlatformUtils.onLifecycleEvent(pauseEvent, null, (Function0) rememberedOnPause, composer, 6);
            // Back presses go to ActionHandler, which receives onExit and the ended, result, phase
            // and paused states; it is rebuilt whenever any of those state objects changes
            // identity.
            boolean backKey = composer.changed(ended) | composer.changed(result) | composer.changed(phase)
                    | composer.changed(paused);
            Object rememberedBack = composer.rememberedValue();
            if (backKey || rememberedBack == empty) {
                rememberedBack = new ActionHandler(onExit, ended, result, phase, paused, (byte) 1);
                composer.updateRememberedValue(rememberedBack);
            }
            ModifierUtils.backHandler(false, (Function0) rememberedBack, composer, 0, 1);
            boolean loopKeyBase = composer.changed(phase) | composer.changed(result) | composer.changed(paused)
                    | composer.changedInstance(pilot) | composer.changedInstance(sim) | composer.changedInstance(touches);
            int iconsDirty = dirty & 0x1c00;
            boolean loopKeyIcons = loopKeyBase | (iconsDirty == 2048 | composer.changedInstance(icons));
            int prefsDirty = dirty & 0x380;
            boolean loopKeyPrefs = loopKeyIcons | (prefsDirty == 256 | composer.changedInstance(prefs));
            // The frame-loop lambda is rebuilt when any of its many inputs changes, but
            // launchedEffect is keyed on sim alone, so the running coroutine restarts only when a
            // new GameState is created by a new session or phase.
            boolean loopKey = (soundDirty == 16384 | composer.changedInstance(sound)) | loopKeyPrefs
                    | composer.changedInstance(view) | composer.changed(introVisible) | composer.changed(ended)
                    | composer.changed(starsEarned) | (sessionDirty == 32 | composer.changedInstance(session))
                    | composer.changed(newRecord) | composer.changedInstance(creatureCounts)
                    | composer.changed(newCreatures) | composer.changedInstance(stick);
            Object rememberedLoop = composer.rememberedValue();
            if (loopKey || rememberedLoop == empty) {
                rememberedLoop = new FlightLoopEffect(pilot, sim, touches, icons, prefs, sound, view, session,
                        creatureCounts, onRunComplete, stick, phase, result, paused, introVisible, ended, starsEarned,
                        newRecord, newCreatures, frameCounter, null);
                composer.updateRememberedValue(rememberedLoop);
            }
            Effects.launchedEffect((Function2) rememberedLoop, composer, sim);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 fullSize = ModifierFactory.fillMaxSize(root, 1.0F);
            // The root box fills the screen with a fixed background colour and stacks its children
            // from the top-start corner.
            Modifier2 boxModifier = ModifierUtils.background(ColorUtils.color(4278387723L), fullSize);
            Alignment topStart = Dispatcher.topStart;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState locals = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
            NodeFactories.Companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting, otherwise the
            // existing node is reused. The setters then push the measure policy, composition
            // locals, key hash and materialized modifier onto it. This node stays open until the
            // final end(true) after the result card.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            BaseRunnable.set(NodeSetters.setLocalMap, composer, locals);
            Integer hashValue = keyHash;
            BaseRunnable.set(NodeSetters.setCompositeKeyHash, composer, hashValue);
            BaseRunnable.applyCallback(composer, NodeSetters.nodeCallback);
            BaseRunnable.set(NodeSetters.setModifier, composer, boxMaterialized);
            Modifier2 canvasSize = ModifierFactory.fillMaxSize(root, 1.0F);
            Object rememberedSemantics = composer.rememberedValue();
            // The canvas semantics block has no key and is built once.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsBlock((byte) 6);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier2 canvasSemantics = Semantics.semantics(canvasSize, (Function1) rememberedSemantics);
            // The pointer handler is rebuilt when touches or density change, and pointerInput is
            // keyed on session, so gesture handling restarts for each session.
            boolean inputKey = composer.changedInstance(touches) | composer.changed(density);
            Object rememberedInput = composer.rememberedValue();
            if (inputKey || rememberedInput == empty) {
                rememberedInput = new TouchInputHandler(touches, density, (byte) 1);
                composer.updateRememberedValue(rememberedInput);
            }
            Modifier2 canvasModifier = PointerInput.pointerInput(canvasSemantics, session,
                    (PointerInputEventHandler) rememberedInput);
            // The draw lambda is rebuilt whenever any value it captures changes, including
            // topInsetPx and sensorReady, which are plain values rather than state.
            boolean drawKey = (iconsDirty == 2048 | composer.changedInstance(icons)) | composer.changedInstance(sim)
                    | (sessionDirty == 32 | composer.changedInstance(session)) | composer.changedInstance(stick)
                    | composer.changedFloat(topInsetPx) | composer.changedBoolean(sensorReady)
                    | composer.changed(ended) | composer.changed(phase)
                    | (prefsDirty == 256 | composer.changedInstance(prefs));
            Object rememberedDraw = composer.rememberedValue();
            if (drawKey || rememberedDraw == empty) {
                LevelDrawer draw = new LevelDrawer(frameCounter, icons, sim, session, stick, topInsetPx,
                        sensorReady, prefs, ended, phase);
                composer.updateRememberedValue(draw);
                rememberedDraw = draw;
            }
            DrawingUtils.canvas(canvasModifier, (Function1) rememberedDraw, composer, 0);
            // Running means a phase of zero or more and no result yet, and every overlay below
            // tests it. Example: phase -1 or any non-null result makes running false and brings up
            // the result card.
            boolean running = phase.getIntValue() >= 0 && (RunResult) result.getValue() == null;
            // Each branch opens a replace group with its own key, even the empty else, so the slot
            // table keeps the same shape whichever branch runs.
            if (!readBoolean(ended) && !(Boolean) paused.getValue() && running) {
                composer.startReplaceGroup(757580877);
                // The pause button sits top-start for left-handed players and top-right otherwise,
                // inside the safe drawing insets, with 14 dp side padding and 8 dp top padding.
                Modifier2 pauseModifier = ModifierUtils.paddingDefault(ModifierFactory.windowInsetsPadding(
                        AlignModifiers.align(((Boolean) prefs.leftHanded.getValue()).booleanValue() ? topStart
                                : DisplayBoundsPolicy.TOP_RIGHT),
                        safeDrawing), 14.0F, 8.0F, 14.0F, 0.0F, 8);
                boolean pausedChanged = composer.changed(paused);
                Object rememberedPause = composer.rememberedValue();
                if (pausedChanged || rememberedPause == empty) {
                    rememberedPause = new ScreenStateLambda(paused, (byte) 11);
                    composer.updateRememberedValue(rememberedPause);
                }
                Function0 onPause = (Function0) rememberedPause;
                ButtonComposables.iconButton(IconKind2.Pause, "Pause", pauseModifier, false, 0.0F, onPause, composer, 54,
                        24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(757843230);
                composer.end(false);
            }
            State endedState = ended;
            if ((Boolean) introVisible.getValue() && !(Boolean) ended.getValue() && running) {
                // The caption needs a non-empty intro text; lowIntro moves it from 96 dp to 250 dp
                // below the top, and its width is capped at 420 dp.
                if (level.intro.length() > 0) {
                    composer.startReplaceGroup(757939206);
                    String intro = level.intro;
                    TextStyle caption = TextStyles.caption;
                    TextComposables.text(intro, ModifierFactory.widthInMax(ModifierUtils.paddingDefault(
                            ModifierFactory.windowInsetsPadding(AlignModifiers.align(Dispatcher.topCenter),
                                    safeDrawing),
                            36.0F, level.lowIntro ? 250.0F : 96.0F, 36.0F, 0.0F, 8), 420.0F), 0L, 0L, null, 0L,
                            new TextAlign(3), 0L, 0, false, 0, 0, caption, composer, 0, 0, 130044);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(758310462);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(758310462);
                composer.end(false);
            }
            if ((Boolean) paused.getValue() && !(Boolean) endedState.getValue() && running) {
                composer.startReplaceGroup(758375872);
                // SectionDivider first covers the screen behind the menu; the panel, up to 420 dp
                // wide, then hosts PauseMenuContent with session, paused, onRetry and onExit.
                SectionDivider(composer, 0);
                UiComponentsKt.panel(ModifierFactory.widthInMax(ModifierUtils.padding(AlignModifiers.align(center), 24.0F),
                        420.0F).then(ModifierFactory.fillWidthElement), 0.0F, 0L, null,
                        ComposeKit.composableLambda(242227148, new PauseMenuContent(session, paused, onRetry, onExit),
                                composer),
                        composer, 24576, 14);
                composer.end(false);
            } else {
                composer.startReplaceGroup(759173502);
                composer.end(false);
            }
            // ResultSection shows once ended is true and no RunResult is set. The claim and done
            // lambdas receive result, and setting it hides this section and brings up the result
            // card instead.
            if ((Boolean) endedState.getValue() && (RunResult) result.getValue() == null) {
                composer.startReplaceGroup(759242477);
                boolean endedValue = (Boolean) endedState.getValue();
                boolean claimedValue = (Boolean) rewardClaimed.getValue();
                // The reward is chosen again only when ended or claimed changes value. After a
                // claim it becomes null; otherwise triviaState picks a group by tier capped at 2,
                // so tier 0 gives 0, tier 1 gives 1 and tier 3 or more gives 2.
                boolean rewardKey = composer.changedBoolean(endedValue) | composer.changedBoolean(claimedValue);
                Object rememberedReward = composer.rememberedValue();
                if (rewardKey || rememberedReward == empty) {
                    if ((Boolean) rewardClaimed.getValue()) {
                        rememberedReward = null;
                    } else {
                        CachedRouter rewards = prefs.triviaState;
                        byte tier = level.tier;
                        rememberedReward = rewards.selectGroup(tier > 2 ? 2 : (int) tier);
                    }
                    composer.updateRememberedValue(rememberedReward);
                }
                QuizFact reward = (QuizFact) rememberedReward;
                int earned = starsEarned.getIntValue();
                boolean record = (Boolean) newRecord.getValue();
                int best = prefs.getBestScore(level.id);
                List creatures = (List) newCreatures.getValue();
                // The sky note is passed only when the look-up preference is on and runCount is a
                // positive multiple of 3: runCount 3, 6 or 9 passes skyNote, while 0, 4 or 5
                // passes null.
                String note = ((Boolean) prefs.lookUp.getValue()).booleanValue() && runCount > 0
                        && runCount % 3 == 0 ? skyNote : null;
                // The dismiss action is a PrefsLambda, rebuilt only when the prefs slot or
                // instance changes.
                int dismissKey = prefsDirty != 256 & !composer.changedInstance(prefs) ? 0 : 1;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissKey != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new PrefsLambda(prefs, (byte) 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissNote = (Function0) rememberedDismiss;
                // The panel is bottom-centred, up to 460 dp wide, and lifted by the navigation bar
                // inset plus 16 dp.
                Modifier2 panelModifier = ModifierFactory.wrapHeight(ModifierFactory.widthInMax(
                        ModifierUtils.paddingDefault(AlignModifiers.align(Dispatcher.bottomCenter), 16.0F,
                                0.0F, 16.0F, bottomInset + 16.0F, 2),
                        460.0F));
                boolean canContinue;
                // Continue is offered only for a crashed, non-demo run whose continued flag is
                // still false in this session.
                if (sim.state == RunState.Crashed && !(Boolean) continued.getValue() && !demo) {
                    canContinue = true;
                } else {
                    canContinue = false;
                }
                Function0 onClaim;
                // With no reward, onClaim stays null and ResultSection gets nothing to claim; each
                // branch still opens its own replace group.
                if (reward == null) {
                    composer.startReplaceGroup(759937465);
                    composer.endReplaceGroup();
                    onClaim = null;
                } else {
                    composer.startReplaceGroup(759950889);
                    boolean claimKey = composer.changed(result) | composer.changedInstance(reward)
                            | (prefsDirty == 256 | composer.changedInstance(prefs));
                    Object rememberedClaim = composer.rememberedValue();
                    if (claimKey || rememberedClaim == empty) {
                        rememberedClaim = new ClaimRewardLambda(reward, prefs, result, (byte) 0);
                        composer.updateRememberedValue(rememberedClaim);
                    }
                    onClaim = (Function0) rememberedClaim;
                    composer.endReplaceGroup();
                }
                boolean doneKey = composer.changed(result) | (prefsDirty == 256 | composer.changedInstance(prefs))
                        | (sessionDirty == 32 | composer.changedInstance(session));
                Object rememberedDone = composer.rememberedValue();
                if (doneKey || rememberedDone == empty) {
                    rememberedDone = new SelectableHandler(prefs, session, result, (byte) 7);
                    composer.updateRememberedValue(rememberedDone);
                }
                // Flags passed on: dirty >> 3 & 0xe moves session's slot into slot 0, dirty >> 9 &
                // 0x70000 moves nextLevel's slot into ResultSection's nextLevel slot, and 0x40048
                // sets the bits that make ResultSection compare session, sim and nextLevel by
                // identity. dirty1 << 9 & 0x7fc00 carries onRetry's slot and the fixed onPlay and
                // onExit slots into its second word.
                ResultSection(session, sim, earned, record, best, nextLevel, creatures, note, onDismissNote,
                        panelModifier, canContinue, onClaim, (Function0) rememberedDone, onRetry, onPlay, onExit, composer,
                        dirty >> 3 & 0xe | 0x40048 | dirty >> 9 & 0x70000, dirty1 << 9 & 0x7fc00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(760273630);
                composer.endReplaceGroup();
            }
            // onContinue is built on every path, even while the card below is hidden, and is
            // rebuilt when sim or any of its state objects changes.
            boolean continueKey = composer.changedInstance(sim) | composer.changed(continued)
                    | composer.changed(endedState) | composer.changed(result);
            Object rememberedContinue = composer.rememberedValue();
            if (continueKey || rememberedContinue == empty) {
                rememberedContinue = new ResultStateLambda(sim, continued, endedState, result, (byte) 2);
                composer.updateRememberedValue(rememberedContinue);
            }
            Function0 onContinue = (Function0) rememberedContinue;
            RunResult runResult = (RunResult) result.getValue();
            // The result card shows when the phase is negative or a result exists. It sits over
            // the same divider backdrop and receives result, phase, rewardClaimed and onContinue
            // along with the session, prefs and icons.
            if (phase.getIntValue() >= 0 && runResult == null) {
                composer.startReplaceGroup(762320126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(760573028);
                SectionDivider(composer, 0);
                UiComponentsKt.panel(ModifierFactory.wrapHeight(ModifierFactory.widthInMax(
                        ModifierUtils.padding(AlignModifiers.align(center), 20.0F), 460.0F)), 0.0F, UiColors.surface,
                        null,
                        ComposeKit.composableLambda(-1463902454, new ResultCardContent(session, runResult, result,
                                prefs, phase, rewardClaimed, onContinue, icons), composer),
                        composer, 24576, 10);
                composer.endReplaceGroup();
            }
            // Closes the root box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer keeps a restart scope, it stores an updater holding every argument, so
        // this panel can be recomposed on its own with the same inputs.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RunDetailPanelUpdater(sky, session, prefs, icons, sound, stars, skyNote, runCount,
                    nextLevel, onRunComplete, onRetry, onPlay, onExit, changed);
        }
    }

    /**
     * Unboxes a MutableState that holds a Boolean; a null value makes the unboxing throw
     * NullPointerException.
     */
    public static final boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * One level row: a 30 dp wide icon canvas, a weighted column with title and subtitle, and a
     * star badge when unlocked. In defaults, bit 0x80 makes special false and bit 0x100 takes the
     * title from level.title. The row is clickable when unlocked or special, so a special level
     * can be opened while locked.
     */
    public static final void RunCard(LevelConfig level, int stars, int best, boolean unlocked, String lockedText,
            boolean cleared, boolean perfect, boolean special, String title, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1553350690);
        int dirty = (composer.changedInstance(level) ? 4 : 2) | changed | (composer.changedInt(stars) ? 32 : 16)
                | (composer.changedInt(best) ? 256 : 128) | (composer.changedBoolean(unlocked) ? 2048 : 1024);
        // The lockedText, cleared and perfect slots are checked only when the caller left them at
        // zero; otherwise the caller's flags are used as they are.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(lockedText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(cleared) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(perfect) ? 1048576 : 524288;
        }
        int specialDefault = defaults & 0x80;
        int dirtySpecial;
        // A defaulted special gets both bits of its slot set (0xc00000) and is not compared.
        if (specialDefault != 0) {
            dirtySpecial = dirty | 0xc00000;
        } else {
            dirtySpecial = dirty | (composer.changedBoolean(special) ? 8388608 : 4194304);
        }
        // A defaulted title counts as unchanged here, since it is resolved below.
        int dirtyAll = dirtySpecial
                | ((defaults & 0x100) == 0 && composer.changed(title) ? 67108864 : 33554432)
                | (composer.changedInstance(onClick) ? 536870912 : 268435456);
        boolean shouldRun = (dirtyAll & 0x12492493) != 306783378;
        String shownTitle;
        if (composer.shouldExecute(dirtyAll & 1, shouldRun)) {
            composer.startDefaults();
            // On a restart with valid defaults, the default block is skipped and the passed title
            // is used as it is; the restart updater stores shownTitle, so that title already holds
            // any earlier default. Clearing 0x0e000000 with the 0xf1ffffff mask drops the title
            // slot's flags, so the title text compares the value itself.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) == 0) {
                    shownTitle = title;
                } else {
                    shownTitle = title;
                    dirtyAll &= 0xf1ffffff;
                }
            } else {
                // First composition or invalid defaults: the omitted arguments are resolved here;
                // with bit 0x100 set, the title becomes level.title.
                if (specialDefault != 0) {
                    special = false;
                }
                if ((defaults & 0x100) == 0) {
                    shownTitle = title;
                } else {
                    shownTitle = level.title;
                    dirtyAll &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            Modifier2 rowModifier = DrawingUtils.clickable(ModifierFactory.fillWidthElement,
                    unlocked || special, null, new SemanticsRole(0), onClick, 10);
            VerticalAlignment centerVertically = Dispatcher.centerVertically;
            RowMeasurePolicy rowPolicy = LayoutFactory.measurePolicy(BitmapConfigs.start, centerVertically, composer,
                    48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            NodeFactories.Companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            BaseRunnable.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSetter setLocalMap = NodeSetters.setLocalMap;
            BaseRunnable.set(setLocalMap, composer, rowLocals);
            Integer hashValue = rowHash;
            ComposeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            BaseRunnable.set(setCompositeKeyHash, composer, hashValue);
            NodeCallback nodeCallback = NodeSetters.nodeCallback;
            BaseRunnable.applyCallback(composer, nodeCallback);
            ComposeSetter setModifier = NodeSetters.setModifier;
            BaseRunnable.set(setModifier, composer, rowMaterialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 iconModifier = ModifierFactory.width(root, 30.0F).then(ModifierFactory.fillHeightElement);
            int starsDirty = dirtyAll & 0x70;
            // The icon drawing is rebuilt only when the flag slot of special, cleared, perfect,
            // stars or unlocked reads as changed; composer.changed is not consulted.
            int iconKey = ((0x1c00000 & dirtyAll) == 8388608 ? 1 : 0) | ((0x70000 & dirtyAll) == 131072 ? 1 : 0)
                    | ((0x380000 & dirtyAll) == 1048576 ? 1 : 0) | (starsDirty == 32 ? 1 : 0)
                    | ((dirtyAll & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedIcon = composer.rememberedValue();
            Key3 empty = EmptyMarker.value;
            if (iconKey != 0 || rememberedIcon == empty) {
                RunIconDraw iconDraw = new RunIconDraw(special, cleared, perfect, stars, unlocked);
                composer.updateRememberedValue(iconDraw);
                rememberedIcon = iconDraw;
            }
            DrawingUtils.canvas(iconModifier, (Function1) rememberedIcon, composer, 6);
            // The weighted column takes the width left after the icon and the badge, with 13 dp of
            // vertical padding.
            Modifier2 columnModifier = ModifierUtils.paddingSymmetric(new WeightModifier(1.0F, true), 0.0F, 13.0F, 1);
            ColumnMeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(BitmapConfigs.top,
                    Dispatcher.startHorizontally, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(setMeasurePolicy, composer, columnPolicy);
            BaseRunnable.set(setLocalMap, composer, columnLocals);
            ComposeHelpers.setHashAndCallback(columnHash, composer, setCompositeKeyHash, composer, nodeCallback);
            BaseRunnable.set(setModifier, composer, columnMaterialized);
            TextStyle titleText = TextStyles.title;
            // The title slot is passed down as dirtyAll >> 24 & 0xe; locked levels use the muted
            // colour.
            TextComposables.text(shownTitle, null, unlocked ? UiColors.primaryText : UiColors.muted, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, titleText, composer, dirtyAll >> 24 & 0xe, 0, 131066);
            // Subtitle: locked levels show lockedText, and unlocked ones show "Best N" when best
            // is positive, otherwise the label of the level's second objective, which needs at
            // least two objectives. For the generated nightly level, that second objective is the
            // Capture one.
            TextComposables.text(!unlocked ? lockedText
                    : best > 0 ? MathUtil.join("Best ", best) : ((Objective) level.objectives.get(1)).label(),
                    null, unlocked ? UiColors.accent : UiColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TonightScreenKt.bodyStyle, composer, 0, 12582912, 131066);
            composer.end(true);
            // Unlocked rows get a star badge whose semantics come from StarCountLambda, rebuilt
            // when the stars slot reads changed; dirtyAll >> 3 & 0xe hands the stars slot to
            // DotBadge's count slot.
            if (unlocked) {
                composer.startReplaceGroup(-154507723);
                int badgeKey = starsDirty == 32 ? 1 : 0;
                Object rememberedBadge = composer.rememberedValue();
                if (badgeKey != 0 || rememberedBadge == empty) {
                    rememberedBadge = new StarCountLambda(stars, (byte) 3);
                    composer.updateRememberedValue(rememberedBadge);
                }
                DotBadge(stars, dirtyAll >> 3 & 0xe, composer, Semantics.semantics(root, (Function1) rememberedBadge));
            } else {
                composer.startReplaceGroup(-494696196);
            }
            // The first end closes the badge's replace group, the second closes the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            shownTitle = title;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RunCardUpdater(level, stars, best, unlocked, lockedText, cleared, perfect, special,
                    shownTitle, onClick, changed, defaults);
        }
    }

    /**
     * Home content: picks a suggested level, then shows either the fact-card reader full screen or
     * the main screen content with that suggestion, the nightly level, the date label and the
     * navigation callbacks.
     */
    public static final void pickSuggestedRun(GamePreferences prefs, IconRenderer icons, LevelConfig tonightLevel,
            boolean moonless, String dateLabel, float contentInset, Function0 onOpenCollection, Function0 onOpenSettings,
            Function1 onStart, Composer composer, int changed) {
        composer.startRestartGroup(1810025518);
        int dirty;
        // For prefs, icons and tonightLevel, bit 8, 0x40 or 0x200 of changed selects identity
        // comparison instead of equality; a slot the caller already filled skips the check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(prefs) : composer.changedInstance(prefs)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(icons) : composer.changedInstance(icons)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(tonightLevel) : composer.changedInstance(tonightLevel))
                    ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(moonless) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(dateLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(contentInset) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenCollection) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onStart) ? 67108864 : 33554432;
        }
        // The body runs unless bit 0 is clear and all nine slots read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The suggestion is recomputed only on first composition or when getTriviaScore()
            // returns a new value; star or unlock changes alone reuse the remembered level.
            boolean revisionChanged = composer.changedInt(prefs.getTriviaScore());
            Object remembered = composer.rememberedValue();
            if (revisionChanged || remembered == EmptyMarker.value) {
                // First unlocked campaign level without stars, else the finale, else the weakest first-tier level
                Iterator iterator = LevelCatalog.getLevels().iterator();
                Object found;
                LevelConfig candidate;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (LevelConfig) found;
                } while (prefs.getStars(candidate.id) != 0 || !prefs.isUnlocked(candidate));
                remembered = (LevelConfig) found;
                if (remembered == null) {
                    // The finale counts only when unlocked and starless. Otherwise the final entry
                    // of getLevels() is suggested once enough levels are starred (6 with gateEased
                    // on, else 9) and the last level has stars.
                    if (prefs.isUnlocked(LevelCatalog.lastLevel()) && prefs.getStars(LevelCatalog.lastLevel().id) == 0) {
                        remembered = LevelCatalog.lastLevel();
                    } else if (prefs.countStarredLevels() >= (((Boolean) prefs.gateEased.getValue()).booleanValue()
                            ? 6
                            : 9) && prefs.getStars(LevelCatalog.lastLevel().id) > 0) {
                        remembered = (LevelConfig) Lists.last(LevelCatalog.getLevels());
                    } else {
                        Iterable levels = LevelCatalog.getLevels();
                        ArrayList list = new ArrayList<>();
                        for (Object item : levels) {
                            if (((LevelConfig) item).tier == 1) {
                                list.add(item);
                            }
                        }
                        Iterator firstTier = list.iterator();
                        // With no first-tier level at all, control goes to Errors.throwEmpty.
                        if (!firstTier.hasNext()) {
                            Errors.throwEmpty();
                            return;
                        }
                        Object least = firstTier.next();
                        if (firstTier.hasNext()) {
                            int leastStars = prefs.getStars(((LevelConfig) least).id);
                            do {
                                Object next = firstTier.next();
                                int nextStars = prefs.getStars(((LevelConfig) next).id);
                                // The strict comparison keeps the earliest level on ties: stars 3,
                                // 1, 1 pick the second level.
                                if (leastStars > nextStars) {
                                    least = next;
                                    leastStars = nextStars;
                                }
                            } while (firstTier.hasNext());
                        }
                        remembered = (LevelConfig) least;
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            LevelConfig suggested = (LevelConfig) remembered;
            // The fact-card reader (ResultComposables.ActionPanel) takes the screen while it is open.
            Object rememberedReader = composer.rememberedValue();
            if (rememberedReader == EmptyMarker.value) {
                rememberedReader = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReader);
            }
            final MutableState reader = (MutableState) rememberedReader;
            // The reader's close lambda sets the flag back to false, which brings the main content
            // back on the next composition.
            if (((Boolean) reader.getValue()).booleanValue()) {
                composer.startReplaceGroup(1810025519);
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                // The reader's top inset is the status bar height in dp.
                float top = density.intToDp(ThemeProvider.current(composer).statusBars.top(density));
                ResultComposables.ActionPanel(prefs, icons, top, (Function0) () -> {
                    reader.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1810025520);
                // The bonus level's card, which counts the fact cards read, opens the reader until
                // the level is open.
                boolean startChanged = composer.changedInstance(onStart);
                Object rememberedStart = composer.rememberedValue();
                if (startChanged || rememberedStart == EmptyMarker.value) {
                    // Rebuilt only when onStart changes; the level is compared by identity with
                    // the facts level's current value.
                    rememberedStart = (Function1) level -> {
                        if (level == LevelCatalog.factsLevel.getValue() && !prefs.isUnlocked((LevelConfig) level)) {
                            reader.setValue(Boolean.TRUE);
                        } else {
                            onStart.invoke(level);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedStart);
                }
                // BottomBarContent gets the suggestion, the wrapped start lambda, the navigation
                // callbacks, moonless, the nightly level, the date label and the content inset.
                ButtonComposables.screen(ModifierFactory.fillMaxSize(ModifierRoot.INSTANCE, 1.0F),
                        ComposeKit.composableLambda(1620243002, new BottomBarContent(contentInset, icons, prefs,
                                suggested, (Function1) rememberedStart, onOpenSettings, moonless, tonightLevel,
                                dateLabel, onOpenCollection), composer), composer, 54);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart updater re-invokes this function with the same arguments and flags.
            scope.block = new CallWrapper(prefs, icons, tonightLevel, moonless, dateLabel, contentInset,
                    onOpenCollection, onOpenSettings, onStart, changed);
        }
    }

    /**
     * Entry screen for a sky state, star catalogue and place. It creates the long-lived helpers
     * once, builds the day's level and star projection, and routes to RunDetailPanel while a
     * session is set, or to one of three navigation screens otherwise.
     */
    public static final void TonightScreen(SkyViewState2 sky, StarChart catalog, GeoPlace place,
            float contentInset, Composer composer, int changed) {
        // Dereferencing sky first makes a null sky fail before the restart group opens.
        sky.getClass();
        ObservableValue conditions = sky.conditions;
        double latitude = place.latitude;
        composer.startRestartGroup(964017476);
        int dirty = changed | (composer.changed(sky) ? 4 : 2) | (composer.changedInstance(catalog) ? 32 : 16)
                | (composer.changed(place) ? 256 : 128) | (composer.changedFloat(contentInset) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // Preferences, session (null means no run), navigation screen, run counter, icon
            // renderer and sound player are remembered without keys, so each is created once for
            // this screen's lifetime.
            Object rememberedPrefs = composer.rememberedValue();
            Key3 empty = EmptyMarker.value;
            if (rememberedPrefs == empty) {
                rememberedPrefs = new GamePreferences(context);
                composer.updateRememberedValue(rememberedPrefs);
            }
            GamePreferences prefs = (GamePreferences) rememberedPrefs;
            Object rememberedSession = composer.rememberedValue();
            if (rememberedSession == empty) {
                rememberedSession = ComposeStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSession);
            }
            MutableState session = (MutableState) rememberedSession;
            Object rememberedScreen = composer.rememberedValue();
            if (rememberedScreen == empty) {
                rememberedScreen = ComposeStateFactory.mutableStateOf(NavigationKind.Map);
                composer.updateRememberedValue(rememberedScreen);
            }
            MutableState screen = (MutableState) rememberedScreen;
            Object rememberedRuns = composer.rememberedValue();
            if (rememberedRuns == empty) {
                rememberedRuns = new ParcelableIntState(0);
                composer.updateRememberedValue(rememberedRuns);
            }
            ParcelableIntState runCount = (ParcelableIntState) rememberedRuns;
            Object rememberedIcons = composer.rememberedValue();
            if (rememberedIcons == empty) {
                // The renderer gets the display density and the font scale multiplied by density.
                float scale = density.getDensity();
                float fontDensity = density.getDensity();
                float fontScale = density.getFontScale() * fontDensity;
                Object font;
                // Font loading is wrapped so that any throwable becomes a Result.Failure, in which
                // case the renderer receives a null typeface.
                try {
                    font = context.getResources().getFont(R.font.outfit);
                } catch (Throwable e) {
                    font = new kotlin.Result.Failure(e);
                }
                Typeface typeface = (Typeface) (font instanceof kotlin.Result.Failure ? null : font);
                IconRenderer renderer = new IconRenderer(scale, fontScale, typeface);
                composer.updateRememberedValue(renderer);
                rememberedIcons = renderer;
            }
            IconRenderer icons = (IconRenderer) rememberedIcons;
            Object rememberedSound = composer.rememberedValue();
            if (rememberedSound == empty) {
                rememberedSound = new SoundPlayer(context);
                composer.updateRememberedValue(rememberedSound);
            }
            SoundPlayer sound = (SoundPlayer) rememberedSound;
            // A one-time disposable effect holding icons and sound; it is keyed on Unit, so it
            // starts on entry and is disposed when the screen leaves.
            boolean disposeKey = composer.changedInstance(icons) | composer.changedInstance(sound);
            Object rememberedDispose = composer.rememberedValue();
            if (disposeKey || rememberedDispose == empty) {
                rememberedDispose = new TaskRunner(icons, sound, (byte) 22);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeBlock = (Function1) rememberedDispose;
            Unit unit = Unit.INSTANCE;
            Effects.disposableEffect(unit, disposeBlock, composer);
            // Sound on or off follows the preference on every composition.
            sound.enabled = (Boolean) prefs.sound.getValue();
            TonightSky current = (TonightSky) conditions.getValue();
            boolean moonless;
            // Missing sky conditions count as full illumination, so moonless needs a reading below
            // 0.1.
            if ((current != null ? current.moonIllumination : 1.0) < 0.1) {
                moonless = true;
            } else {
                moonless = false;
            }
            int placeDirty = dirty & 0x380;
            // The day is recomputed only when the place argument is flagged changed, using the
            // place's time zone; it does not advance on its own while the screen stays composed.
            int placeKey = placeDirty != 256 ? 0 : 1;
            Object rememberedDay = composer.rememberedValue();
            if (placeKey != 0 || rememberedDay == empty) {
                rememberedDay = LocalDate.now(place.zoneId()).toEpochDay();
                composer.updateRememberedValue(rememberedDay);
            }
            long epochDay = ((Number) rememberedDay).longValue();
            // The nightly level depends only on the day, the place flag and moonless, and its
            // random source is seeded from the day and place alone, so the same inputs rebuild the
            // same layout.
            boolean levelKey = composer.changedLong(epochDay) | placeDirty == 256 | composer.changedBoolean(moonless);
            Object rememberedLevel = composer.rememberedValue();
            if (levelKey || rememberedLevel == empty) {
                SharedPreferences store = prefs.prefs;
                // The first build on a new day clears the per-night stars and best score and
                // stores the new day.
                if (store.getLong("tonight_day", -1L) != epochDay) {
                    store.edit().putLong("tonight_day", epochDay).remove("stars_tonight").remove("best_tonight")
                            .apply();
                }
                List registry = LevelCatalog.all();
                // The nightly level is generated from the date and the rounded location
                int seed = (int) (31L * epochDay + ColorUtils.roundToInt(latitude) * 7
                        + ColorUtils.roundToInt(place.longitude));
                // Example seed: epoch day 20000, with latitude rounding to 40 and longitude to -4,
                // gives 620000 + 280 - 4 = 620276.
                LevelBuilder builder = new LevelBuilder(40.0F, seed);
                SeededRandom random = new SeededRandom();
                // The generator's seed is the level seed times a fixed constant, masked to a
                // non-negative 31-bit value.
                random.seed = seed * 2246822519L & 0x7fffffffL;
                builder.setFinish(76.0F, 0.52F);
                builder.addLaunch(3.0F, 76.0F, 1.15F);
                // Items are placed left to right from x 8 while x stays under 70, each step 5.5
                // plus a random part; each position draws a height of 18 plus a random part and
                // one of seven kinds.
                for (float x = 8.0F; x < 70.0F; x += LevelCatalog.nextInt(random, 4) + 5.5F) {
                    float y = LevelCatalog.nextInt(random, 55) + 18.0F;
                    int kind = LevelCatalog.nextInt(random, 7);
                    // Kinds 0 to 5 become star, cloud, creature, ring, gate and column; any other
                    // value places an outline obstacle whose height is clamped to 28..62. Columns
                    // get 90 - y as their length argument.
                    if (kind == 0) {
                        builder.addStar(x, y, 28.0F);
                    } else if (kind == 1) {
                        builder.addCloud(x, y, 30.0F);
                    } else if (kind == 2) {
                        LevelBuilder.addCreature(builder, x, y, 0.0F, 0.0F,
                                Species.spawnable[LevelCatalog.nextInt(random, 3)], 12);
                    } else if (kind == 3) {
                        builder.addRing(x, y, LevelCatalog.nextInt(random, 9) - 4);
                    } else if (kind == 4) {
                        builder.addGate(x, LevelCatalog.nextInt(random, 2) == 0);
                    } else if (kind == 5) {
                        builder.addColumn(x, y, 90.0F - y, 9);
                    } else {
                        List shapes = Outlines.shapes;
                        builder.addObstacle(x, (PathOutline) shapes.get(LevelCatalog.nextInt(random, shapes.size())),
                                Math.min(Math.max(y, 28.0F), 62.0F), 40.0F);
                    }
                }
                // A moon is added when the draw is 0, at x 20 plus a random part and height 16 or
                // 74.
                if (LevelCatalog.nextInt(random, 2) == 0) {
                    LevelBuilder.addMoon(builder, LevelCatalog.nextInt(random, 30) + 20.0F,
                            LevelCatalog.nextInt(random, 2) == 0 ? 16.0F : 74.0F);
                }
                // Every nightly level gets a creature with no species at x 42.9; moonless nights
                // add a Lantern creature at about x 23.4.
                LevelBuilder.addCreature(builder, 42.9F, LevelCatalog.nextInt(random, 50) + 20.0F, 0.0F, 0.0F, null, 28);
                if (moonless) {
                    LevelBuilder.addCreature(builder, 23.400002F, LevelCatalog.nextInt(random, 42) + 24.0F, 60.0F, 0.0F,
                            Species.Lantern, 8);
                }
                builder.subtitle = "A wandering moon";
                // The objectives are Finish, Capture 1 and Clean, in that order; RunCard shows the
                // second one's label when no best exists.
                rememberedLevel = builder.build("tonight", 3, "Tonight's Run",
                        "Something is hunting in the rings tonight.", 78.0F,
                        new Objective[]{new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Capture, 1),
                                new Objective(ObjectiveType.Clean)},
                        false);
                composer.updateRememberedValue(rememberedLevel);
            }
            LevelConfig tonightLevel = (LevelConfig) rememberedLevel;
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals.localConfiguration);
            float width = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            // Aspect is width over height with the height floored at 1, so a zero height from the
            // configuration cannot divide by zero.
            float aspect = width / (screenHeightDp < 1 ? 1 : screenHeightDp);
            // The projection is rebuilt only when the place flag or the aspect changes, using the
            // wall clock at that moment; it does not follow the sky's motion afterwards.
            boolean skyKey = placeDirty == 256 | composer.changedFloat(aspect);
            Object rememberedSky = composer.rememberedValue();
            if (skyKey || rememberedSky == empty) {
                long now = System.currentTimeMillis();
                float[] rotation = new float[9];
                Object outcome;
                try {
                    TimeUtil.fillRotationMatrix(now, TimeUtil.observerAt(place), rotation);
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new kotlin.Result.Failure(e);
                }
                // If the rotation matrix cannot be built, the sky has no note and no points.
                if (Results.exceptionOf(outcome) != null) {
                    rememberedSky = new NightSky(null, new float[0]);
                } else {
                    // Project the brighter stars onto a view looking 42 degrees up, towards the equator
                    float viewAzimuth = latitude >= 0.0 ? 3.1415927F : 0.0F;
                    float viewAltitude = (float) Math.toRadians(42.0);
                    double azimuth = viewAzimuth;
                    float sinAzimuth = (float) Math.sin(azimuth);
                    double altitude = viewAltitude;
                    // forward is the unit view direction in east, north and up components, right
                    // is horizontal, and up is right cross forward. For latitude 0 or more,
                    // forward is about (0, -0.743, 0.669) and right is (-1, 0, 0).
                    float forwardX = sinAzimuth * (float) Math.cos(altitude);
                    float forwardY = (float) Math.cos(azimuth) * (float) Math.cos(altitude);
                    float forwardZ = (float) Math.sin(altitude);
                    float rightX = (float) Math.cos(azimuth);
                    float rightY = -(float) Math.sin(azimuth);
                    float upX = rightY * forwardZ;
                    float upY = -rightX * forwardZ;
                    float upZ = rightX * forwardY - rightY * forwardX;
                    // Each kept star adds three floats (x, y and magnitude), so 600 slots hold 200
                    // stars before the list grows.
                    ArrayList list = new ArrayList<>(600);
                    int count = catalog.count;
                    String[] names = catalog.properNames;
                    float[] magnitudes = catalog.velocityX;
                    String note = null;
                    // The loop ends at the first star fainter than 4.7, so it expects the
                    // catalogue to be ordered brightest first; stars after that index are never
                    // examined.
                    for (int index = 0; index < count && !(magnitudes[index] > 4.7F); index++) {
                        float r0 = rotation[0];
                        float starX = catalog.xCoords[index];
                        float r1 = rotation[1];
                        float starY = catalog.yCoords[index];
                        float r2 = rotation[2];
                        float starZ = catalog.zCoords[index];
                        // Rotation rows 0, 1 and 2 applied to the star vector give its east, north
                        // and up components for the observer.
                        float east = r2 * starZ + (r1 * starY + r0 * starX);
                        float northPart = rotation[3] * starX;
                        float northPart2 = rotation[4] * starY + northPart;
                        float north = rotation[5] * starZ + northPart2;
                        float upPart = rotation[6] * starX;
                        float upPart2 = rotation[7] * starY + upPart;
                        float up = rotation[8] * starZ + upPart2;
                        // The first named star with an up component above 0.34 (about 20 degrees)
                        // becomes the note. Example: up 0.5 gives 30 degrees, and east 1 with
                        // north 0 gives bearing 90 before compassPoint names it.
                        if (note == null && up > 0.34F && names[index].length() > 0) {
                            int degrees = ColorUtils
                                    .roundToInt(Math.toDegrees(Math.asin(RangeUtils.clampDouble(up, -1.0, 1.0))));
                            // Adding 360 and taking the remainder maps the -180..180 range of
                            // atan2 to 0..360, so -90 becomes 270.
                            double bearing = (Math.toDegrees(Math.atan2(east, north)) + 360.0) % 360.0;
                            String name = names[index];
                            DateTimeFormatter formatter = SkyFormat.shortTimeFormat;
                            note = name + " is " + degrees + "\u00b0 up in the " + SkyFormat.compassPoint(bearing)
                                    + " right now. Go and find it, or just rest your eyes on the furthest thing you can see.";
                        }
                        // Stars more than slightly below the horizon are dropped, as are those
                        // whose depth along the view direction is under 0.15.
                        if (!(up < -0.05F)) {
                            float depth = up * forwardZ + (north * forwardY + east * forwardX);
                            if (!(depth < 0.15F)) {
                                // The scale is 2 / (depth + 1) times 0.74, so a star straight
                                // ahead (depth 1) scales by 0.74 and one at depth 0.15 by about
                                // 1.29.
                                float projection = 2.0F / (depth + 1.0F) * 0.74F;
                                // Screen x is centred at 0.5 along right, and screen y starts at
                                // 0.52 and subtracts the up component scaled by aspect, so a star
                                // straight ahead lands at (0.5, 0.52). Points more than 0.02
                                // outside 0..1 on either axis are dropped.
                                float screenX = (north * rightY + east * rightX) * projection + 0.5F;
                                float screenY = 0.52F - (up * upZ + (north * upY + east * upX)) * projection * aspect;
                                if (!(screenX < -0.02F) && !(screenX > 1.02F) && !(screenY < -0.02F)
                                        && !(screenY > 1.02F)) {
                                    list.add(Float.valueOf(screenX));
                                    list.add(Float.valueOf(screenY));
                                    list.add(Float.valueOf(magnitudes[index]));
                                }
                            }
                        }
                    }
                    rememberedSky = new NightSky(note, Lists.toFloatArray(list));
                }
                composer.updateRememberedValue(rememberedSky);
            }
            NightSky nightSky = (NightSky) rememberedSky;
            TonightSky latest = (TonightSky) conditions.getValue();
            // Missing conditions count as not overcast.
            boolean overcast = latest != null ? latest.overcast : false;
            String request = (String) sky.pendingActionState.getValue();
            int skyDirty = dirty & 0xe;
            // The pending action is the effect key: each new value restarts LaunchRequestEffect,
            // which receives the nightly level and the session and screen states. Its lambda is
            // rebuilt when the sky slot is flagged changed or the level changes.
            boolean launchKey = skyDirty == 4 | composer.changedInstance(tonightLevel);
            Object rememberedLaunch = composer.rememberedValue();
            if (launchKey || rememberedLaunch == empty) {
                rememberedLaunch = new LaunchRequestEffect(sky, tonightLevel, session, screen, null);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Effects.launchedEffect((Function2) rememberedLaunch, composer, request);
            Boolean playing = (EffectConfig) session.getValue() != null;
            // The session-end effect is keyed on whether a session is set, so it restarts whenever
            // play starts or stops; its lambda is rebuilt only when the sky slot is flagged
            // changed.
            int endKey = skyDirty != 4 ? 0 : 1;
            Object rememberedEnd = composer.rememberedValue();
            if (endKey != 0 || rememberedEnd == empty) {
                rememberedEnd = new SessionEndLambda(sky, session, (byte) 0);
                composer.updateRememberedValue(rememberedEnd);
            }
            Effects.disposableEffect(playing, (Function1) rememberedEnd, composer);
            EffectConfig active = (EffectConfig) session.getValue();
            if (active != null) {
                composer.startReplaceGroup(-1399560124);
                float[] points = nightSky.points;
                // Overcast skies replace the star note with a fixed suggestion.
                String note = overcast
                        ? "Look out of the window at the furthest thing you can see, and let your eyes rest there."
                        : nightSky.note;
                int runs = runCount.getIntValue();
                List registry = LevelCatalog.all();
                LevelConfig currentLevel = active.shape;
                String id = currentLevel.id;
                LevelConfig next;
                // After the last level comes the first tier-2 level in getLevels() order, or none.
                // The facts level and the nightly "tonight" level have no next level. For any
                // other level it is the next list entry, except that the last tier-1 level leads
                // to the last level.
                if (id.equals(LevelCatalog.lastLevel().id)) {
                    Iterator iterator = LevelCatalog.getLevels().iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (((LevelConfig) candidate).tier != 2) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        next = (LevelConfig) candidate;
                        break;
                    }
                } else if (!id.equals(((LevelConfig) LevelCatalog.factsLevel.getValue()).id) && !id.equals("tonight")) {
                    List campaign = LevelCatalog.getLevels();
                    // Searches backwards for the last tier-1 level; if there is none,
                    // Errors.throwNoSuchElement receives the message.
                    ListIterator iterator = campaign.listIterator(campaign.size());
                    Object lastFirstTier;
                    do {
                        if (!iterator.hasPrevious()) {
                            Errors.throwNoSuchElement("List contains no element matching the predicate.");
                            return;
                        }
                        lastFirstTier = iterator.previous();
                    } while (((LevelConfig) lastFirstTier).tier != 1);
                    if (currentLevel != lastFirstTier) {
                        List levels = LevelCatalog.getLevels();
                        // getOrNull returns null past the end, so the final list entry has no next
                        // level.
                        next = (LevelConfig) Lists.getOrNull(LevelCatalog.getLevels().indexOf(currentLevel) + 1, levels);
                    } else {
                        next = LevelCatalog.lastLevel();
                    }
                } else {
                    next = null;
                }
                // A next level is offered only if it is already unlocked.
                LevelConfig unlockedNext = next != null && prefs.isUnlocked(next) ? next : null;
                // onRunComplete, onPlay and onExit are remembered once, while onRetry is rebuilt
                // for each new active session object.
                Object rememberedComplete = composer.rememberedValue();
                if (rememberedComplete == empty) {
                    rememberedComplete = new IntStateLambda(runCount, (byte) 1);
                    composer.updateRememberedValue(rememberedComplete);
                }
                Function0 onRunComplete = (Function0) rememberedComplete;
                boolean activeChanged = composer.changedInstance(active);
                Object rememberedRetry = composer.rememberedValue();
                if (activeChanged || rememberedRetry == empty) {
                    rememberedRetry = new RetryLambda(active, session, (byte) 16);
                    composer.updateRememberedValue(rememberedRetry);
                }
                Function0 onRetry = (Function0) rememberedRetry;
                Object rememberedPlay = composer.rememberedValue();
                if (rememberedPlay == empty) {
                    rememberedPlay = new NextLevelLambda(session, (byte) 13);
                    composer.updateRememberedValue(rememberedPlay);
                }
                Function2 onPlay = (Function2) rememberedPlay;
                Object rememberedExit = composer.rememberedValue();
                if (rememberedExit == empty) {
                    rememberedExit = new ScreenStateLambda(session, (byte) 14);
                    composer.updateRememberedValue(rememberedExit);
                }
                // 0x38009248 sets fixed bits in RunDetailPanel's flag word, and the sky slot is
                // passed through from this screen's own flags.
                RunDetailPanel(sky, active, prefs, icons, sound, points, note, runs, unlockedNext, onRunComplete,
                        onRetry, onPlay, (Function0) rememberedExit, composer, 0x38009248 | skyDirty);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1398958104);
                // Navigation by the screen value's ordinal: 0 shows the home content, 1 the
                // collection and 2 the settings; any other ordinal closes an empty group and goes
                // to Errors.throwNoWhenBranch.
                int ordinal = ((NavigationKind) screen.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-1292053670);
                            composer.end(false);
                            Errors.throwNoWhenBranch();
                            return;
                        }
                        composer.startReplaceGroup(-1292049988);
                        Object rememberedBack = composer.rememberedValue();
                        if (rememberedBack == empty) {
                            rememberedBack = new ScreenStateLambda(screen, (byte) 16);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        // dirty >> 6 & 0x70 moves contentInset's slot into the settings screen's
                        // second slot; 0x188 sets fixed bits.
                        SideScreens.settings(prefs, contentInset, (Function0) rememberedBack, composer,
                                dirty >> 6 & 0x70 | 0x188);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1292052889);
                        Object rememberedBack = composer.rememberedValue();
                        if (rememberedBack == empty) {
                            rememberedBack = new ScreenStateLambda(screen, (byte) 15);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        // dirty >> 3 & 0x380 moves contentInset's slot into the collection
                        // screen's third slot.
                        SideScreens.collection(prefs, icons, contentInset, (Function0) rememberedBack, composer,
                                0xc48 | dirty >> 3 & 0x380);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1292047166);
                    boolean dayChanged = composer.changedLong(epochDay);
                    Object rememberedDate = composer.rememberedValue();
                    if (dayChanged || rememberedDate == empty) {
                        // The label is the day number and full month name (pattern "d MMMM") in
                        // the default locale, rebuilt only when the epoch day changes.
                        rememberedDate = LocalDate.ofEpochDay(epochDay).format(DateTimeFormatter.ofPattern("d MMMM"));
                        composer.updateRememberedValue(rememberedDate);
                    }
                    String dateLabel = (String) rememberedDate;
                    dateLabel.getClass();
                    Object rememberedCollection = composer.rememberedValue();
                    if (rememberedCollection == empty) {
                        rememberedCollection = new ScreenStateLambda(screen, (byte) 9);
                        composer.updateRememberedValue(rememberedCollection);
                    }
                    Function0 onOpenCollection = (Function0) rememberedCollection;
                    Object rememberedSettings = composer.rememberedValue();
                    if (rememberedSettings == empty) {
                        rememberedSettings = new ScreenStateLambda(screen, (byte) 10);
                        composer.updateRememberedValue(rememberedSettings);
                    }
                    Function0 onOpenSettings = (Function0) rememberedSettings;
                    boolean prefsChanged = composer.changedInstance(prefs);
                    Object rememberedStart = composer.rememberedValue();
                    if (prefsChanged || rememberedStart == empty) {
                        // The start action receives prefs and the session state and is rebuilt
                        // when prefs changes identity.
                        rememberedStart = new TaskRunner(prefs, session, (byte) 24);
                        composer.updateRememberedValue(rememberedStart);
                    }
                    // 0x70000 & dirty << 6 moves contentInset's slot into pickSuggestedRun's sixth
                    // slot, and 0x248 asks it to compare prefs, icons and tonightLevel by
                    // identity.
                    pickSuggestedRun(prefs, icons, tonightLevel, moonless, dateLabel, contentInset, onOpenCollection,
                            onOpenSettings, (Function1) rememberedStart, composer, 0xd80248 | 0x70000 & dirty << 6);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart updater re-invokes this screen with the same sky, catalogue, place,
            // inset and flags.
            scope.block = new TonightScreenUpdater(sky, catalog, place, contentInset, changed, (byte) 1);
        }
    }

    /**
     * Result panel for an ended run. It resolves change flags for its sixteen arguments, remembers
     * a tail style and whether the sky note is still visible, and hands everything to
     * ResultContent inside a panel built with the caller's modifier.
     */
    public static final void ResultSection(EffectConfig session, GameState sim, int starsEarned,
            boolean newRecord, int best, LevelConfig nextLevel, List creatures, String skyNote, Function0 onDismissNote,
            Modifier2 modifier, boolean canContinue, Function0 onClaim, Function0 onDone, Function0 onRetry,
            Function2 onPlay, Function0 onExit, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(284973137);
        int dirty;
        // Bits 8, 0x40, 0x40000 and 0x200000 of changed select identity comparison for session,
        // sim, nextLevel and creatures; RunDetailPanel sets the first three.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(sim) : composer.changedInstance(sim)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(starsEarned) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(newRecord) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(best) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(nextLevel) : composer.changedInstance(nextLevel))
                    ? 131072
                    : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(creatures) : composer.changedInstance(creatures))
                    ? 1048576
                    : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(skyNote) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDismissNote) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        int dirty1;
        // Second flag word: slots for canContinue, onClaim, onDone, onRetry, onPlay and onExit,
        // each compared only when the caller left it at zero.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(canContinue) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClaim) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onDone) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onRetry) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onPlay) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onExit) ? 131072 : 65536;
        }
        // The body runs unless bit 0 is clear and every tested slot in both words reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            // finished is read from the simulation on each pass: Finished gives true, and any
            // other state gives false.
            boolean finished = sim.state == RunState.Finished;
            Object rememberedTail = composer.rememberedValue();
            Key3 empty = EmptyMarker.value;
            if (rememberedTail == empty) {
                // The tail style starts as LongTail and is kept for the life of this section.
                rememberedTail = ComposeStateFactory.mutableStateOf(TailStyle.LongTail);
                composer.updateRememberedValue(rememberedTail);
            }
            MutableState tailStyle = (MutableState) rememberedTail;
            Object rememberedNote = composer.rememberedValue();
            if (rememberedNote == empty) {
                // Note visibility is set once, from whether a note was passed; a note arriving
                // later does not turn it on. ResultContent receives the state together with
                // onDismissNote.
                rememberedNote = ComposeStateFactory.mutableStateOf(skyNote != null);
                composer.updateRememberedValue(rememberedNote);
            }
            MutableState noteVisible = (MutableState) rememberedNote;
            UiComponentsKt.panel(modifier, 0.0F, UiColors.surface, null,
                    ComposeKit.composableLambda(-752923220, new ResultContent(finished, session, sim, creatures,
                            skyNote, nextLevel, onPlay, canContinue, onClaim, onDone, onRetry, onExit, starsEarned,
                            newRecord, best, noteVisible, onDismissNote, tailStyle), composer),
                    composer, dirty >> 27 & 0xe | 0x6000, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultSectionUpdater(session, sim, starsEarned, newRecord, best, nextLevel, creatures,
                    skyNote, onDismissNote, modifier, canContinue, onClaim, onDone, onRetry, onPlay, onExit, changed,
                    changed1);
        }
    }

    /**
     * Fills the whole parent with a fixed background colour; RunDetailPanel draws it behind the
     * pause menu and the result card.
     */
    public static final void SectionDivider(Composer composer, int changed) {
        composer.startRestartGroup(-176758484);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier2 fullSize = ModifierFactory.fillMaxSize(ModifierRoot.INSTANCE, 1.0F);
            Boxes.box(ModifierUtils.background(ColorUtils.color(2566914048L), fullSize), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionDividerUpdater(changed);
        }
    }

    /**
     * Clickable setting row with a label, a description and a value text on the right. When bit 8
     * of defaults marks valueText as omitted, the value reads "On" or "Off" from enabled.
     */
    public static final void SettingRow(String label, String description, boolean enabled, String valueText,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-537066539);
        int dirty = changed | (composer.changedBoolean(enabled) ? 256 : 128);
        int valueDirty;
        String shownValue;
        // valueText is compared only when supplied; a defaulted value counts as unchanged until it
        // is resolved.
        if ((defaults & 8) == 0) {
            shownValue = valueText;
            if (composer.changed(valueText)) {
                valueDirty = 2048;
            } else {
                valueDirty = 1024;
            }
        } else {
            shownValue = valueText;
            valueDirty = 1024;
        }
        int dirtyAll = dirty | valueDirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.startDefaults();
            // On a restart with valid defaults, the passed value is kept; the restart updater
            // already stores the resolved shownValue.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                if (enabled) {
                    shownValue = "On";
                } else {
                    shownValue = "Off";
                }
                // Clearing the value slot (bits 10 to 12) marks it as unknown, so the label check
                // below falls back to composer.changed.
                dirtyAll &= ~0x1c00;
            }
            composer.endDefaults();
            View view = (View) composer.consume(AndroidCompositionLocals.localView);
            FillElement fillWidth = ModifierFactory.fillWidthElement;
            SemanticsRole role = new SemanticsRole(2);
            boolean clickKey = (0xe000 & dirtyAll) == 16384 | composer.changedInstance(view);
            Object rememberedClick = composer.rememberedValue();
            Key3 empty = EmptyMarker.value;
            if (clickKey || rememberedClick == empty) {
                // Clicks go through HapticClick with the current view; it is rebuilt when the
                // onClick slot reads changed or the view changes.
                rememberedClick = new HapticClick(view, onClick, (byte) 0);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier2 clickable = DrawingUtils.clickable(fillWidth, false, null, role, (Function0) rememberedClick, 11);
            // The semantics label carrying the value is rebuilt when the value slot reads changed,
            // or when the slot is not marked unchanged and composer.changed reports a new value.
            int labelKey = (dirtyAll & 0x1c00 ^ 0xc00) > 2048 && composer.changed(shownValue)
                    || (dirtyAll & 0xc00) == 2048 ? 1 : 0;
            Object rememberedLabel = composer.rememberedValue();
            if (labelKey != 0 || rememberedLabel == empty) {
                rememberedLabel = new SemanticsLabel(shownValue, (byte) 0);
                composer.updateRememberedValue(rememberedLabel);
            }
            Modifier2 rowModifier = ModifierUtils.paddingSymmetric(
                    Semantics.semantics(clickable, (Function1) rememberedLabel), 0.0F, 14.0F, 1);
            VerticalAlignment centerVertically = Dispatcher.centerVertically;
            RowMeasurePolicy rowPolicy = LayoutFactory.measurePolicy(BitmapConfigs.start, centerVertically, composer,
                    48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            NodeFactories.Companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            BaseRunnable.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSetter setLocalMap = NodeSetters.setLocalMap;
            BaseRunnable.set(setLocalMap, composer, rowLocals);
            Integer hashValue = rowHash;
            ComposeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            BaseRunnable.set(setCompositeKeyHash, composer, hashValue);
            NodeCallback nodeCallback = NodeSetters.nodeCallback;
            BaseRunnable.applyCallback(composer, nodeCallback);
            ComposeSetter setModifier = NodeSetters.setModifier;
            BaseRunnable.set(setModifier, composer, rowMaterialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = MeasurePolicies.measurePolicy(BitmapConfigs.top,
                    Dispatcher.startHorizontally, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutState columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(setMeasurePolicy, composer, columnPolicy);
            BaseRunnable.set(setLocalMap, composer, columnLocals);
            ComposeHelpers.setHashAndCallback(columnHash, composer, setCompositeKeyHash, composer, nodeCallback);
            BaseRunnable.set(setModifier, composer, columnMaterialized);
            TextStyle titleText = TextStyles.title;
            // The label uses the highlight colour while enabled and primaryText otherwise; the
            // value text below switches between highlight and muted.
            TextComposables.text(label, null, enabled ? UiColors.highlight : UiColors.primaryText, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleText, composer, 6, 0, 131066);
            TextComposables.text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body,
                    composer, 6, 0, 131070);
            composer.end(true);
            BaseRunnable.spacer(composer, ModifierFactory.width(ModifierRoot.INSTANCE, 16.0F));
            // dirtyAll >> 9 & 0xe passes the value's slot to the text.
            TextComposables.text(shownValue, null, enabled ? UiColors.highlight : UiColors.muted, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleText, composer, dirtyAll >> 9 & 0xe, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingRowUpdater(label, description, enabled, shownValue, onClick, changed, defaults);
        }
    }

    /**
     * Draws a 62 by 18 dp canvas whose drawing lambda comes from StarCountLambda with the given
     * count.
     */
    public static final void DotBadge(int count, int changed, Composer composer, Modifier2 modifier) {
        composer.startRestartGroup(619523418);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 badgeModifier = ModifierFactory.height(ModifierFactory.width(modifier, 62.0F), 18.0F);
            // The lambda is rebuilt only when count's slot reads changed (4); composer.changed is
            // not consulted here.
            int countKey = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (countKey != 0 || remembered == EmptyMarker.value) {
                remembered = new StarCountLambda(count, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            DrawingUtils.canvas(badgeModifier, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DotBadgeUpdater(count, changed, modifier);
        }
    }

    /**
     * Builds a closed eight-point star path around center and draws it in color through
     * Canvas2.drawPath.
     */
    public static final void drawStarburst(Canvas2 drawScope, long center, float radius, long color) {
        Path path = PathFactory.create();
        // Eight points alternating between the full and a 40% radius, starting at the top
        for (int i = 0; i < 8; i++) {
            // Angles step by 45 degrees from -90, which on a y-down canvas points straight up.
            // Example: i = 1 gives -45 degrees at 0.4 of the radius.
            float angle = i / 8.0F * 2.0F * 3.1415927F - 1.5707964F;
            float pointRadius;
            if (i % 2 == 1) {
                pointRadius = 0.4F * radius;
            } else {
                pointRadius = radius;
            }
            if (i == 0) {
                // center is a packed pair: the high 32 bits hold x's float bits and the low 32
                // bits hold y's.
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                double angleRadians = angle;
                float x = (float) Math.cos(angleRadians) * pointRadius + centerX;
                float centerY = Float.intBitsToFloat((int) (0xffffffffL & center));
                path.moveTo(x, (float) Math.sin(angleRadians) * pointRadius + centerY);
            } else {
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                double angleRadians = angle;
                float x = (float) Math.cos(angleRadians) * pointRadius + centerX;
                float centerY = Float.intBitsToFloat((int) (0xffffffffL & center));
                path.lineTo(x, (float) Math.sin(angleRadians) * pointRadius + centerY);
            }
        }
        path.close();
        Canvas2.drawPath(drawScope, path, color, null, 60);
    }
}
