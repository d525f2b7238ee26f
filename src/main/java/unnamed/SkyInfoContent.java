/*
 * Renders several unrelated pieces of Compose UI through one three-argument function: the composer
 * calls invoke with a scope or modifier, the Composer and a flag word, and the branch byte picks
 * which body runs. The four Object fields carry whatever a body captured, and each body casts them
 * to its own types, so a field's name says nothing fixed about its content. Bodies that build
 * layout open each node with startReusableNode and close it with endReplaceGroup(true). They read
 * remembered slots in a fixed call order and wrap optional parts in replace groups with distinct
 * keys, which keeps that order stable across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import android.view.View;

import com.alderen.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content shared by several screens; {@link #branch} selects which one is drawn.
 */
public final class SkyInfoContent implements Function3 {
    /**
     * Set once at construction. Values 0 to 6 select a body in invoke, and any other value falls
     * through to the default body that draws the tonight header.
     */
    public final byte branch;
    /**
     * Captured values with no fixed type. For example, the night-window body reads state as the
     * moon-row click action and info as a TonightSky, while the default body reads state as a
     * GeoPlace and info as a ZoneId.
     */
    public final Object state;
    public final Object model;
    public final Object info;
    /**
     * callback holds a ZoneId for the night window, a View for the tour row and the popup content
     * for the label chip. A value of the wrong type fails with a ClassCastException only when that
     * body is composed.
     */
    public final Object callback;

    /**
     * Builds the label-popup body (branch 5): state is the label provider, info the reference
     * holder, callback the popup content and model the dismiss action, matching the casts made in
     * that body.
     */
    public SkyInfoContent(Function2 state, Ref.ObjectRef info, Function3 callback, Function0 model) {
        branch = 5;
        this.state = state;
        this.info = info;
        this.callback = callback;
        this.model = model;
    }

    /**
     * Draws the night card for branch 4: a padded column with a sentence about when the sky is
     * fully dark, a twilight bar, sunset and sunrise times and a note, then a divider and a
     * clickable moon row. The column is closed before the divider, so the divider and the moon row
     * are siblings inside the caller's column scope rather than children of the padded column.
     */
    private final Object renderNightWindow(Object scopeArg, Object composerArg, Object flagsArg) {
        // This body reads state as the moon-row click action, info as the TonightSky, callback as
        // the zone used to format every time, and model as the place handed to the moon drawing.
        Function0 onMoonClick = (Function0) this.state;
        TonightSky sky = (TonightSky) this.info;
        ZoneId zone = (ZoneId) this.callback;
        GeoPlace place = (GeoPlace) this.model;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        HorizontalAlignment start = Alignments.START;
        VerticalArrangement top = Arrangements.TOP;
        // Calling getClass on the scope throws a NullPointerException if a null scope arrives,
        // before anything is emitted.
        scope.getClass();
        // Bit 0 and the masked change bits decide whether the body runs; when shouldExecute
        // returns false the group is skipped with skipToGroupEnd. The second argument is false
        // only when flags & 0x11 equals exactly 16, as for flags 16 or 18, and true for flags 0 or
        // 17.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifiers base = Modifiers.INSTANCE;
            Modifier2 padded = ModifierOps.padding(base, 20.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(top, start, composer, 0);
            // The compound key hash, locals and materialized modifier are gathered before the node
            // is opened and then written into it, so a reused node also receives the current
            // values.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierOps.materialize(composer, padded);
            UiNodeHolder.COMPANION.getClass();
            NodeConstructor factory = ComposeKeys.CONSTRUCTOR;
            // On first composition inserting is true and a fresh layout node is created from the
            // factory. On recomposition the node already at this position is reused, so the same
            // sequence of node opens has to run every time.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeOps.set(ComposeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(ComposeKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeOps.set(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
            NodeOps.updateKeyHash(composer, ComposeKeys.UPDATE_KEY_HASH);
            NodeOps.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // The dark window and sun times are epoch milliseconds and, apart from now, may be
            // null; each null combination is handled by the branches below.
            Long darkStart = sky.darkStartMillis;
            Number sunset = sky.sunsetMillis;
            long now = sky.nowMillis;
            double moonPhase = sky.moonPhase;
            Long darkEnd = sky.darkEndMillis;
            String darkText;
            // Checks run from latest to earliest: darkness already over, darkness under way,
            // darkness still ahead. The dawn test must come first because darkStart <= now also
            // holds once darkEnd has passed. With darkStart 1000, darkEnd 5000 and now 6000 the
            // text says dawn is breaking. With now 3000 it says fully dark until darkEnd, and with
            // now 500 it gives the window from darkStart to darkEnd.
            if (darkStart != null && darkEnd != null && darkEnd <= now) {
                DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                darkText = "Dawn is breaking. It was fully dark until ".concat(SkyFormat.formatTime(darkEnd, zone));
            } else if (darkStart != null && darkEnd != null && darkStart <= now) {
                DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                darkText = "Fully dark now, until ".concat(SkyFormat.formatTime(darkEnd, zone));
            } else if (darkStart != null && darkEnd != null) {
                DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                darkText = "Truly dark from " + SkyFormat.formatTime(darkStart, zone) + " to " + SkyFormat.formatTime(darkEnd, zone);
            } else {
                // Reached when either darkness bound is null. A null sunset with the sun above the
                // horizon gives the midnight-sun text; every other combination, including a null
                // sunset with the sun below the horizon, gives the never-fully-dark text.
                darkText = sunset == null && sky.sunAboveHorizon ? "The midnight Sun: no night at all" : "The sky never gets fully dark tonight";
            }
            TextElement.render(darkText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131070);
            NodeOps.spacer(composer, ModifierFactory.height(base, 14.0F));
            // A full-width bar 8 high, clipped to rounded ends of radius 4 and painted with the
            // gradient built next.
            Modifier2 barModifier = DrawModifiers.clip(ModifierFactory.height(ModifierFactory.fillWidth, 8.0F), Shapes.rounded(4.0F));
            // Twilight glow at both ends of the bar, full darkness in the middle
            Pair[] stops = new Pair[6];
            // Offsets run 0, 0.14, 0.3, 0.7, 0.86 and 1, and the colors mirror about the middle.
            // Both halves of the bar therefore change at the same rate, and the band from 0.3 to
            // 0.7 is a single flat color.
            stops[0] = new Pair(0.0F, new ColorValue(ColorUtils.color(4294947691L)));
            stops[1] = new Pair(0.14F, new ColorValue(ColorUtils.color(4286208936L)));
            stops[2] = new Pair(0.3F, new ColorValue(ColorUtils.color(4279507514L)));
            stops[3] = new Pair(0.7F, new ColorValue(ColorUtils.color(4279507514L)));
            stops[4] = new Pair(0.86F, new ColorValue(ColorUtils.color(4286208936L)));
            stops[5] = new Pair(1.0F, new ColorValue(ColorUtils.color(4294947691L)));
            // The gradient reads from this copy. Both lists below are filled from it in index
            // order, so colors.get(i) and offsets.get(i) always describe the same stop.
            Pair[] stopsCopy = Arrays.copyOf(stops, 6);
            // Packs a point into one long: the raw bits of x go in the upper 32 bits and those of
            // y in the lower 32. The y bits are masked so a negative value cannot spill sign bits
            // into x. The start is (0, 0) and the end below is (positive infinity, 0), so the
            // gradient runs along the horizontal axis.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            int stopCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
                ColorValue color = (ColorValue) stopsCopy[index].second;
                long colorBits = color.value;
                colors.add(color);
            }
            int offsetCount = stopsCopy.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int index = 0; index < offsetCount; index++) {
                offsets.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
            }
            // An empty box whose only visible content is the gradient background on the clipped
            // bar modifier.
            Boxes.box(ModifierOps.background(barModifier, new LinearGradientBrush(colors, offsets, gradientStart, gradientEnd)), composer, 0);
            NodeOps.spacer(composer, ModifierFactory.height(base, 8.0F));
            FillModifier fillWidth = ModifierFactory.fillWidth;
            SharedObject rowArrangement = Arrangements.START;
            // Sunset and sunrise share one full-width row. The sunset text gets the modifier from
            // ComposeScope.fill(), while the sunrise text gets none.
            RowMeasurePolicy rowPolicy = RowPolicies.of(rowArrangement, Alignments.TOP, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ModifierOps.materialize(composer, fillWidth);
            UiNodeHolder.COMPANION.getClass();
            NodeConstructor rowFactory = ComposeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            NodeOps.set(setLocals, composer, rowLocals);
            Integer boxedRowHash = rowHash;
            NodeSetter setHash = ComposeKeys.SET_KEY_HASH;
            NodeOps.set(setHash, composer, boxedRowHash);
            NodeUpdater updateHash = ComposeKeys.UPDATE_KEY_HASH;
            NodeOps.updateKeyHash(composer, updateHash);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeOps.set(setModifier, composer, rowModifier);
            // A missing time is shown as an em dash. sunriseText starts as the dash and is
            // replaced only when sunriseMillis is non-null, while sunsetText is chosen in the
            // branch below.
            String sunriseText = "\u2014";
            String sunsetText;
            if (sunset != null) {
                long sunsetMillis = sunset.longValue();
                DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                sunsetText = SkyFormat.formatTime(sunsetMillis, zone);
            } else {
                sunsetText = "\u2014";
            }
            // With a known sunset the label reads "Sunset " followed by the formatted time;
            // otherwise it reads "Sunset —".
            String sunsetLabel = "Sunset ".concat(sunsetText);
            TextStyle labelStyle = TextStyles.LABEL;
            long secondary = Palette.SECONDARY;
            TextElement.render(sunsetLabel, ComposeScope.fill(), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            Number sunrise = sky.sunriseMillis;
            if (sunrise != null) {
                long sunriseMillis = sunrise.longValue();
                DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                sunriseText = SkyFormat.formatTime(sunriseMillis, zone);
            }
            TextElement.render("Sunrise ".concat(sunriseText), null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // Closes the sunset/sunrise row node, so the spacer and note that follow go back into
            // the padded column.
            composer.endReplaceGroup(true);
            NodeOps.spacer(composer, ModifierFactory.height(base, 10.0F));
            TextElement.render("The sky keeps glowing for over an hour after sunset. Astronomers call it truly dark only once the Sun is 18\u00b0 below the horizon.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131070);
            // Closes the padded column; everything after this point is emitted directly into the
            // caller's column scope.
            composer.endReplaceGroup(true);
            ButtonComposables.divider(0, 1, composer, null);
            // The whole moon row is one click target that calls onMoonClick. Padding is applied
            // after clickable, so the 20 margin is part of the click area.
            Modifier2 moonRowModifier = ModifierOps.padding(DrawModifiers.clickable(fillWidth, false, null, new SemanticRole(0), onMoonClick, 11), 20.0F);
            RowMeasurePolicy moonRowPolicy = RowPolicies.of(rowArrangement, Alignments.CENTER_VERTICALLY, composer, 48);
            int moonRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals moonRowLocals = composer.currentCompositionLocalMap();
            Modifier2 moonRowMaterialized = ModifierOps.materialize(composer, moonRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, moonRowPolicy);
            NodeOps.set(setLocals, composer, moonRowLocals);
            // setHashAndCallback performs in one call the key-hash write and update callback that
            // the first node did in two separate steps.
            ComposeHelpers.setHashAndCallback(moonRowHash, composer, setHash, composer, updateHash);
            NodeOps.set(setModifier, composer, moonRowMaterialized);
            // Remembered slots are read in call order, so this animatable must remain the first
            // remembered value in the moon row. It starts at 0 and survives recomposition.
            Object remembered = composer.rememberedValue();
            SharedObject emptyValue = ComposerDefaults.EMPTY;
            if (remembered == emptyValue) {
                remembered = Collections2.animatable(0.0F);
                composer.updateRememberedValue(remembered);
            }
            DistanceValue phaseAnimation = (DistanceValue) remembered;
            Double phaseKey = moonPhase;
            // The effect lambda is rebuilt when the animatable or the TonightSky instance changes.
            // Separately, launched is keyed by the moon phase, so a new phase value restarts the
            // effect with whichever lambda is current at that time.
            boolean phaseChanged = composer.changedInstance(phaseAnimation) | composer.changedInstance(sky);
            Object phaseEffect = composer.rememberedValue();
            if (phaseChanged || phaseEffect == emptyValue) {
                phaseEffect = new EffectLambda(phaseAnimation, sky, null, (byte) 19);
                composer.updateRememberedValue(phaseEffect);
            }
            Effects.launched((Function2) phaseEffect, composer, phaseKey);
            // The moon is drawn on a canvas 68 square. Its draw lambda captures the animatable and
            // the place, so it is rebuilt when either instance changes and reused otherwise.
            Modifier2 moonSize = ModifierFactory.size(base, 68.0F);
            boolean drawChanged = composer.changedInstance(phaseAnimation) | composer.changedInstance(place);
            Object moonDrawing = composer.rememberedValue();
            if (drawChanged || moonDrawing == emptyValue) {
                moonDrawing = new CanvasLambda(phaseAnimation, place, (byte) 3);
                composer.updateRememberedValue(moonDrawing);
            }
            DrawModifiers.canvas(moonSize, (Function1) moonDrawing, composer, 6);
            // An 18-wide gap separates the moon drawing from its text column.
            NodeOps.spacer(composer, ModifierFactory.width(base, 18.0F));
            Modifier2 moonTextModifier = ComposeScope.fill();
            ColumnMeasurePolicy moonTextPolicy = ColumnPolicies.of(top, start, composer, 0);
            int moonTextHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals moonTextLocals = composer.currentCompositionLocalMap();
            Modifier2 moonTextMaterialized = ModifierOps.materialize(composer, moonTextModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, moonTextPolicy);
            NodeOps.set(setLocals, composer, moonTextLocals);
            ComposeHelpers.setHashAndCallback(moonTextHash, composer, setHash, composer, updateHash);
            NodeOps.set(setModifier, composer, moonTextMaterialized);
            // The phase name gets " Moon" appended unless it already ends with "Moon". A name such
            // as "Waxing Crescent" becomes "Waxing Crescent Moon", while "Full Moon" is left as it
            // is rather than becoming "Full Moon Moon".
            TextElement.render(StringUtil.endsWith(MoonPhaseNames.of(moonPhase), "Moon", false) ? MoonPhaseNames.of(moonPhase) : MoonPhaseNames.of(moonPhase).concat(" Moon"), null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131070);
            // Illumination is a fraction scaled to a whole percent. For example, 0.734 gives 73.4,
            // which rounds to 73 and is shown as "73% of its face is lit".
            TextElement.render(ColorUtils.roundToInt(sky.moonIllumination * 100.0) + "% of its face is lit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    0, 0, 131070);
            // Collects zero, one or two time labels, in the order the events happen.
            ArrayList moonTimes = new ArrayList<>();
            Long moonrise = sky.moonriseMillis;
            Long moonset = sky.moonsetMillis;
            // With both times known, the earlier event is listed first: moonrise 1000 and moonset
            // 4000 give "Rises … · Sets …", while moonrise 4000 and moonset 1000 put "Sets …"
            // first. Equal times fail the less-than test, so the set is listed first.
            if (moonrise != null && moonset != null) {
                if (moonrise < moonset) {
                    DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                    moonTimes.add("Rises ".concat(SkyFormat.formatTime(moonrise.longValue(), zone)));
                    moonTimes.add("Sets ".concat(SkyFormat.formatTime(moonset.longValue(), zone)));
                } else {
                    DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                    moonTimes.add("Sets ".concat(SkyFormat.formatTime(moonset.longValue(), zone)));
                    moonTimes.add("Rises ".concat(SkyFormat.formatTime(moonrise.longValue(), zone)));
                }
            } else {
                // With only one time known, just that event is listed; with neither, the list
                // stays empty and no times line is drawn.
                if (moonrise != null) {
                    long moonriseMillis = moonrise.longValue();
                    DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                    moonTimes.add("Rises ".concat(SkyFormat.formatTime(moonriseMillis, zone)));
                }
                if (moonset != null) {
                    long moonsetMillis = moonset.longValue();
                    DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                    moonTimes.add("Sets ".concat(SkyFormat.formatTime(moonsetMillis, zone)));
                }
            }
            // Both outcomes open a replace group with its own key, so the times line appearing or
            // disappearing swaps a whole group instead of shifting the slots of later calls.
            if (!moonTimes.isEmpty()) {
                composer.startReplaceGroup(-1675232742);
                NodeOps.spacer(composer, ModifierFactory.height(base, 4.0F));
                // The labels are joined with a middle dot padded by two spaces on each side.
                TextElement.render(CollectionUtils.joinToString(moonTimes, "  \u00b7  ", null, null, null, 62), null, secondary, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, labelStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1675078021);
                composer.endReplaceGroup(false);
            }
            // Closes the moon text column. The forward icon is then added to the moon row, and the
            // row is closed after it.
            composer.endReplaceGroup(true);
            long iconTint = Palette.ICON;
            ButtonComposables.icon(IconKind2.Forward, iconTint, 18.0F, null, composer, 390, 8);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on branch. Every body receives the same three raw arguments and casts them
     * itself. Bodies 0 and 6 only unbox the flag word and otherwise ignore it. Body 6 returns a
     * Modifier instead of Unit, so callers of that branch use the returned value.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte branch = this.branch;
        // The "scope unchanged" value for the change bits, used only by the label-popup body.
        int changedBit = 2;
        switch (branch) {
            case 0:
                {
                    // Lazy-layout body. It casts state to the prefetch state, which may be null,
                    // info to the base modifier, callback to the item measurer and model to the
                    // item-provider state. scopeArg is the SaveableHolder passed to the item
                    // content factory.
                    PrefetchState prefetchState = (PrefetchState) this.state;
                    Modifier2 modifier = (Modifier2) this.info;
                    ItemMeasurer measurer = (ItemMeasurer) this.callback;
                    MutableValue itemProviderState = (MutableValue) this.model;
                    SaveableHolder saveableHolder = (SaveableHolder) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The content factory is created on first composition only and is not rebuilt
                    // by later changes. It receives the provider state wrapped in a
                    // StateReaderLambda.
                    Object remembered = composer.rememberedValue();
                    SharedObject emptyValue = ComposerDefaults.EMPTY;
                    if (remembered == emptyValue) {
                        remembered = new ItemContentFactory(saveableHolder, new StateReaderLambda(itemProviderState, (byte) 6));
                        composer.updateRememberedValue(remembered);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) remembered;
                    // The subcompose state is likewise remembered once, with a reuse policy built
                    // from the same factory. It is the second remembered slot, after the factory.
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == emptyValue) {
                        rememberedState = new SubcomposeState(new ReusePolicy(contentFactory));
                        composer.updateRememberedValue(rememberedState);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                    // Prefetch wiring runs only when a prefetch state is given. The else path
                    // opens an empty group with a different key, so the two paths keep separate
                    // slot layouts.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // A scheduler in PrefetchSchedulers.OVERRIDE takes precedence. Only
                        // without it is a View-backed scheduler looked up, and each path runs
                        // inside its own group.
                        PrefetchScheduler scheduler = PrefetchSchedulers.OVERRIDE;
                        if (scheduler != null) {
                            composer.startReplaceGroup(1345554384);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            // Only on this path is the hosting View read from the composition, and
                            // the lookup is repeated when that View changes.
                            View view = (View) composer.consume(AndroidLocals.VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (viewChanged || rememberedScheduler == emptyValue) {
                                // One scheduler per view, shared through the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler existing;
                                // A tag of any other type, or no tag, counts as no scheduler. A
                                // new scheduler is then created and stored under the same tag id,
                                // replacing whatever was there.
                                if (tag instanceof PrefetchScheduler) {
                                    existing = (PrefetchScheduler) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    rememberedScheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = existing;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (PrefetchScheduler) rememberedScheduler;
                        }
                        // Closes the chosen scheduler-path group and then its enclosing group. The
                        // outer prefetch group closes after the effect is registered.
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(false);
                        // The same four values are the keys handed to Effects.disposable and also
                        // decide when the setup lambda is rebuilt. prefetchState is compared with
                        // changed, the others by instance.
                        Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                        Object setup = composer.rememberedValue();
                        if (keysChanged || setup == emptyValue) {
                            setup = new EffectSetup(prefetchState, contentFactory, subcomposeState, scheduler, (byte) 3);
                            composer.updateRememberedValue(setup);
                        }
                        Effects.disposable(keys, (Function1) setup, composer);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup(false);
                    }
                    int defaultValue = PrefetchDefaults.VALUE;
                    if (prefetchState != null) {
                        // With a prefetch state, a PrefetchElement is chained after the caller's
                        // modifier; a null result from then leaves the caller's modifier in place.
                        Modifier2 withPrefetch = modifier.then(new PrefetchElement(prefetchState));
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when the content factory or the measurer
                    // changes. It is passed with the subcompose state to subcomposeLayout, which
                    // hosts the items.
                    boolean measureChanged = composer.changed(contentFactory) | composer.changed(measurer);
                    Object measure = composer.rememberedValue();
                    if (measureChanged || measure == emptyValue) {
                        measure = new MeasureLambda(contentFactory, measurer, (byte) 5);
                        composer.updateRememberedValue(measure);
                    }
                    CoreComposables.subcomposeLayout(subcomposeState, modifier, (Function2) measure, composer, 8);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Paused panel. state is the run configuration whose shape title is shown,
                    // model the paused state the Resume action is built from, info the restart
                    // action and callback the leave action, as set by the branch 1 constructor.
                    EffectConfig run = (EffectConfig) this.state;
                    MutableValue pausedState = (MutableValue) this.model;
                    Function0 onRestart = (Function0) this.info;
                    Function0 onLeave = (Function0) this.callback;
                    ColumnScope columnScopeRef = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScopeRef.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifiers base = Modifiers.INSTANCE;
                        Modifier2 padded = ModifierOps.padding(base, 22.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierOps.materialize(composer, padded);
                        UiNodeHolder.COMPANION.getClass();
                        NodeConstructor factory = ComposeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
                        NodeOps.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeKeys.SET_LOCALS;
                        NodeOps.set(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setHash = ComposeKeys.SET_KEY_HASH;
                        NodeOps.set(setHash, composer, boxedHash);
                        NodeUpdater updateHash = ComposeKeys.UPDATE_KEY_HASH;
                        NodeOps.updateKeyHash(composer, updateHash);
                        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
                        NodeOps.set(setModifier, composer, materialized);
                        TextElement.render("Paused", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.HEADLINE, composer, 6, 0, 131070);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 4.0F));
                        TextElement.render(run.shape.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131070);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 20.0F));
                        FillModifier fillWidth = ModifierFactory.fillWidth;
                        // The Resume action is rebuilt only when the paused-state object changes,
                        // so recomposition keeps handing the button the same lambda instance.
                        boolean stateChanged = composer.changed(pausedState);
                        Object onResume = composer.rememberedValue();
                        if (stateChanged || onResume == ComposerDefaults.EMPTY) {
                            onResume = new ScreenStateLambda(pausedState, (byte) 12);
                            composer.updateRememberedValue(onResume);
                        }
                        ButtonComposables.primaryButton("Resume", fillWidth, (Function0) onResume, composer, 54, 0);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 10.0F));
                        // "Start again" and "Leave" share a row with 10 between them, and both
                        // buttons take the modifier from ComposeScope.fill().
                        RowMeasurePolicy rowPolicy = RowPolicies.of(new SpacedArrangement(10.0F, new SharedLambda((byte) 1)), Alignments.TOP, composer, 6);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                        Modifier2 rowModifier = ModifierOps.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeOps.set(setPolicy, composer, rowPolicy);
                        NodeOps.set(setLocals, composer, rowLocals);
                        ComposeHelpers.setHashAndCallback(rowHash, composer, setHash, composer, updateHash);
                        NodeOps.set(setModifier, composer, rowModifier);
                        ButtonComposables.secondaryButton("Start again", ComposeScope.fill(), onRestart, composer, 6, 0);
                        ButtonComposables.secondaryButton("Leave", ComposeScope.fill(), onLeave, composer, 6, 0);
                        // The first call closes the button row and the second closes the padded
                        // column.
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Outbound intro. state is read as the game preferences, info as the route,
                    // callback as the fly action that takes the route, and model as the icon
                    // renderer for the orb.
                    GamePreferences flightLog = (GamePreferences) this.state;
                    LevelConfig route = (LevelConfig) this.info;
                    Function1 onFly = (Function1) this.callback;
                    IconRenderer player = (IconRenderer) this.model;
                    ItemScope scope = (ItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    SharedObject emptyValue = ComposerDefaults.EMPTY;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        Modifiers base = Modifiers.INSTANCE;
                        RowMeasurePolicy rowPolicy = RowPolicies.of(Arrangements.START, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                        Modifier2 rowModifier = ModifierOps.materialize(composer, base);
                        UiNodeHolder.COMPANION.getClass();
                        NodeConstructor factory = ComposeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
                        NodeOps.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposeKeys.SET_LOCALS;
                        NodeOps.set(setLocals, composer, rowLocals);
                        Integer boxedHash = rowHash;
                        NodeSetter setHash = ComposeKeys.SET_KEY_HASH;
                        NodeOps.set(setHash, composer, boxedHash);
                        NodeUpdater updateHash = ComposeKeys.UPDATE_KEY_HASH;
                        NodeOps.updateKeyHash(composer, updateHash);
                        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
                        NodeOps.set(setModifier, composer, rowModifier);
                        // The text column is given a WeightElement(1, true) and shares the row
                        // with the fixed 12 gap and the 76 orb.
                        WeightElement weight = new WeightElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                        Modifier2 columnModifier = ModifierOps.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeOps.set(setPolicy, composer, columnPolicy);
                        NodeOps.set(setLocals, composer, columnLocals);
                        ComposeHelpers.setHashAndCallback(columnHash, composer, setHash, composer, updateHash);
                        NodeOps.set(setModifier, composer, columnModifier);
                        TextElement.render("Outbound", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.DISPLAY, composer, 6, 0, 131070);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 6.0F));
                        TextElement.render("Fly out from your own sky. Your light is your score and your lives, and the trail behind you does the work.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 131070);
                        // Closes the text column; the gap and the orb that follow go inside the
                        // row.
                        composer.endReplaceGroup(true);
                        NodeOps.spacer(composer, ModifierFactory.width(base, 12.0F));
                        Modifier2 orbSize = ModifierFactory.size(base, 76.0F);
                        // The orb's light lambda captures the player renderer and is rebuilt only
                        // when that instance changes.
                        boolean playerChanged = composer.changedInstance(player);
                        Object light = composer.rememberedValue();
                        if (playerChanged || light == emptyValue) {
                            light = new LightLambda(player, (byte) 18);
                            composer.updateRememberedValue(light);
                        }
                        ResultComposables.LabeledIcon(orbSize, 24.0F, null, (Function1) light, composer, 54, 4);
                        // Closes the row; the spacer and the fly button below sit in the caller's
                        // item scope.
                        composer.endReplaceGroup(true);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 20.0F));
                        // The label depends only on whether getBestScore returns zero for this
                        // route id. For a route titled X, 0 gives Fly “X”, and any other value
                        // gives Fly “X” again.
                        int timesFlown = flightLog.getBestScore(route.id);
                        String flyLabel = MathUtil.join3("Fly \u201c", route.title, timesFlown == 0 ? "\u201d" : "\u201d again");
                        FillModifier fillWidth = ModifierFactory.fillWidth;
                        // The click lambda binds onFly to this route and is rebuilt when either
                        // changes, so the button always flies the route it names.
                        boolean flyChanged = composer.changed(onFly) | composer.changedInstance(route);
                        Object onClick = composer.rememberedValue();
                        if (flyChanged || onClick == emptyValue) {
                            onClick = new RouteLambda(onFly, route, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComposables.primaryButton(flyLabel, fillWidth, (Function0) onClick, composer, 48, 0);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 32.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Tour progress row. state is the latest list of stops, which may be null,
                    // info the sky view state, callback the View given to the next-stop action and
                    // model the session given to the finish action.
                    List stops = (List) this.state;
                    SkyViewState2 viewModel = (SkyViewState2) this.info;
                    View view = (View) this.callback;
                    CloseAction session = (CloseAction) this.model;
                    BoxScope scope = (BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    SharedObject emptyValue = ComposerDefaults.EMPTY;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Seeded once with the stops passed on first composition, which may
                        // themselves be null.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyValue) {
                            remembered = StateFactory.mutable(stops);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableValue stopsState = (MutableValue) remembered;
                        // Keep showing the last known stops while a new list is missing
                        if (stops != null) {
                            // Writing the list on each recomposition is how the remembered state
                            // follows a new list from the caller.
                            stopsState.setValue(stops);
                        }
                        List currentStops = (List) stopsState.getValue();
                        // Until a list has been received nothing is drawn, but both branches still
                        // open groups with distinct keys.
                        if (currentStops == null) {
                            composer.startReplaceGroup(-1283657336);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1283657335);
                            // The selected index is clamped to the list and made one-based, and
                            // that number also serves as the zero-based index of the following
                            // stop. With 5 stops and index 2 the row shows "Stop 3 of 5" and the
                            // next stop is element 3, the fourth. With index 4, or any larger
                            // index clamped to 4, stopNumber is 5, getOrNull returns null and the
                            // finish button appears.
                            int stopNumber = RangeUtil.coerceIn(viewModel.getSelectedIndex(), 0, currentStops.size() - 1) + 1;
                            Item nextStop = (Item) CollectionUtils.getOrNull(stopNumber, currentStops);
                            Modifiers base = Modifiers.INSTANCE;
                            Modifier2 rowModifier = ModifierOps.paddingEach(ModifierFactory.fillWidth, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                            RowMeasurePolicy rowPolicy = RowPolicies.of(Arrangements.START, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                            Modifier2 materialized = ModifierOps.materialize(composer, rowModifier);
                            UiNodeHolder.COMPANION.getClass();
                            NodeConstructor factory = ComposeKeys.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeOps.set(ComposeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                            NodeOps.set(ComposeKeys.SET_LOCALS, composer, rowLocals);
                            Integer boxedHash = rowHash;
                            NodeOps.set(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
                            NodeOps.updateKeyHash(composer, ComposeKeys.UPDATE_KEY_HASH);
                            NodeOps.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                            String progress = MathUtil.concatInts("Stop ", stopNumber, " of ", currentStops.size());
                            TextStyle labelStyle = TextStyles.LABEL;
                            long secondary = Palette.SECONDARY;
                            // The progress text is indented by 8 and carries a WeightElement of 1,
                            // placed ahead of the button in the same row.
                            TextElement.render(progress, ModifierOps.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightElement(1.0F, true)), secondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                            if (nextStop != null) {
                                composer.startReplaceGroup(-355441360);
                                // Names come from the current sky data. While that is null the
                                // name stays empty and the button reads "Next: ".
                                StarChart catalog = (StarChart) viewModel.skyDataState.getValue();
                                String stopName = "";
                                if (catalog != null) {
                                    // Each target kind resolves its name differently: bright stars
                                    // through the chart by index, planets from their display name,
                                    // and asteroids by index into DeepSkyCatalog.catalog. Catalog
                                    // targets look up their id and stay empty when the entry or
                                    // its code is missing, coordinate targets use their label, and
                                    // named targets are looked up in the aircraft feed.
                                    if (nextStop instanceof BrightStarTarget) {
                                        stopName = catalog.getStarName(((BrightStarTarget) nextStop).index);
                                    } else if (nextStop instanceof PlanetTarget) {
                                        stopName = ((PlanetTarget) nextStop).planet.displayName;
                                    } else if (nextStop instanceof AsteroidTarget) {
                                        stopName = ((Asteroid) DeepSkyCatalog.catalog.get(((AsteroidTarget) nextStop).index)).name;
                                    } else if (nextStop instanceof CatalogTarget) {
                                        ConstellationRecord constellation = (ConstellationRecord) catalog.entriesById.get(((CatalogTarget) nextStop).id);
                                        if (constellation != null) {
                                            String english = constellation.code;
                                            if (english != null) {
                                                stopName = english;
                                            }
                                        }
                                    } else if (!(nextStop instanceof CoordinateTarget)) {
                                        // Any target kind not matched by the earlier tests is
                                        // passed to Fatal.unreachable.
                                        if (!(nextStop instanceof NamedTarget)) {
                                            Fatal.unreachable();
                                            return null;
                                        }
                                        // A linear search for the first aircraft whose id equals
                                        // the target's id. When the iterator runs out, found is
                                        // null and the generic name "Aircraft" is used.
                                        Iterator iterator = viewModel.aircraftFeed.aircraft.iterator();
                                        Object candidate;
                                        Object found;
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = candidate = iterator.next();
                                        } while (!((Aircraft) candidate).id.equals(((NamedTarget) nextStop).id));
                                        Aircraft aircraft = (Aircraft) found;
                                        stopName = aircraft != null ? aircraft.name : "Aircraft";
                                    } else {
                                        stopName = ((CoordinateTarget) nextStop).label;
                                    }
                                }
                                String nextLabel = "Next: ".concat(stopName);
                                // The next action is rebuilt when the View or the view state
                                // changes. The finish action below is keyed on the view state and
                                // the session instead.
                                boolean nextChanged = composer.changedInstance(view) | composer.changedInstance(viewModel);
                                Object onNext = composer.rememberedValue();
                                if (nextChanged || onNext == emptyValue) {
                                    onNext = new TourLambda(view, viewModel, (byte) 18);
                                    composer.updateRememberedValue(onNext);
                                }
                                ButtonComposables.primaryButton(nextLabel, null, (Function0) onNext, composer, 0, 2);
                                composer.endReplaceGroup(false);
                            } else {
                                composer.startReplaceGroup(-355167289);
                                boolean finishChanged = composer.changedInstance(viewModel) | composer.changedInstance(session);
                                Object onFinish = composer.rememberedValue();
                                if (finishChanged || onFinish == emptyValue) {
                                    onFinish = new TourLambda(viewModel, session, (byte) 19);
                                    composer.updateRememberedValue(onFinish);
                                }
                                ButtonComposables.secondaryButton("Finish tour", null, (Function0) onFinish, composer, 6, 2);
                                composer.endReplaceGroup(false);
                            }
                            // Closes the row node, then the group for the case where a stops list
                            // exists.
                            composer.endReplaceGroup(true);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                return renderNightWindow(scopeArg, composerArg, flagsArg);
            case 5:
                {
                    // Label popup. state is the label provider invoked with the composer, info a
                    // reference holder that is only checked for null, callback the popup content
                    // and model the dismiss action.
                    Function2 labelProvider = (Function2) this.state;
                    Ref.ObjectRef holder = (Ref.ObjectRef) this.info;
                    Function3 content = (Function3) this.callback;
                    Function0 onDismiss = (Function0) this.model;
                    BoxScope popupScope = (BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the caller sent no change information for the scope (bits 1 and 2 both
                    // clear), the composer is asked: 4 if the scope changed, 2 if not. For
                    // example, flags 0 with an unchanged scope becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(popupScope) ? 4 : changedBit;
                    }
                    // Here the mask is 0x13 and the comparison value is 18. The second argument is
                    // false only for a masked value of exactly 18, as with flags 18; flags 20, a
                    // changed scope, gives 16 and so true, and flags 19 gives true as well.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label is produced by invoking the provider inside this composition,
                        // with 0 as its flag word.
                        String str = (String) labelProvider.invoke(composer, 0);
                        // A blank label is reported through Require.require with a message before
                        // the chip is shown.
                        if (StringUtil.isBlank(str)) {
                            Require.require("Label must not be blank");
                        }
                        // getClass throws a NullPointerException when holder is null; the holder's
                        // value itself is not read here.
                        holder.getClass();
                        // The shift moves flag bits 1 to 3 into bits 10 to 12, and the mask 7168
                        // keeps only those. For example, flags 4 becomes 2048 and flags 2 becomes
                        // 1024.
                        ModifierFactory.chip.show(str, Boolean.TRUE, popupScope, content, onDismiss, composer, (flags << 9) & 7168);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Cursor modifier. state is the cursor brush, info the field state, callback
                    // the current text value whose selection is read here, and model the offset
                    // mapping. scopeArg is the modifier to decorate, and the returned modifier is
                    // this body's result.
                    SolidBrush brush = (SolidBrush) this.state;
                    DragOwner fieldState = (DragOwner) this.info;
                    TextValue value = (TextValue) this.callback;
                    long selection = value.selection;
                    OffsetMapping offsetMapping = (OffsetMapping) this.model;
                    Modifier2 modifier = (Modifier2) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    SharedObject emptyValue = ComposerDefaults.EMPTY;
                    composer.startReplaceGroup(-84507373);
                    // The cursor animation is remembered against the animations-enabled local, so
                    // a change of that setting yields a new CursorAnimation.
                    boolean animationsEnabled = (Boolean) composer.consume(LocalValues.ANIMATIONS);
                    boolean enabledChanged = composer.changed(animationsEnabled);
                    Object remembered = composer.rememberedValue();
                    if (enabledChanged || remembered == emptyValue) {
                        remembered = new CursorAnimation(animationsEnabled);
                        composer.updateRememberedValue(remembered);
                    }
                    CursorAnimation cursorAnimation = (CursorAnimation) remembered;
                    // 16 is the packed value of an unspecified color
                    int brushVisible = brush.color == 16L ? 0 : 1;
                    Modifier2 result;
                    // A cursor is drawn only when the window has focus, the field has focus, the
                    // selection is collapsed to a single caret and the brush has a color other
                    // than the unspecified one. If any condition is false the result is
                    // Modifiers.INSTANCE.
                    if ((Boolean) ((WindowInfoImpl) (WindowInfo) composer.consume(LocalValues.WINDOW_INFO)).focused.getValue() && fieldState.hasFocus() && TextRange.isCollapsed(selection) && brushVisible != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = value.text;
                        // The packed selection is wrapped in a TextRange so that it can serve as
                        // an effect key next to the text.
                        TextRange range = new TextRange(selection);
                        boolean animationChanged = composer.changedInstance(cursorAnimation);
                        Object blink = composer.rememberedValue();
                        if (animationChanged || blink == emptyValue) {
                            blink = new CursorLambda(cursorAnimation, null, (byte) 5);
                            composer.updateRememberedValue(blink);
                        }
                        // The blink effect is keyed on the text and the caret range, so typing or
                        // moving the caret relaunches it with the same animation object.
                        Effects.launched(text, range, (Function2) blink, composer);
                        // The draw lambda captures five values and is rebuilt when any of them
                        // changes; drawWithContent attaches it to the incoming modifier.
                        boolean drawChanged = composer.changedInstance(cursorAnimation) | composer.changedInstance(offsetMapping) | composer.changed(value) | composer.changedInstance(fieldState) | composer.changed(brush);
                        Object draw = composer.rememberedValue();
                        if (drawChanged || draw == emptyValue) {
                            CursorDrawLambda cursorDraw = new CursorDrawLambda(cursorAnimation, offsetMapping, value, fieldState, brush);
                            composer.updateRememberedValue(cursorDraw);
                            draw = cursorDraw;
                        }
                        result = Mods.drawWithContent(modifier, (Function1) draw);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup(false);
                        result = Modifiers.INSTANCE;
                    }
                    // Closes the outer group opened at the start of this body before the modifier
                    // is returned.
                    composer.endReplaceGroup(false);
                    return result;
                }
            default:
                {
                    // Tonight header. state is the place, info its time zone, callback the sky
                    // view state, and model the computed TonightSky, which is null while it is
                    // being worked out or after a failed calculation.
                    GeoPlace place = (GeoPlace) this.state;
                    ZoneId zone = (ZoneId) this.info;
                    SkyViewState2 viewModel = (SkyViewState2) this.callback;
                    TonightSky sky = (TonightSky) this.model;
                    ItemScope scope = (ItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    SharedObject emptyValue = ComposerDefaults.EMPTY;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String placeName = place.name;
                        DateTimeFormatter clock = SkyFormat.shortTimeFormat;
                        // The date comes from the device clock at composition time, formatted in
                        // the place's zone rather than taken from the sky's own now value. It is
                        // joined to the place name with a padded middle dot.
                        long currentTimeMillis = System.currentTimeMillis();
                        String date = SkyFormat.longDateFormat.format(Instant.ofEpochMilli(currentTimeMillis).atZone(zone));
                        date.getClass();
                        String header = placeName + "  \u00b7  " + date;
                        long accent = Palette.ACCENT;
                        Modifiers base = Modifiers.INSTANCE;
                        // The semantics lambda and the click action are remembered separately,
                        // keyed by the place instance and the view-state instance respectively.
                        boolean placeChanged = composer.changedInstance(place);
                        Object semantics = composer.rememberedValue();
                        if (placeChanged || semantics == emptyValue) {
                            semantics = new PlaceLambda(place, (byte) 2);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier2 headerModifier = Semantics.apply(base, (Function1) semantics);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onHeaderClick = composer.rememberedValue();
                        if (modelChanged || onHeaderClick == emptyValue) {
                            onHeaderClick = new ActionTask(viewModel, (byte) 9);
                            composer.updateRememberedValue(onHeaderClick);
                        }
                        // The header chip shows place and date in the accent color, and a tap runs
                        // the remembered action.
                        ButtonComposables.chip(header, headerModifier, accent, (Function0) onHeaderClick, composer, 0);
                        NodeOps.spacer(composer, ModifierFactory.height(base, 18.0F));
                        String summary;
                        // The midnight-sun case takes priority over the moon wording; otherwise
                        // illumination picks the sentence at thresholds 0.12, 0.45 and 0.85. An
                        // illumination of 0.5 fails the first two tests and passes the third,
                        // giving the bright-Moon sentence. Exactly 0.85 fails all three tests and
                        // gives "The Moon rules the night."
                        if (sky != null) {
                            double illumination = sky.moonIllumination;
                            summary = sky.sunsetMillis == null && sky.sunAboveHorizon ? "The Sun will not set tonight."
                                    : illumination < 0.12 ? "A dark, moonless night. Perfect for faint stars."
                                    : illumination < 0.45 ? "A slender Moon, and plenty of dark sky."
                                    : illumination < 0.85 ? "A bright Moon shares the sky tonight." : "The Moon rules the night.";
                        } else {
                            // Without a sky, the calculationFailed flag separates the error
                            // message from the loading message.
                            summary = ((Boolean) viewModel.calculationFailed.getValue()).booleanValue() ? "Tonight's sky could not be worked out."
                                    : "Reading tonight's sky\u2026";
                        }
                        TextElement.render(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.DISPLAY, composer, 0, 0, 131070);
                        // The help text and the choose-location button appear only when there is
                        // no sky and the calculation failed; otherwise an empty group with a
                        // different key is opened.
                        if (sky == null && (Boolean) viewModel.calculationFailed.getValue()) {
                            composer.startReplaceGroup(-73065554);
                            NodeOps.spacer(composer, ModifierFactory.height(base, 12.0F));
                            TextElement.render("Something about this location tripped the calculation. Choosing your place again usually fixes it.",
                                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 131070);
                            NodeOps.spacer(composer, ModifierFactory.height(base, 16.0F));
                            boolean chooseChanged = composer.changedInstance(viewModel);
                            Object onChoose = composer.rememberedValue();
                            if (chooseChanged || onChoose == emptyValue) {
                                onChoose = new ActionTask(viewModel, (byte) 10);
                                composer.updateRememberedValue(onChoose);
                            }
                            ButtonComposables.secondaryButton("Choose location", null, (Function0) onChoose, composer, 6, 2);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-72730165);
                            composer.endReplaceGroup(false);
                        }
                        // The tour offer appears only once a sky has been computed, again with an
                        // empty group of its own key in the other case.
                        if (sky != null) {
                            composer.startReplaceGroup(-72685959);
                            NodeOps.spacer(composer, ModifierFactory.height(base, 18.0F));
                            boolean tourChanged = composer.changedInstance(viewModel);
                            Object onTour = composer.rememberedValue();
                            if (tourChanged || onTour == emptyValue) {
                                onTour = new ActionTask(viewModel, (byte) 11);
                                composer.updateRememberedValue(onTour);
                            }
                            ButtonComposables.primaryButton("Take tonight's tour", null, (Function0) onTour, composer, 6, 2);
                            NodeOps.spacer(composer, ModifierFactory.height(base, 6.0F));
                            TextElement.render("A guided flight between the best things in your sky tonight.", null, 0L, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 6, 0, 131070);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-72391893);
                            composer.endReplaceGroup(false);
                        }
                        NodeOps.spacer(composer, ModifierFactory.height(base, 24.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the paused-panel body (branch 1). model receives the paused state and info the
     * restart action, matching the casts in that body.
     */
    public SkyInfoContent(EffectConfig state, MutableValue model, Function0 info, Function0 callback) {
        branch = 1;
        this.state = state;
        this.model = model;
        this.info = info;
        this.callback = callback;
    }

    /**
     * General form for all other branches. Values must be passed in state, info, callback, model
     * order with the types the chosen body casts, or a ClassCastException occurs when that body is
     * first composed.
     */
    public SkyInfoContent(Object state, Object info, Object callback, Object model, byte branch) {
        this.branch = branch;
        this.state = state;
        this.info = info;
        this.callback = callback;
        this.model = model;
    }
}
