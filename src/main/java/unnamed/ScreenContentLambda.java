/*
 * One Function3 whose kind byte picks among nine screen bodies, using two captured objects and the
 * three call arguments. Kinds 0–2, 4 and 6–8 are composable content: obj is the scope, obj2 the
 * Composer and obj3 the changed flags. Kind 3 returns a Modifier2 built from remembered animation
 * state. Kind 5 applies a resolved Typeface span to a Spannable. The composable kinds emit layout
 * nodes through startNode and createNode or useNode, then set the measure policy, locals, key hash
 * and modifier. They use remembered values that are created when the slot holds the empty marker
 * and rebuilt when inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.TypefaceSpan;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class ScreenContentLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind outside 0–7 falls through to the default body, the field guide header.
        byte kind = this.kind;
        Modifiers modifiers = Modifiers.EMPTY;
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        Unit unitResult = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                FocusTarget focusTarget = (FocusTarget) first;
                MutableState query = (MutableState) second;
                ComposeScope items = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                items.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For changed 16 it is false, while 0 and 17 give true. When shouldExecute
                // refuses, the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier2 padded = ModifierOps.padding(modifiers, 16.0f, 14.0f);
                    AlignmentKind alignmentKind = Dispatcher.HORIZONTAL_BIAS_CENTER;
                    // The search row lays its children out from the start, using the shared center
                    // alignment constant and padding of 16 by 14.
                    RowMeasurePolicy rowMeasurePolicy = LayoutFactory.rowMeasurePolicy(BitmapConfigs.START, alignmentKind, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState currentLocals = composer.currentLocals();
                    Modifier2 materializedModifier = ModifierOps.materialize(composer, padded);
                    ComposeHolder.Companion.getClass();
                    ComposeTag constructor = ComposeKeys.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting, and otherwise
                    // the existing one is reused. The update calls after it then set measure
                    // policy, locals, key hash and modifier on that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                    ComposerUtils.update(setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposeSetter setLocals = ComposeKeys.SET_LOCALS;
                    ComposerUtils.update(setLocals, composer, currentLocals);
                    Integer hashValue = hashCode;
                    ComposeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
                    ComposerUtils.update(setKeyHash, composer, hashValue);
                    NodeCallback nodeCallback = ComposeKeys.NODE_CALLBACK;
                    ComposerUtils.runCallback(composer, nodeCallback);
                    ComposeSetter setModifier = ComposeKeys.SET_MODIFIER;
                    ComposerUtils.update(setModifier, composer, materializedModifier);
                    long hintColor = Colors.SECONDARY;
                    // Search icon in the hint colour at size 18, followed by a 12-wide gap.
                    ButtonComposables.icon(IconKind2.Search, hintColor, 18.0f, null, composer, 390, 8);
                    ComposerUtils.spacer(composer, ModifierFactory.width(modifiers, 12.0f));
                    // Weight 1 with fill set lets the box take the row width left over after the
                    // icon and the gap.
                    PointerWeight weightElement = new PointerWeight(1.0f, true);
                    BoxMeasurePolicy boxMeasurePolicy = RememberUtils.boxMeasurePolicy(Dispatcher.TOP_LEFT, false);
                    int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState boxLocals = composer.currentLocals();
                    Modifier2 boxModifier = ModifierOps.materialize(composer, weightElement);
                    // Second node, a top-left box nested inside the row. Each of the two startNode
                    // calls is closed by one of the endGroup(true) calls at the end of this
                    // branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(setMeasurePolicy, composer, boxMeasurePolicy);
                    ComposerUtils.update(setLocals, composer, boxLocals);
                    HashUtils.updateKeyHash(boxHashCode, composer, setKeyHash, composer, nodeCallback);
                    ComposerUtils.update(setModifier, composer, boxModifier);
                    // The hint is only shown while the query is empty
                    if (((String) query.getValue()).length() == 0) {
                        // The two branches open replace groups with different keys, so showing and
                        // hiding the hint switches between separate groups. Both are closed by the
                        // single endGroup(false) that follows.
                        composer.startReplaceGroup(1356123091);
                        TextField.text("Find a star, planet or constellation", null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(1356201893);
                    }
                    composer.endGroup(false);
                    String str = (String) query.getValue();
                    // The input text uses the body style with its colour changed to the main text
                    // colour.
                    FontFamily fieldStyle = FontFamily.copy(TextStyles.BODY, Colors.TEXT, 0L, 0L, null, 16777214);
                    long accent = Colors.ACCENT;
                    // The cursor is drawn with the accent colour.
                    SolidBrush cursorBrush = new SolidBrush(accent);
                    InputOptions options = new InputOptions(119);
                    // The field fills the width and is bound to the captured focus target, so
                    // callers can move focus to it.
                    Modifier2 fieldModifier = ColorUtils.withFocus(ModifierFactory.FILL_MAX_WIDTH, focusTarget);
                    // The change callback is built once, when the slot is empty, around the query
                    // state. It does not depend on any input, so it is never rebuilt.
                    Object last = composer.rememberedValue();
                    if (last == emptyMarker) {
                        last = new SettableCallback(query, (byte) 7);
                        composer.updateRememberedValue(last);
                    }
                    // The field shows the current query and writes edits back through the
                    // remembered callback.
                    TextInput.field(str, (Function1) last, fieldModifier, false, fieldStyle, options, null, true, 0, 0, null, null, cursorBrush, null, composer, 102236208, 48792);
                    // These two calls close the box node and then the row node, in reverse of the
                    // order they were opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Lets a captured builder fill a remembered ItemCollector, then renders that collector
            // with the captured modifier.
            case 1: {
                Function1 drawable = (Function1) first;
                Modifier2 data = (Modifier2) second;
                ComposeScope items = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Object last = composer.rememberedValue();
                    if (last == emptyMarker) {
                        last = new ItemCollector();
                        composer.updateRememberedValue(last);
                    }
                    ItemCollector manager = (ItemCollector) last;
                    // The list is cleared on every pass before the builder runs. Without this,
                    // items from earlier passes would pile up in the remembered collector.
                    manager.items.clear();
                    drawable.invoke(manager);
                    manager.render(data, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Row holding a weighted column with title and subtitle, a gap, and a 64-sized round
            // button whose callback captures the renderer and the entry.
            case 2: {
                SceneRenderer renderer = (SceneRenderer) first;
                TitledEntry content = (TitledEntry) second;
                ColumnScope zoomControls = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                zoomControls.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    AlignmentKind alignmentKind = Dispatcher.HORIZONTAL_BIAS_CENTER;
                    RowMeasurePolicy rowMeasurePolicy = LayoutFactory.rowMeasurePolicy(BitmapConfigs.START, alignmentKind, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState currentLocals = composer.currentLocals();
                    Modifier2 materializedModifier = ModifierOps.materialize(composer, modifiers);
                    ComposeHolder.Companion.getClass();
                    ComposeTag constructor = ComposeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                    ComposerUtils.update(setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposeSetter setLocals = ComposeKeys.SET_LOCALS;
                    ComposerUtils.update(setLocals, composer, currentLocals);
                    Integer hashValue = hashCode;
                    ComposeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
                    ComposerUtils.update(setKeyHash, composer, hashValue);
                    NodeCallback nodeCallback = ComposeKeys.NODE_CALLBACK;
                    ComposerUtils.runCallback(composer, nodeCallback);
                    ComposeSetter setModifier = ComposeKeys.SET_MODIFIER;
                    ComposerUtils.update(setModifier, composer, materializedModifier);
                    PointerWeight weightElement = new PointerWeight(1.0f, true);
                    // The column stacks title, a 4 gap and subtitle from the top. Its weight makes
                    // it take the row width not used by the gap and button.
                    ColumnMeasurePolicy columnMeasurePolicy = MeasurePolicies.columnMeasurePolicy(BitmapConfigs.TOP, Dispatcher.VERTICAL_BIAS_TOP, composer, 0);
                    int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState columnLocals = composer.currentLocals();
                    Modifier2 columnModifier = ModifierOps.materialize(composer, weightElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(setMeasurePolicy, composer, columnMeasurePolicy);
                    ComposerUtils.update(setLocals, composer, columnLocals);
                    HashUtils.updateKeyHash(columnHashCode, composer, setKeyHash, composer, nodeCallback);
                    ComposerUtils.update(setModifier, composer, columnModifier);
                    TextField.text(content.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131070);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 4.0f));
                    TextField.text(content.subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.SMALL, composer, 0, 0, 131070);
                    // Closes the column only; the row stays open for the gap and button.
                    composer.endGroup(true);
                    ComposerUtils.spacer(composer, ModifierFactory.width(modifiers, 12.0f));
                    Modifier2 buttonModifier = ModifierFactory.size(modifiers, 64.0f);
                    // The bitwise | runs both changed checks on every pass, so each input is
                    // recorded even when the first already differs. The callback is rebuilt when
                    // either input changes.
                    boolean inputsChanged = composer.changed(renderer) | composer.changed(content);
                    Object last = composer.rememberedValue();
                    if (inputsChanged || last == emptyMarker) {
                        last = new PairCallback(renderer, content, (byte) 25);
                        composer.updateRememberedValue(last);
                    }
                    // Round button of size 64 with a 32 inner size and the remembered callback.
                    RoundButtons.show(buttonModifier, 32.0f, null, (Function1) last, composer, 54, 4);
                    // Closes the row. The trailing gap of 8 sits outside it, under the row.
                    composer.endGroup(true);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 8.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Builds a modifier for the slot from animated offset state inside its own replace
            // group, and returns that modifier instead of Unit.
            case 3: {
                Function0 action = (Function0) first;
                Function1 slot = (Function1) second;
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(759876635);
                // The holder is derived from the captured action once, when the slot is empty, and
                // is never rebuilt.
                Object last = composer.rememberedValue();
                if (last == emptyMarker) {
                    last = DerivedStates.create(action);
                    composer.updateRememberedValue(last);
                }
                SubtitleHolder holder = (SubtitleHolder) last;
                // The animated distance starts at the offset the holder has at first creation,
                // using the offset converter and threshold. Later holder values do not recreate
                // it.
                Object animationLast = composer.rememberedValue();
                if (animationLast == emptyMarker) {
                    Offset offset = (Offset) holder.getValue();
                    long packedValue = offset.v;
                    VectorConverter converter = OffsetDefaults.CONVERTER;
                    long threshold = OffsetDefaults.THRESHOLD;
                    Offset thresholdOffset = new Offset(threshold);
                    animationLast = new DistanceValue(offset, converter, thresholdOffset, 8);
                    composer.updateRememberedValue(animationLast);
                }
                DistanceValue distanceValue = (DistanceValue) animationLast;
                // The sync task linking holder and animation is rebuilt whenever the remembered
                // distance value changes.
                boolean valueChanged = composer.changed(distanceValue);
                Object taskLast = composer.rememberedValue();
                if (valueChanged || taskLast == emptyMarker) {
                    taskLast = new SyncTask(holder, distanceValue, null, (byte) 14);
                    composer.updateRememberedValue(taskLast);
                }
                // The launched effect is keyed on Unit, so its key never changes between passes.
                Effects.launchedEffect((Function2) taskLast, composer, unitResult);
                ParcelableMutableState state = distanceValue.state;
                // The modifier factory is rebuilt only when the distance value's state object is a
                // different instance.
                boolean stateChanged = composer.changedInstance(state);
                Object factoryLast = composer.rememberedValue();
                if (stateChanged || factoryLast == emptyMarker) {
                    factoryLast = new OffsetModifierFactory(state, (byte) 0);
                    composer.updateRememberedValue(factoryLast);
                }
                // The slot turns the factory into the modifier that this kind returns.
                Modifier2 result = (Modifier2) slot.invoke((Function0) factoryLast);
                // Closes the replace group opened at the start of this kind. An early return
                // before this line would leave it open.
                composer.endGroup(false);
                return result;
            }
            // Shows a link for the current meteor event, or nothing, through a remembered state
            // that keeps the last event that was not null.
            case 4: {
                SkyEvent event = (SkyEvent) first;
                SkyViewState2 controller = (SkyViewState2) second;
                VisibilityScope sceneModeToggle = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                sceneModeToggle.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The remembered state starts with the event captured at first composition,
                    // which may be null.
                    Object last = composer.rememberedValue();
                    if (last == emptyMarker) {
                        last = StateFactory.of(event);
                        composer.updateRememberedValue(last);
                    }
                    MutableState shownEvent = (MutableState) last;
                    // Keep showing the last event while the new one is null
                    if (event != null) {
                        shownEvent.setValue(event);
                    }
                    SkyEvent value = (SkyEvent) shownEvent.getValue();
                    // Each branch opens a replace group with its own key, so having an event and
                    // having none occupy separate groups.
                    if (value == null) {
                        composer.startReplaceGroup(1243960820);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1243960821);
                        // A title "Perseids meteor shower" becomes "Perseids meteors are flying  ·
                        // see where from". A title without that suffix keeps its full text.
                        String label = StringUtil.removeSuffix(value.title, " meteor shower")
                                .concat(" meteors are flying  \u00b7  see where from");
                        Modifier2 topPadding = ModifierOps.paddingEdges(Modifiers.EMPTY, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                        long highlightColor = Colors.HIGHLIGHT;
                        // The click action is rebuilt when either the shown event or the
                        // controller changes. The bitwise | makes both checks run.
                        boolean inputsChanged = composer.changed(value) | composer.changed(controller);
                        Object actionLast = composer.rememberedValue();
                        if (inputsChanged || actionLast == emptyMarker) {
                            actionLast = new MeteorAction(value, controller);
                            composer.updateRememberedValue(actionLast);
                        }
                        // Link in the highlight colour with 10 of top padding.
                        UiComponentsKt.actionLink(label, topPadding, highlightColor, (Function0) actionLast, composer, 48);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Resolves a Typeface from the span style's font settings and sets it as a span over
            // start to end. This kind emits no UI.
            case 5: {
                Spannable spannable = (Spannable) first;
                FontContext setSpanOperation = (FontContext) second;
                SpanLook spanStyle = (SpanLook) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                Object fontFamily = spanStyle.fontFamily;
                FontWeight weight = spanStyle.fontWeight;
                // A missing weight becomes the default weight, a missing style becomes 0, and a
                // missing synthesis becomes 65535.
                FontWeight fontWeight = weight == null ? FontWeight.DEFAULT : weight;
                FontSlant fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                SynthesisFlags synthesis = (SynthesisFlags) spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontResolverState resolver = (FontResolverState) setSpanOperation.resolver;
                TypefaceResult result = ((TypefaceLoader) resolver.loader).resolve(fontFamily, fontWeight, style, synthesisValue);
                Typeface typeface;
                // A result that is an ImmutableTypefaceResult is used directly. Any other result
                // becomes the new head of the resolver's cache chain, linked to the previous head.
                if (!(result instanceof ImmutableTypefaceResult)) {
                    // Results that may still change are kept in the resolver's cache chain
                    TypefaceTracker previous = resolver.cache;
                    Object cached = (resolver.cache = new TypefaceTracker(result, previous)).value;
                    // Throws NullPointerException if the resolved value is null, before any span
                    // is set.
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    Object resolved = ((ImmutableTypefaceResult) result).value;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either end of the
                // range is not covered by the span.
                spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return unitResult;
            }
            // Explains why no visible passes are listed, picking the text by whether the
            // controller's visibility list is empty.
            case 6: {
                SkyViewState2 controller = (SkyViewState2) first;
                GeoPlace site = (GeoPlace) second;
                ColumnScope noVisiblePassesHint = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                noVisiblePassesHint.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // An empty list names the site, as in "No visible passes over Oslo in the next
                    // five days…". Any entries give the incomplete-list text instead.
                    TextField.text(((List) controller.visibilityState.getValue()).isEmpty()
                            ? HashUtils.concat("No visible passes over ", site.name,
                            " in the next five days. They come in runs of a week or two, so check back soon.")
                            : "No visible passes found yet, but the list is incomplete.", null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Data-origin block: divider, caption with the download time if known, and a button
            // that switches off internet access.
            case 7: {
                SkyViewState2 controller = (SkyViewState2) first;
                ZoneId zoneId = (ZoneId) second;
                ColumnScope dataOrigin = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                dataOrigin.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ButtonComposables.divider(0, 1, composer, null);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 12.0f));
                    long longValue = ((Number) controller.elapsedTimeState.getValue()).longValue();
                    String timeLabel;
                    // A positive timestamp adds the download date and time in the given zone. For
                    // 0 or negative values the prefix stays empty, and the caption is only the
                    // sentence about location.
                    if (longValue > 0L) {
                        DateTimeFormatter dateTimeFormatter = SkyFormat.shortTimeFormat;
                        timeLabel = "Orbits from CelesTrak, downloaded " + SkyFormat.formatDayDate(longValue, zoneId) + " at "
                                + SkyFormat.formatTime(longValue, zoneId) + ". ";
                    } else {
                        timeLabel = "";
                    }
                    String strConcat = timeLabel.concat("Nothing about where you are is sent for this.");
                    FontFamily captionStyle = TextStyles.SMALL;
                    TextField.text(strConcat, null, Colors.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 10.0f));
                    boolean controllerChanged = composer.changed(controller);
                    Object last = composer.rememberedValue();
                    // The button action is rebuilt whenever the controller changes.
                    if (controllerChanged || last == emptyMarker) {
                        last = new ActionTask(controller, (byte) 12);
                        composer.updateRememberedValue(last);
                    }
                    ButtonComposables.secondaryButton("Switch off internet access", null, (ActionTask) last, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Field guide header: back button, title, and a count of captured kinds out of every
            // entry in Species.ALL.
            default: {
                ActionTask backAction = (ActionTask) first;
                GamePreferences tier = (GamePreferences) second;
                ColumnScope fieldGuideHeader = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                fieldGuideHeader.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The captured back action runs when the back icon button is clicked.
                    ButtonComposables.iconButton(IconKind2.Back, "Back to the map", null, false, 0.0f, backAction, composer, 54, 28);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 14.0f));
                    FontFamily titleStyle = TextStyles.TITLE;
                    TextField.text("Field guide", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131070);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 4.0f));
                    int shipsOwned = tier.getShipsOwned();
                    Species.ALL.getClass();
                    // With 3 owned out of 12 kinds this reads "3 of 12 kinds captured. Fly a full
                    // circle around a ship to add it."
                    TextField.text(shipsOwned + " of " + Species.ALL.length + " kinds captured. Fly a full circle around a ship to add it.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            FontFamily.copy(TextStyles.SMALL, 0L, 0L, 0L, null, 16777151), composer, 0, 0, 131070);
                    ComposerUtils.spacer(composer, ModifierFactory.height(modifiers, 18.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
        }
    }
}
