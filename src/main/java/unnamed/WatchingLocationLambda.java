/*
 * Three composable bodies behind one Function3, chosen by kind, which each constructor fixes. Kind
 * 0 draws a location sheet: a title with a close button, a use-location button or progress text,
 * an optional message, a search panel and a lazy list of locations. Kind 1 shows details for the
 * last non-null Item. Kind 2 draws the chart with remembered callbacks. The constructors fill the
 * slots first to fourth in different orders and invoke casts them back per kind, so what each slot
 * means depends on kind. Every branch runs its body only when composer.shouldExecute agrees and
 * otherwise calls skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.view.View;
import java.util.List;

public final class WatchingLocationLambda implements Function3 {
    /**
     * Set by the constructor used: 0, 1 or 2. The default branch of invoke handles 2.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kept apart from the generic slots because all three kinds read it directly.
     */
    public final SkyViewState2 viewModel;
    public final Object fourth;

    /**
     * Kind 0: the slots hold onUseLocation, locations, onSelect and the search query state.
     */
    public WatchingLocationLambda(SkyViewState2 viewModel, Function0 onUseLocation, List locations, Function1 onSelect, MutableValue query) {
        kind = 0;
        this.viewModel = viewModel;
        this.first = onUseLocation;
        this.second = locations;
        this.third = onSelect;
        this.fourth = query;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        SkyViewState2 viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        TaggedObject empty = EmptyMarker.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    Function0 onUseLocation = (Function0) first;
                    List locations = (List) second;
                    Function1 onSelect = (Function1) third;
                    MutableValue query = (MutableValue) fourth;
                    BoxScope scope = (BoxScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the caller has left bits 6 unset, the composer is asked whether scope
                    // changed, and 4 (changed) or 2 (unchanged) is merged in. For example, changed
                    // 0 with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // With the scope bits merged in, the 0x13 bits are compared. For example, 18
                    // (scope unchanged, the 16 bit set, low bit clear) passes false as the second
                    // argument.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // maxWidth is applied before fillMaxWidth, so filling stops at 620. The
                        // sheet is aligned by BOX_ALIGNMENT, wraps its content both ways and gets
                        // 18 and 12 of padding.
                        UiModifier outerModifier = LayoutModifiers.padding(SizeModifiers.wrapContent(SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(SizeModifiers.maxWidth(BoxScope.align(SharedInstances.BOX_ALIGNMENT), 620.0F), 1.0F), SizeModifiers.WRAP_HEIGHT), SizeModifiers.WRAP_WIDTH), 18.0F, 12.0F);
                        ColumnArrangement topArrangement = Arrangements.VERTICAL_TOP;
                        HorizontalAlignment startAlignment = SharedInstances.COLUMN_ALIGNMENT;
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = LayoutModifiers.materialize(composer, outerModifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Each node follows the same order: start a reusable node, create it while
                        // inserting or reuse it otherwise, then set policy, locals, hash and
                        // modifier before its children, and close it with end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeUtils.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeUtils.set(setLocals, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter setHash = NodeSetters.SET_HASH;
                        ComposeUtils.set(setHash, composer, hash);
                        HashSetter hashSetter = NodeSetters.HASH_SETTER;
                        ComposeUtils.applyHash(composer, hashSetter);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeUtils.set(setModifier, composer, materialized);
                        VerticalAlignment rowAlignment = SharedInstances.ROW_ALIGNMENT;
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_START, rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocalMap();
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        UiModifier rowModifier = LayoutModifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, rowPolicy);
                        ComposeUtils.set(setLocals, composer, rowLocals);
                        ComposerUtils.setHashAnd(rowHash, composer, setHash, composer, hashSetter);
                        ComposeUtils.set(setModifier, composer, rowModifier);
                        // Weight 1 lets the title column take the width of the row that the close
                        // button leaves.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleLocals = composer.currentLocalMap();
                        UiModifier titleModifier = LayoutModifiers.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, titlePolicy);
                        ComposeUtils.set(setLocals, composer, titleLocals);
                        ComposerUtils.setHashAnd(titleHash, composer, setHash, composer, hashSetter);
                        ComposeUtils.set(setModifier, composer, titleModifier);
                        TextComposables.text("Where are you watching from?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE,
                                composer, 6, 0, 131070);
                        // Closes the title column so the close button is placed beside it in the
                        // same row.
                        composer.end(true);
                        // The close callback is rebuilt only when viewModel changes or nothing has
                        // been remembered yet.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object closeAction = composer.rememberedValue();
                        if (modelChanged || closeAction == empty) {
                            closeAction = new ModelCallback(viewModel, (byte) 3);
                            composer.updateRememberedValue(closeAction);
                        }
                        Function0 onClose = (Function0) closeAction;
                        ButtonComposables.iconButton(IconKind2.Close, "Close", null, false, 0.0F, onClose, composer, 54, 28);
                        // Closes the header row; the spacer and everything after it belong to the
                        // outer column.
                        composer.end(true);
                        ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                        // While nightModeState holds true, the muted progress text replaces the
                        // use-location button.
                        if ((Boolean) viewModel.nightModeState.getValue()) {
                            // The two branches use different replace-group keys, so switching
                            // between them replaces the content instead of reusing it.
                            composer.startReplaceGroup(-1017682892);
                            TextStyle bodyStyle = TextStyles.BODY;
                            long mutedColor = Palette.MUTED;
                            TextComposables.text("Finding where you are\u2026", LayoutModifiers.paddingWithDefaults(modifier, 0.0F, 12.0F, 1), mutedColor, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1017543950);
                            ButtonComposables.primaryButton("Use my current location", SizeModifiers.FILL_WIDTH, onUseLocation, composer, 54, 0);
                            composer.end(false);
                        }
                        String message = (String) viewModel.timeState.getValue();
                        // A null message draws nothing, but an empty group is still started and
                        // ended so the group sequence has the same shape in both cases.
                        if (message == null) {
                            composer.startReplaceGroup(-1017388982);
                            composer.end(false);
                        } else {
                            // A message that is present is drawn in Palette.ALERT, 10 below the
                            // button or the progress text.
                            composer.startReplaceGroup(-1017388981);
                            ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                            TextStyle captionStyle = TextStyles.CAPTION;
                            TextComposables.text(message, null, Palette.ALERT, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        // The panel's body is a composable lambda that wraps LocationSearchContent
                        // over the query state.
                        UiComponentsKt.panel(SizeModifiers.FILL_WIDTH, 26.0F, 0L, null, ComposeKit.composableLambda(1104108913, new LocationSearchContent(query, (byte) 0), composer), composer, 24630, 12);
                        ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        // List items are spaced 8 apart.
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, new CurveFunction((byte) 1));
                        CornerShape shape = LayoutModifiers.roundedShape(32.0F);
                        // The non-short-circuit | runs both checks. The list content is rebuilt
                        // only when locations or onSelect change, or when nothing has been
                        // remembered yet.
                        boolean listChanged = composer.changedInstance(locations) | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (listChanged || content == empty) {
                            content = new LocationListContent(locations, onSelect, (byte) 0);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.lazyColumn(24960, 491, null, spacing, null, null, (Function1) content, composer, null, null, shape, false);
                        // Closes the outer column that was opened for the sheet.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1: the slots hold the current selection, which can be null, the chart
                    // renderer, a View and the projection.
                    Item selection = (Item) first;
                    SceneRenderer chart = (SceneRenderer) second;
                    View focus = (View) third;
                    NamedFloats projection = (NamedFloats) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        // The state is created once, seeded with the first selection, and the
                        // composer keeps it across recompositions from then on.
                        if (remembered == empty) {
                            remembered = StateFactory.mutableValueOf(selection);
                            composer.updateRememberedValue(remembered);
                        }
                        // Keeps showing the last non-null selection.
                        MutableValue lastSelection = (MutableValue) remembered;
                        // For example, a selection of A followed by null leaves A stored, so the
                        // details stay on screen showing A.
                        if (selection != null) {
                            lastSelection.setValue(selection);
                        }
                        Item shown = (Item) lastSelection.getValue();
                        // Nothing is drawn only until a non-null selection has arrived at least
                        // once.
                        if (shown == null) {
                            composer.startReplaceGroup(1829036057);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1829036058);
                            float[] values = projection.values;
                            // Passes the raw float array of projection together with the stored
                            // viewModel.
                            SkyComposables.detailView(shown, this.viewModel, chart, focus, values, composer, 584);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 2: the slots hold the chart, the projection, the metrics and the state.
                    SceneRenderer chart = (SceneRenderer) first;
                    NamedFloats projection = (NamedFloats) second;
                    SkyState metrics = (SkyState) third;
                    MutableValue state = (MutableValue) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // fallback stays false, so this test works out to the same 0x11 check that the
                    // other branches use.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        float[] values = projection.values;
                        Object remembered = composer.rememberedValue();
                        // ValueCallbacks is created only when nothing has been remembered; there
                        // is no change check on state.
                        if (remembered == empty) {
                            remembered = new ValueCallbacks(state, (byte) 20);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        // ModelValueCallbacks is rebuilt when viewModel changes or nothing has
                        // been remembered; state is not part of that check.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object callback = composer.rememberedValue();
                        if (modelChanged || callback == empty) {
                            callback = new ModelValueCallbacks(viewModel, state, (byte) 1);
                            composer.updateRememberedValue(callback);
                        }
                        SkyComposables.chartView(chart, values, metrics, action, (Function1) callback, composer, 3592);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 2: the slots are filled with chart, projection, metrics and state in that order, and
     * viewModel goes to its own field.
     */
    public WatchingLocationLambda(SceneRenderer chart, NamedFloats projection, SkyState metrics, SkyViewState2 viewModel, MutableValue state) {
        kind = 2;
        this.first = chart;
        this.second = projection;
        this.third = metrics;
        this.viewModel = viewModel;
        this.fourth = state;
    }

    /**
     * Kind 1: the slots are filled with selection, chart, focus and projection in that order, and
     * viewModel goes to its own field.
     */
    public WatchingLocationLambda(Item selection, SkyViewState2 viewModel, SceneRenderer chart, View focus, NamedFloats projection) {
        kind = 1;
        this.first = selection;
        this.viewModel = viewModel;
        this.second = chart;
        this.third = focus;
        this.fourth = projection;
    }
}
