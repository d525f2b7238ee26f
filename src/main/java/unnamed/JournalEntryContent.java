/*
 * Composes a detail sheet for the selected sky item when the composer invokes it. The sheet has a
 * header with the title, kind, optional note and a close button, then a location line and an
 * optional journal chip. After those come an optional distance card, facts in rows of two, and an
 * optional description, credit and image. All content comes from the six fields stored at
 * construction, plus the sky data and seen-id set read from state during each composition. Every
 * layout node is opened with the same create-or-reuse sequence and closed by endGroup(true), so
 * the start and end calls must stay paired in nesting order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.view.View;

import java.time.Year;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Draws the sheet body on each invocation; besides its six fields, its only inputs are the
 * composer, the change flags and what it reads from state.
 */
public final class JournalEntryContent implements Function3 {
    /**
     * Supplies the sky data used to build the journal key and the seen-id set used to check it;
     * the chip's click callback also captures it.
     */
    public final SkyViewState2 state;
    /**
     * Its subtype picks the journal key prefix, and it keys the distance counter, so a new
     * selection restarts the count; the image block also receives it.
     */
    public final Item selection;
    /**
     * Read only by the chip's click callback; a different View instance forces that callback to be
     * rebuilt.
     */
    public final View view;
    /**
     * Provides every text, the planet, the distance, the facts and the optional image; its empty
     * or null parts decide which sections appear.
     */
    public final EntryDetails details;
    /**
     * Wrapped into the close button's callback, which is rebuilt only when this instance changes.
     */
    public final CloseAction closeAction;
    /**
     * Read on each composition to append its text to the location line when that text is
     * non-empty.
     */
    public final SubtitleHolder subtitle;

    /**
     * Stores the inputs as given; the subtitle arrives as the mutable holder type but is kept
     * behind the read-only type.
     */
    public JournalEntryContent(SkyViewState2 state, Item selection, View view, EntryDetails details, CloseAction closeAction, MutableSubtitleHolder subtitle) {
        this.state = state;
        this.selection = selection;
        this.view = view;
        this.details = details;
        this.closeAction = closeAction;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        MarkerObject rowStart = Arrangements.start;
        VerticalAlignment alignTop = Alignments.top;
        HorizontalAlignment alignStart = Alignments.start;
        VerticalArrangement columnTop = Arrangements.top;
        // The change flags decide whether the body runs; when it does not, skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The sheet sits above the time row, which clears the navigation bar.
            Modifier outerModifier = ModifierFactory.padding(base, 20.0F, 10.0F, 8.0F, 18.0F);
            // Outer column: children stack from the top and align to the start edge.
            ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(columnTop, alignStart, composer, 0);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ModifierFactory.materialize(composer, outerModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // Create-or-reuse sequence shared by every node below: a node is created only while
            // inserting, otherwise the existing one is reused. Its measure policy, locals, key
            // hash and modifier are then set. This outer node is closed by the last
            // endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodes.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodes.set(setLocalMap, composer, outerLocals);
            Integer outerHashValue = outerHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodes.set(setKeyHash, composer, outerHashValue);
            NodeCallback keyHashCallback = NodeSetters.keyHashCallback;
            ComposeNodes.applyCallback(composer, keyHashCallback);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodes.set(setModifier, composer, outerMaterialized);

            // Header row: title column and close button
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(rowStart, alignTop, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodes.set(setLocalMap, composer, headerLocals);
            ComposerUtils.setHashAnd(headerHash, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodes.set(setModifier, composer, headerMaterialized);
            // Weight 1 lets the title column fill whatever row width the close button leaves.
            Modifier titleModifier = ModifierFactory.paddingDefaults(ComposeScope.weight(1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(columnTop, alignStart, composer, 0);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierFactory.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titlePolicy);
            ComposeNodes.set(setLocalMap, composer, titleLocals);
            ComposerUtils.setHashAnd(titleHash, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodes.set(setModifier, composer, titleMaterialized);
            // Reads the details fields once; facts, planet, distance and highlighted steer the
            // sections further down.
            EntryDetails details = this.details;
            String title = details.title;
            List facts = details.facts;
            Planet planet = details.planet;
            String distance = details.distance;
            boolean highlighted = details.highlighted;
            TextStyle titleStyle = TextStyles.title;
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            ComposeNodes.spacer(composer, Sizes.height(base, 2.0F));
            String kind = details.kind;
            TextStyle captionStyle = TextStyles.caption;
            long highlightColor = ColorPalette.highlight;
            Texts.text(kind, null, highlightColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // The note line appears only for a non-empty note. Both branches open a group with its
            // own key, and the shared endGroup closes it, so the group depth is the same either
            // way. Every optional section below follows this pattern.
            if (details.note.length() > 0) {
                composer.startReplaceGroup(-165521595);
                Texts.text(details.note, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-836164668);
            }
            composer.endGroup(false);
            // Closes the title column; the endGroup(true) after the close button closes the header
            // row.
            composer.endGroup(true);
            CloseAction closeAction = this.closeAction;
            // Reuses the remembered close callback unless closeAction changed or nothing is stored
            // yet (the EMPTY marker), so recompositions hand the button the same lambda.
            boolean closeChanged = composer.changedInstance(closeAction);
            Object closeCallback = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY;
            if (closeChanged || closeCallback == empty) {
                closeCallback = new ActionLambda(closeAction, (byte) 4);
                composer.updateRememberedValue(closeCallback);
            }
            Function0 onClose = (Function0) closeCallback;
            ButtonComposables.iconButton(IconKind2.Close, "Close", null, false, 40.0F, onClose, composer, 24630, 12);
            composer.endGroup(true);

            // Target row: icon and location line
            ComposeNodes.spacer(composer, Sizes.height(base, 12.0F));
            Modifier targetModifier = ModifierFactory.paddingDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            VerticalAlignment alignCenter = Alignments.centerVertically;
            RowMeasurePolicy targetPolicy = RowLayout.measurePolicy(rowStart, alignCenter, composer, 48);
            int targetHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap targetLocals = composer.getCurrentCompositionLocalMap();
            Modifier targetMaterialized = ModifierFactory.materialize(composer, targetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, targetPolicy);
            ComposeNodes.set(setLocalMap, composer, targetLocals);
            ComposerUtils.setHashAnd(targetHash, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodes.set(setModifier, composer, targetMaterialized);
            // Highlighted entries tint both the target icon and the location line with the accent
            // color.
            long iconColor = highlighted ? ColorPalette.accent : ColorPalette.iconIdle;
            ButtonComposables.icon(IconKind2.Target, iconColor, 16.0F, null, composer, 390, 8);
            ComposeNodes.spacer(composer, Sizes.width(base, 8.0F));
            String location = details.location;
            SubtitleHolder subtitle = this.subtitle;
            // The subtitle is appended after a spaced middle dot only when non-empty. For example,
            // location "Vega" with subtitle "rising" gives "Vega  ·  rising", while an empty
            // subtitle leaves just "Vega".
            Texts.text(location + (((String) subtitle.getValue()).length() > 0 ? KtSupport.concat("  \u00b7  ", (String) subtitle.getValue()) : ""), null,
                    highlighted ? ColorPalette.accent : ColorPalette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endGroup(true);

            // Key under which the selection is stored in the journal
            SkyViewState2 state = this.state;
            // With no sky data loaded, every selection gets a null key and the chip is hidden,
            // even for subtypes that never read the catalog.
            StarChart catalog = (StarChart) state.skyDataState.getValue();
            Item selection = this.selection;
            String journalKey;
            if (catalog != null) {
                // Each supported subtype maps to a prefixed id. A bright star uses the catalog's
                // key for its index, a planet its display name, an asteroid the id stored at its
                // index in DeepSkyCatalog, and a catalog target its own id.
                if (selection instanceof BrightStarTarget) {
                    journalKey = "star:".concat(catalog.starKey(((BrightStarTarget) selection).index));
                } else if (selection instanceof PlanetTarget) {
                    journalKey = "body:".concat(((PlanetTarget) selection).planet.displayName);
                } else if (selection instanceof AsteroidTarget) {
                    journalKey = "dso:".concat(((Asteroid) DeepSkyCatalog.catalog.get(((AsteroidTarget) selection).index)).id);
                } else if (selection instanceof CatalogTarget) {
                    journalKey = KtSupport.concat("con:", ((CatalogTarget) selection).id);
                } else {
                    // CoordinateTarget and NamedTarget have no journal entry. Any other subtype reaches
                    // noWhenBranchMatched, and the null return only runs if that call returns.
                    if (!(selection instanceof CoordinateTarget) && !(selection instanceof NamedTarget)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    journalKey = null;
                }
            } else {
                journalKey = null;
            }
            // The journal chip is drawn only when a key was built.
            if (journalKey != null) {
                composer.startReplaceGroup(-1581697993);
                // Seen status is looked up on each composition; it picks the chip fill, the check
                // mark state, the text and the text color.
                boolean seen = state.seenIds().contains(journalKey);
                ComposeNodes.spacer(composer, Sizes.height(base, 10.0F));
                Modifier chipClip = ModifierEffects.clip(base, Shapes.pill());
                // Seen chips get a faint accent fill; unseen ones use a fixed ARGB color.
                Modifier chipBackground = ModifierFactory.background(seen ? Colors.withAlpha(0.14F, ColorPalette.accent) : ColorOps.fromArgb(352321535), chipClip);
                SemanticRole role = new SemanticRole(1);
                View view = this.view;
                // The click callback captures view, state and key, so a change in any of them
                // rebuilds it.
                boolean clickChanged = composer.changedInstance(view) | composer.changedInstance(state) | composer.changed(journalKey);
                Object clickCallback = composer.rememberedValue();
                if (clickChanged || clickCallback == empty) {
                    clickCallback = new ClickLambda(view, state, journalKey, (byte) 9);
                    composer.updateRememberedValue(clickCallback);
                }
                // Padding is applied after clickable, so the whole pill, padding included, takes
                // clicks inside the clipped background.
                Modifier chipModifier = ModifierFactory.paddingSymmetric(ModifierEffects.clickable(chipBackground, false, null, role, (Function0) clickCallback, 11), 14.0F, 9.0F);
                RowMeasurePolicy chipPolicy = RowLayout.measurePolicy(rowStart, alignCenter, composer, 48);
                int chipHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ModifierFactory.materialize(composer, chipModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, chipPolicy);
                ComposeNodes.set(setLocalMap, composer, chipLocals);
                ComposerUtils.setHashAnd(chipHash, composer, setKeyHash, composer, keyHashCallback);
                ComposeNodes.set(setModifier, composer, chipMaterialized);
                UiHelpers.checkMark(seen, null, null, null, null, composer, 1572870);
                String chipText = seen ? "In your sky journal" : "I've seen this";
                Texts.text(chipText, null, seen ? ColorPalette.accent : ColorPalette.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                // Closes the chip row node, then the chip's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1580799458);
                composer.endGroup(false);
            }

            // Distance card
            if (distance != null && details.distanceUnit != null) {
                composer.startReplaceGroup(-1580692446);
                ComposeNodes.spacer(composer, Sizes.height(base, 14.0F));
                // A full-width card clipped to a rounded shape with radius 16, filled with the
                // highlight color at low alpha.
                Modifier cardClip = ModifierEffects.clip(ModifierFactory.paddingDefaults(Sizes.fillMaxWidth, 0.0F, 0.0F, 8.0F, 0.0F, 11), Shapes.rounded(16.0F));
                Modifier cardModifier = ModifierFactory.paddingSymmetric(ModifierFactory.background(Colors.withAlpha(0.09F, highlightColor), cardClip), 16.0F, 12.0F);
                ColumnMeasurePolicy cardPolicy = ColumnLayout.measurePolicy(columnTop, alignStart, composer, 0);
                int cardHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ModifierFactory.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, cardPolicy);
                ComposeNodes.set(setLocalMap, composer, cardLocals);
                ComposerUtils.setHashAnd(cardHash, composer, setKeyHash, composer, keyHashCallback);
                ComposeNodes.set(setModifier, composer, cardMaterialized);
                // With a planet, the number is captioned as light travel time; otherwise it is
                // captioned as how long ago the light left.
                ButtonComposables.caption(planet != null ? "Light travel time" : "The light you see left in", highlightColor, null, composer, 0, 4);
                ComposeNodes.spacer(composer, Sizes.height(base, 2.0F));
                AppUtils.checkRadix(10);
                // Parses the distance as a base-10 integer; null when it is not one
                int length = distance.length();
                Integer years;
                parsed:
                {
                    invalid:
                    {
                        // An empty string goes straight to null.
                        if (length != 0) {
                            char first = distance.charAt(0);
                            // Digits are accumulated as a negative number so that
                            // Integer.MIN_VALUE fits. limit is the lowest allowed value: minus
                            // Integer.MAX_VALUE for unsigned or plus-signed input, and
                            // Integer.MIN_VALUE after a leading minus.
                            int limit = -2147483647;
                            int negative;
                            int index;
                            // A first char below '0' can only be a sign, and a lone sign or any
                            // other char gives null. A first char above '9' goes to the digit
                            // loop, where it also fails.
                            if (first < '0') {
                                if (length == 1) {
                                    break invalid;
                                }
                                if (first != '+') {
                                    if (first != '-') {
                                        break invalid;
                                    }
                                    limit = Integer.MIN_VALUE;
                                    index = 1;
                                    negative = 1;
                                } else {
                                    index = 1;
                                    negative = 0;
                                }
                            } else {
                                index = 0;
                                negative = 0;
                            }
                            // Coarse bound checked before multiplying. The first time result drops
                            // below it, the exact bound limit / 10 is computed once and checked
                            // instead; a second drop below ends the parse as null.
                            int limitBeforeMultiply = -59652323;
                            int result = 0;
                            while (true) {
                                // At the end the sign is flipped back for unsigned input. For
                                // example, "42" builds -4, then -42, and returns 42, while "-42"
                                // keeps -42.
                                if (index >= length) {
                                    if (negative != 0) {
                                        years = result;
                                        break parsed;
                                    }
                                    years = -result;
                                    break parsed;
                                }
                                // Any non-digit, such as the comma in "1,000", makes the whole
                                // result null.
                                int digit = Character.digit((int) distance.charAt(index), 10);
                                if (digit < 0) {
                                    break;
                                }
                                if (result < limitBeforeMultiply) {
                                    if (limitBeforeMultiply != -59652323) {
                                        break;
                                    }
                                    limitBeforeMultiply = limit / 10;
                                    if (result < limitBeforeMultiply) {
                                        break;
                                    }
                                }
                                int shifted = result * 10;
                                // Subtracting the digit would go below limit, so the value would
                                // not fit in an int.
                                if (shifted < limit + digit) {
                                    break;
                                }
                                result = shifted - digit;
                                index++;
                            }
                        }
                    }
                    years = null;
                }
                // The animated counter is used only for whole-number distances of non-planet
                // targets; otherwise the distance string is shown as given.
                if (years != null && planet == null) {
                    composer.startReplaceGroup(-697505446);
                    // The current year is read once and remembered, so later recompositions keep
                    // that first value.
                    Object currentYear = composer.rememberedValue();
                    if (currentYear == empty) {
                        currentYear = Year.now().getValue();
                        composer.updateRememberedValue(currentYear);
                    }
                    int yearValue = ((Number) currentYear).intValue();
                    boolean selectionChanged = composer.changed(selection);
                    Object counter = composer.rememberedValue();
                    // A new counter starting at the current year is made whenever the selection
                    // changes, so the count starts over from there.
                    if (selectionChanged || counter == empty) {
                        counter = Collections2.animatable(yearValue);
                        composer.updateRememberedValue(counter);
                    }
                    DistanceValue animation = (DistanceValue) counter;
                    // The effect lambda is rebuilt when the counter instance or the target years
                    // change.
                    boolean effectChanged = composer.changedInstance(animation) | composer.changed(years);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new AnimateLambda(animation, years, null, (byte) 18);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is keyed on selection and years and runs the lambda with the
                    // counter and target; a change to either key restarts it.
                    Effects.launchedEffect(selection, years, (Function2) effect, composer);
                    // Shows the counter's current value, rounded to an int, each time this
                    // composes.
                    Texts.text(String.valueOf(Rounding.roundToInt(((Number) animation.getValue()).floatValue())), null, highlightColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, TextStyle.copyDefault(titleStyle, 0L, 0L, 0L, null, 16777151), composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-697045220);
                    Texts.text(details.distance, null, highlightColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                }
                // The unit line sits under the number in both branches.
                Texts.text(details.distanceUnit, null, ColorPalette.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                // Closes the card column, then its replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1579404706);
                composer.endGroup(false);
            }

            // Facts, laid out two per row
            if (!facts.isEmpty()) {
                composer.startReplaceGroup(-1579342582);
                ComposeNodes.spacer(composer, Sizes.height(base, 14.0F));
                ArrayList rows;
                // Random-access lists are split by index into rows of two, with one fact in the
                // last row for an odd count. For example, five facts give starts 0, 2 and 4, rows
                // of sizes 2, 2 and 1, and a capacity of 2 + 1 = 3.
                if (facts instanceof RandomAccess) {
                    int size = facts.size();
                    int pairCount = size / 2;
                    int remainder = size % 2 == 0 ? 0 : 1;
                    rows = new ArrayList<>(pairCount + remainder);
                    // The start >= 0 check ends the loop if start += 2 wraps past
                    // Integer.MAX_VALUE.
                    for (int start = 0; start >= 0 && start < size; start += 2) {
                        int rowSize = size - start;
                        if (2 <= rowSize) {
                            rowSize = 2;
                        }
                        ArrayList row = new ArrayList<>(rowSize);
                        for (int offset = 0; offset < rowSize; offset++) {
                            row.add(facts.get(offset + start));
                        }
                        rows.add(row);
                    }
                } else {
                    // Other lists are chunked from their iterator through ChunkingLambda; an empty
                    // iterator yields no rows.
                    rows = new ArrayList<>();
                    Iterator iterator = facts.iterator();
                    Iterator chunks;
                    if (!iterator.hasNext()) {
                        chunks = NoElementsIterator.INSTANCE;
                    } else {
                        chunks = SequenceBuilder.iterator(new ChunkingLambda(iterator, null));
                    }
                    while (chunks.hasNext()) {
                        rows.add((List) chunks.next());
                    }
                }
                int rowCount = rows.size();
                int rowIndex = 0;
                // Each row becomes a full-width row node, and each fact inside it gets a weight-1
                // column with a label caption above its value.
                while (rowIndex < rowCount) {
                    Object rowObject = rows.get(rowIndex);
                    rowIndex++;
                    List row = (List) rowObject;
                    Modifier rowModifier = ModifierFactory.paddingDefaults(Sizes.fillMaxWidth, 0.0F, 0.0F, 8.0F, 10.0F, 3);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowStart, alignTop, composer, 0);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                    NodeConstructor rowConstructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    ComposeNodes.set(NodeSetters.setLocalMap, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    ComposeNodes.set(NodeSetters.setKeyHash, composer, rowHashValue);
                    ComposeNodes.applyCallback(composer, NodeSetters.keyHashCallback);
                    ComposeNodes.set(NodeSetters.setModifier, composer, rowMaterialized);
                    composer.startReplaceGroup(-1059767105);
                    for (Fact fact : (List<Fact>) row) {
                        Modifier factModifier = ComposeScope.weight(1.0F);
                        ColumnMeasurePolicy factPolicy = ColumnLayout.measurePolicy(columnTop, alignStart, composer, 0);
                        int factHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap factLocals = composer.getCurrentCompositionLocalMap();
                        Modifier factMaterialized = ModifierFactory.materialize(composer, factModifier);
                        NodeConstructor factConstructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(NodeSetters.setMeasurePolicy, composer, factPolicy);
                        ComposeNodes.set(NodeSetters.setLocalMap, composer, factLocals);
                        Integer factHashValue = factHash;
                        ComposeNodes.set(NodeSetters.setKeyHash, composer, factHashValue);
                        ComposeNodes.applyCallback(composer, NodeSetters.keyHashCallback);
                        ComposeNodes.set(NodeSetters.setModifier, composer, factMaterialized);
                        ButtonComposables.caption(fact.label, 0L, null, composer, 0, 6);
                        ComposeNodes.spacer(composer, Sizes.height(base, 2.0F));
                        Texts.text(fact.value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.detail, composer, 0, 0, 131070);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // A lone fact in a row gets a weight-1 spacer beside it, so it keeps the same
                    // half width as facts in full rows instead of stretching across.
                    if (row.size() == 1) {
                        composer.startReplaceGroup(-1059755688);
                        ComposeNodes.spacer(composer, ComposeScope.weight(1.0F));
                    } else {
                        composer.startReplaceGroup(1507337989);
                    }
                    composer.endGroup(false);
                    // Closes this fact row's node.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1578708322);
                composer.endGroup(false);
            }
            // Description, credit and image each appear only when non-empty or non-null, in that
            // order at the end of the sheet.
            if (details.description.length() > 0) {
                composer.startReplaceGroup(-1578660737);
                ComposeNodes.spacer(composer, Sizes.height(base, 4.0F));
                String description = details.description;
                TextStyle bodyStyle = TextStyles.body;
                // The description uses the primary text color with alpha 0.9.
                long descriptionColor = Colors.withAlpha(0.9F, ColorPalette.primaryText);
                Texts.text(description, ModifierFactory.paddingDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0,
                        131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1578477186);
                composer.endGroup(false);
            }
            if (details.credit.length() > 0) {
                composer.startReplaceGroup(-1578429756);
                ComposeNodes.spacer(composer, Sizes.height(base, 10.0F));
                String credit = details.credit;
                TextStyle creditStyle = TextStyles.caption;
                Texts.text(credit, ModifierFactory.paddingDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L, new FontSlant(1), 0L, null, 0L, 0, false, 0, 0, creditStyle, composer,
                        48, 0, 131036);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1578251010);
                composer.endGroup(false);
            }
            ImageInfo image = details.image;
            if (image == null) {
                composer.startReplaceGroup(-1578226397);
            } else {
                composer.startReplaceGroup(-1578226396);
                // The image block also receives the selection.
                AppUtils.imageBlock(image, selection, composer, 64);
            }
            composer.endGroup(false);
            // Closes the outer column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
