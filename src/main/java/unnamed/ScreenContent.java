/*
 * Root composable of the activity. It opens one box node that fills the window, then picks exactly
 * one branch in priority order: no chart, no place, otherwise the screen for the current mode,
 * followed by the bottom bar and any notice. Last, and inside the same box, it may add the
 * location picker over everything else. All state comes from the view model taken from the
 * activity when the object is built. Each branch sits in its own replace group, and the box node
 * opened at the start is closed only at the very end.
 */
package unnamed;

import com.alderen.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 11, the activity's root: a full-size dark box holding the logo screen until the star
 * catalogue is open (with its error and "Try again" when it would not open), the location prompt
 * while there is no place, and then the screen of the current SkyMode. The catalogue and tonight's data are loaded
 * by MainActivity's start-up coroutine (LightTravelTime), not here. The bottom bar (ModeBar)
 * switches the modes.
 */
public final class ScreenContent implements Function2 {
    public final byte kind;
    public final MainActivity activity;
    public final SkyViewState2 viewModel;

    /**
     * The view model is copied once at construction, so a later reassignment of activity.viewModel
     * is not seen by this instance.
     */
    public ScreenContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = activity.viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // When the low two bits say nothing changed (value 2) and the composer allows skipping,
        // the whole body is skipped and the previous output is kept.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SkyViewState2 vm = viewModel;
        // The box fills the window and paints the night background behind the system bars.
        Modifier2 boxModifier = ModifierUtils.background(ColorPalette.BACKGROUND, ModifierFactory.fillMaxSize(Dp.INSTANCE, 1.0F));
        BoxMeasurePolicy measurePolicy = RememberUtils.boxMeasurePolicy(GlobalAlign.TOP_LEFT, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ModifierUtils.materialize(composer, boxModifier);
        // Node protocol: start the node, then create it on first insertion or reuse the existing
        // one. All setters must follow this and come before any child content, and the matching
        // end(true) is the last call of invoke.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Measure policy, composition locals and key hash are applied before the attach callback,
        // and the modifier after it, the same order on both first insertion and reuse.
        BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
        BaseRunnable.set(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
        BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        BaseRunnable.applyCallback(composer, NodeSetters.APPLY_ON_ATTACH);
        BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, materialized);

        StarChart chart = (StarChart) vm.skyDataState.getValue();
        GeoPlace place = vm.getLocation();
        // ContentLambda's "Try again" reuses the action of kind 0's "Use my location" (ActionTask 13
        // runs the activity's use-my-location action).
        ActionTask useLocation = new ActionTask(vm, (byte) 13);
        // The chart is tested first, so a missing catalogue shows the logo screen even when a
        // place is already set.
        if (chart == null) {
            // Each branch has its own group key, so switching between logo, prompt and main screen
            // replaces the slots instead of reusing them across different content.
            composer.startReplaceGroup(-1082102001);
            new ContentLambda(vm, useLocation, (byte) 1).invoke(BoxScope.INSTANCE, composer, Integer.valueOf(6));
            composer.end(false);
        } else if (place == null) {
            composer.startReplaceGroup(-1082102002);
            new ContentLambda(vm, useLocation, (byte) 0).invoke(BoxScope.INSTANCE, composer, Integer.valueOf(6));
            composer.end(false);
        } else {
            SkyMode mode = (SkyMode) vm.skyModeState.getValue();
            // A pending demo or game launch forces the game, which consumes the request.
            if (vm.pendingActionState.getValue() != null) mode = SkyMode.Play;
            // One key per mode: ordinal 0 gives -1082102003 and ordinal 4 gives -1082102007. Keys
            // stay clear of the bar's -1082102010 while there are at most seven modes.
            composer.startReplaceGroup(-1082102003 - mode.ordinal());
            switch (mode) {
                case Play:
                    TonightScreenKt.TonightScreen(vm, chart, place, ModeBar.HEIGHT, composer, 0);
                    break;
                case Scale:
                    SpaceScaleUtils.SpaceScaleScreen(vm, chart, place, ModeBar.HEIGHT, composer, 0);
                    break;
                case Tonight:
                    ButtonComposables.screen(ModifierFactory.fillMaxSize(Dp.INSTANCE, 1.0F), new TonightListContent(vm, place), composer, 0);
                    break;
                case Sky: {
                    // The chart under everything, then at the bottom the selection sheet above the
                    // time row.
                    SceneRenderer sky = SkyComposables.rememberChart(vm, chart, place, composer);
                    // While flights are on, the aircraft overhead are polled for the chart.
                    Effects.launchedEffect(vm.flightsEnabledState.getValue(), place, new FlightPoll(activity, place, null), composer);
                    // Remembered slots are matched by position. The triple is rebuilt only on
                    // first composition or when the chart instance changes, so gesture state and
                    // frame time survive ordinary recompositions.
                    boolean skyChanged = composer.changed(sky);
                    Object skyParts = composer.rememberedValue();
                    if (skyChanged || skyParts == EmptyMarker.EMPTY) {
                        // The view's J2000-to-horizon basis (kept up to date by the chart), the
                        // gesture state and the chart's last frame time.
                        skyParts = new Object[] {new NamedFloats("basis", sky.scene.basisMatrix), new SkyState(), ComposeStateFactory.mutableStateOf(Long.valueOf(0L))};
                        composer.updateRememberedValue(skyParts);
                    }
                    Object[] parts = (Object[]) skyParts;
                    NamedFloats basis = (NamedFloats) parts[0];
                    // Basis, gesture state and frame-time state are passed by reference, so the
                    // chart and this overlay share one copy of each.
                    new WatchingLocationLambda(sky, basis, (SkyState) parts[1], vm, (MutableValue) parts[2]).invoke(BoxScope.INSTANCE, composer, Integer.valueOf(0));
                    // The shower active now on the sky's clock: one whose peak lies within a day
                    // either side of it; none otherwise.
                    SkyEvent shower = null;
                    java.util.List events = (java.util.List) vm.hoveredTargetState.getValue();
                    long skyNow = vm.orientationSensor.now();
                    // Every event is scanned and the last match wins. Example: a peak 20 hours
                    // from skyNow differs by 72,000,000 ms, within the 86,400,000 ms window, so it
                    // is chosen; a null list leaves shower null.
                    for (int i = 0; events != null && i < events.size(); i++) {
                        SkyEvent event = (SkyEvent) events.get(i);
                        if (event.type == SkyEvent2.MeteorShower && Math.abs(event.time - skyNow) <= 86400000L) shower = event;
                    }
                    // Its radiant and rate go to the chart, so meteors come from it and more often.
                    Effects.launchedEffect(new FlightLambda(shower, vm.orientationSensor, null, (byte) 8), composer, shower);
                    SkySearch.bar(vm, chart, shower, composer);
                    final CloseAction playback = vm.orientationSensor;
                    final android.view.View view = (android.view.View) composer.consume(AndroidCompositionLocals.LocalView);
                    final java.time.ZoneId zone = place.toZoneId();
                    // The column sits on the bottom bar, clear of the navigation bar.
                    Modifier2 bottom = ModifierUtils.paddingDefault(ModifierFactory.fillMaxWidth(BoxScope.align(Dispatcher.bottomCenter), 1.0F), 0.0F, 0.0F, 0.0F, ModeBar.HEIGHT, 0);
                    Modifier2 aboveBars = AppUtils.windowInsetsPadding(bottom, AppUtils.getBottomPaddingForNavBarInset(composer));
                    // Stops, selection, view and zone are read here, before the column, and
                    // captured by the lambdas below, so the content shows this composition's
                    // values.
                    final java.util.List stops = (java.util.List) vm.visibleTargetsState.getValue();
                    final Item selection = playback.target();
                    UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0), aboveBars, (kotlin.jvm.functions.Function2) (c, ch) -> {
                        // The selection sheet above the tour strip and the time row, in the height they leave.
                        ColorUtils.animatedVisibility(selection != null, Mods.weight(ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 1.0F, false), Transitions.fadeIn(AnimationSpecs.tween(220, null, 6), 2),
                                Transitions.fadeOut(AnimationSpecs.tween(180, null, 6), 2), null,
                                new WatchingLocationLambda(selection, vm, sky, view, basis), (Composer) c, 0);
                        // While tonight's tour runs, the strip of its stops sits over the time row.
                        ColorUtils.animatedVisibility(stops != null, null, Transitions.fadeIn(AnimationSpecs.tween(220, null, 6), 2),
                                Transitions.fadeOut(AnimationSpecs.tween(180, null, 6), 2), null,
                                (kotlin.jvm.functions.Function3) (scope, c2, ch2) -> new SkyInfoContent(stops, vm, view, playback, (byte) 3).invoke(BoxScope.INSTANCE, c2, ch2),
                                (Composer) c, 0);
                        // Real-time flag and current time are sampled once per composition from
                        // the same playback object used by the tour strip.
                        new TimeTravelRow(view, playback, playback.isRealTime(), playback.now(), zone).invoke(ComposeScope.INSTANCE, c, Integer.valueOf(0));
                        return Unit.INSTANCE;
                    });
                    break;
                }
                case Guide:
                    GuideScreen.guide(ModeBar.HEIGHT, composer, 0);
                    break;
            }
            composer.end(false);
            // The bar stays off while a game run is flown.
            boolean flying = ((Boolean) vm.frozenState.getValue()).booleanValue();
            // The bar and notice groups are opened even when empty, so the slot layout stays the
            // same whether or not they show.
            composer.startReplaceGroup(-1082102010);
            if (!flying) ModeBar.bar(vm, mode, composer);
            composer.end(false);
            // What MainActivity has to tell (notifications off, the reminder cap) shows until tapped.
            String notice = (String) vm.noticeState.getValue();
            composer.startReplaceGroup(-1082102011);
            if (notice != null) ModeBar.notice(vm, notice, composer);
            composer.end(false);
        }
        // The location picker over any screen, the onboarding prompt included.
        if (((Boolean) vm.gridVisibleState.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1082102101);
            // The query lives inside the picker's own group, so it is dropped when the picker
            // closes and reopening starts with an empty search.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = ComposeStateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            final MutableValue query = (MutableValue) remembered;
            // The save callback is rebuilt only when a different activity instance arrives;
            // otherwise the remembered reference is reused.
            boolean activityChanged = composer.changedInstance(activity);
            Object onSelect = composer.rememberedValue();
            if (activityChanged || onSelect == EmptyMarker.EMPTY) {
                onSelect = new MethodRef(1, activity, MainActivity.class, "saveLocation", "saveLocation(Lunnamed/GeoPlace;)V", 0, (byte) 4);
                composer.updateRememberedValue(onSelect);
            }
            // The city search reruns on every composition with the current query text, and its
            // result goes to the picker along with the query state itself.
            final WatchingLocationLambda picker = new WatchingLocationLambda(vm, useLocation, CityData.search((String) query.getValue()), (MethodRef) onSelect, query);
            // The dimmed screen behind the sheet takes the touches, so the sky under it does not
            // turn (pointerInput(Unit) {}, as a modal surface does).
            Modifier2 scrim = ModifierUtils.background(Colors.withAlpha(0.94F, ColorPalette.BACKGROUND), ModifierFactory.fillMaxSize(Dp.INSTANCE, 1.0F))
                    .then(new PointerInputElement(Unit.INSTANCE, null, null, (scope, completion) -> Unit.INSTANCE));
            // The scrim box's single child is the picker, composed in the box scope.
            UiEmit.layout(composer, RememberUtils.boxMeasurePolicy(GlobalAlign.TOP_LEFT, false), scrim, (kotlin.jvm.functions.Function2) (c, ch) -> {
                picker.invoke(BoxScope.INSTANCE, c, Integer.valueOf(0));
                return Unit.INSTANCE;
            });
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1082102102);
            composer.end(false);
        }
        // Closes the box node started before the setters; every group opened above has already
        // ended.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
