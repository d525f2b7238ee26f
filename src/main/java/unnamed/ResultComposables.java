/*
 * Builds the quiz screens as composables that share one pattern. Each folds its arguments' change
 * state into a dirty bit field, skips the body when nothing changed, and otherwise emits layout
 * nodes and remembered callbacks. At the end each registers a RecomposeBlock so the scope can
 * rerun with the same arguments. FactCard shows a fact, an icon drawn through LabeledIcon and a
 * progress ring, and once the ring is full it shows a continue button. QuestionCard lists the
 * answer options, locks them after the first pick and shows the verdict. ActionPanel and
 * StatusPanel wrap their content in a full-screen container; StatusPanel also keeps counters and
 * takes questions from prefsHolder.triviaState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Composables for fact cards, question cards and the head-start choice. */
public abstract class ResultComposables {

    /**
     * Rounded shape built from 4.0f, used to clip each answer row in QuestionCard.
     */
    public static final ModifierSpec PADDING = ShapeFactory.rounded(4.0f);

    public static final void FactCard(QuizFact answerInfo, IconRenderer iconRenderer, String label, Function0 onContinue, Composer composer, int changedFlags) {
        answerInfo.getClass();
        iconRenderer.getClass();
        onContinue.getClass();
        composer.startRestartGroup(-1788017632);
        // Each argument owns three bits of dirty: answerInfo 2..14, iconRenderer 16..112, label
        // 128..896 and onContinue 1024..7168. Within a slot the higher bit means changed and the
        // lower bit means unchanged.
        int dirty = changedFlags | (composer.changed(answerInfo) ? 4 : 2) | (composer.changedInstance(iconRenderer) ? 32 : 16) | (composer.changed(label) ? 256 : 128) | (composer.changedInstance(onContinue) ? 2048 : 1024);
        // 1171 selects bit 0 plus the unchanged bit of every slot. The second argument is false
        // only when all four unchanged bits are set and bit 0 is clear, which lets the body be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            int infoFlags = dirty & 14;
            // A value of 4 in answerInfo's slot means it was reported changed; later remembered
            // values use this flag to reset.
            boolean infoChanged = infoFlags == 4;
            Object nextSlot = composer.nextSlot();
            Key3 key3 = EmptyMarker.EMPTY;
            // The progress state is recreated whenever answerInfo changes, so a new fact starts
            // the ring again at 0.
            if (infoChanged || nextSlot == key3) {
                nextSlot = ComposeKit.mutableFloatState(0.0f);
                composer.updateRememberedValue(nextSlot);
            }
            FloatStateHolder floatStateHolder = (FloatStateHolder) nextSlot;
            boolean changed2 = composer.changedInstance(floatStateHolder);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == key3) {
                // ReadingTimer gets the progress holder and runs as an effect keyed on answerInfo.
                nextSlot2 = new ReadingTimer(floatStateHolder, null, (byte) 2);
                composer.updateRememberedValue(nextSlot2);
            }
            Effects.launchedEffect((Function2) nextSlot2, composer, answerInfo);
            // The continue button appears only once progress reaches 1.0; below that the ring is
            // drawn instead.
            boolean finished = ((Number) floatStateHolder.getValue()).floatValue() >= 1.0f;
            Modifier2 padded = ModifierUtils.padded(EmptyModifier.INSTANCE, 22.0f);
            ColumnPolicy policy = MeasurePolicies.create(Arrangements.START, DisplayBoundsPolicy.VERTICAL_BIAS_TOP, composer, 0);
            // The key hash, current locals and materialized modifier are gathered before startNode
            // so the setters below can write them onto the new or reused node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ModifierUtils.materialize(composer, padded);
            LayoutNodeFactory nodeFactories = NodeFactories.INSTANCE;
            nodeFactories.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Opens the column node. On first composition a node is created, and on later passes
            // the existing one is reused before policy, locals, key hash and modifier are pushed
            // onto it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            BaseRunnable.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            BaseRunnable.set(setLocals, composer, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            BaseRunnable.set(setKeyHash, composer, Integer.valueOf(hashCode));
            NodeBlockSetter applyBlock = NodeSetters.APPLY_BLOCK;
            BaseRunnable.setBlock(composer, applyBlock);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            BaseRunnable.set(setModifier, composer, materialize);
            FillModifier fillWidth = ModifierFactory.FILL_WIDTH;
            Modifier2 iconModifier = ModifierFactory.paddingAll(fillWidth, 148.0f);
            // The icon action captures both the renderer and the fact, so it is rebuilt when
            // either changes.
            boolean rendererChanged = ((dirty & 112) == 32 | composer.changedInstance(iconRenderer)) | infoChanged;
            Object nextSlot3 = composer.nextSlot();
            if (rendererChanged || nextSlot3 == key3) {
                nextSlot3 = new RendererAction(iconRenderer, answerInfo, (byte) 8);
                composer.updateRememberedValue(nextSlot3);
            }
            // defaultFlags 4 marks the label as not passed, so LabeledIcon treats it as null and
            // attaches no label semantics.
            LabeledIcon(iconModifier, 36.0f, null, (Function1) nextSlot3, composer, 54, 4);
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 12.0f));
            TextViews.text(answerInfo.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131070);
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 6.0f));
            TextViews.text("Source: ".concat(answerInfo.source.name), null, ColorPalette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.CAPTION, composer, 0, 0, 131066);
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 18.0f));
            if (finished) {
                composer.startReplaceableGroup(1136937755);
                // The shifts forward this call's change info. onContinue's slot moves by 3 into
                // the button's third slot, and label's slot moves by 6 into its first slot. 48
                // fills the modifier slot.
                ButtonComposables.primaryButton(label, fillWidth, onContinue, composer, (dirty >> 3) & 896 | 48 | ((dirty >> 6) & 14), 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1137043217);
                Modifier2 ringArea = ModifierFactory.paddingAll(fillWidth, 50.0f);
                Object nextSlot4 = composer.nextSlot();
                if (nextSlot4 == key3) {
                    // The semantics block is remembered once, because it is built from a constant
                    // byte and captures nothing.
                    nextSlot4 = new BlankOp((byte) 22);
                    composer.updateRememberedValue(nextSlot4);
                }
                Modifier2 ringSemantics = ModifierBuilders.semantics(ringArea, (Function1) nextSlot4);
                BoxLayout boxLayout = RememberUtils.boxLayout(DisplayBoundsPolicy.CENTER, false);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier2 materialize2 = ModifierUtils.materialize(composer, ringSemantics);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                BaseRunnable.set(setPolicy, composer, boxLayout);
                BaseRunnable.set(setLocals, composer, currentCompositionLocalMap2);
                ComposerUtils.setHashAnd(hashCode2, composer, setKeyHash, composer, applyBlock);
                BaseRunnable.set(setModifier, composer, materialize2);
                Modifier2 ringModifier = ModifierFactory.paddingAll(fillWidth, 3.0f);
                boolean changed3 = composer.changedInstance(floatStateHolder);
                Object nextSlot5 = composer.nextSlot();
                if (changed3 || nextSlot5 == key3) {
                    // The ring's draw block is built from the same progress holder that
                    // ReadingTimer receives and that decides finished.
                    nextSlot5 = new BorderStateFn(floatStateHolder, (byte) 1);
                    composer.updateRememberedValue(nextSlot5);
                }
                BorderModifiers.drawWith(ringModifier, (Function1) nextSlot5, composer, 6);
                // Closes the box node first and then this branch's replaceable group, in the
                // reverse order of opening.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            // When nothing changed, the whole group is skipped and the earlier layout stays as it
            // was.
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // If a scope was recorded, it reruns FactCard with the original arguments and the
            // caller's changedFlags, not the computed dirty.
            endRestartGroup.block = new RecomposeBlock(answerInfo, iconRenderer, label, onContinue, changedFlags, (byte) 4);
        }
    }

    public static final void ActionPanel(GamePreferences prefsHolder, IconRenderer iconRenderer, float scale, Function0 onAction, Composer composer, int changedFlags) {
        int dirty;
        iconRenderer.getClass();
        onAction.getClass();
        composer.startRestartGroup(524017046);
        // The caller's slot is checked first. When both bits 2 and 4 are clear the caller gave no
        // information, so the composer compares prefsHolder itself, by equality or by instance
        // when bit 8 is set.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(prefsHolder) : composer.changedInstance(prefsHolder)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // iconRenderer follows the same rule in its own slot, with bit 64 choosing instance
            // comparison.
            dirty |= ((changedFlags & 64) == 0 ? composer.changed(iconRenderer) : composer.changedInstance(iconRenderer)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // (dirty >> 6) & 112 moves onAction's slot from 1024..7168 into the second slot, where
            // onAction is passed.
            ModifierUtils.action(false, onAction, composer, (dirty >> 6) & 112, 1);
            // The content lambda captures scale, onAction, prefsHolder and iconRenderer, and the
            // screen fills the whole parent.
            ButtonComposables.screen(ModifierFactory.fill(EmptyModifier.INSTANCE, 1.0f), ComposeKit.composableLambda(1262176522, new FactReaderContent(scale, onAction, prefsHolder, iconRenderer), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes scale boxed among the object arguments, in the same order
            // as this method's parameters.
            endRestartGroup.block = new RecomposeBlock(prefsHolder, iconRenderer, scale, onAction, changedFlags, (byte) 0);
        }
    }

    public static final void StatusPanel(GamePreferences prefsHolder, float scale, Function0 onAction, Composer composer, int changedFlags) {
        int dirty;
        CachedRouter cachedRouter = prefsHolder.triviaState;
        onAction.getClass();
        composer.startRestartGroup(650674);
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(prefsHolder) : composer.changedInstance(prefsHolder)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(scale) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // Only three slots are tracked here, hence the masks 147 and 146 in place of 1171 and
        // 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object nextSlot = composer.nextSlot();
            Key3 key3 = EmptyMarker.EMPTY;
            // Both counters start at 0 and are remembered without keys, so they persist across
            // recompositions at this call site.
            if (nextSlot == key3) {
                nextSlot = new ParcelableIntState(0);
                composer.updateRememberedValue(nextSlot);
            }
            ParcelableIntState firstCounter = (ParcelableIntState) nextSlot;
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == key3) {
                nextSlot2 = new ParcelableIntState(0);
                composer.updateRememberedValue(nextSlot2);
            }
            ParcelableIntState secondCounter = (ParcelableIntState) nextSlot2;
            Object nextSlot3 = composer.nextSlot();
            if (nextSlot3 == key3) {
                // The first question is taken once, from the router with argument 1, on first
                // composition; later changes arrive through the cell.
                nextSlot3 = StateFactory.mutableStateOf(cachedRouter.selectCandidate(1));
                composer.updateRememberedValue(nextSlot3);
            }
            MutableCell mutableCell = (MutableCell) nextSlot3;
            boolean changed = composer.changed((QuizQuestion) mutableCell.getValue());
            Object nextSlot4 = composer.nextSlot();
            // Options are reordered only when the question in the cell changes, and with no
            // question the list is empty.
            if (changed || nextSlot4 == key3) {
                QuizQuestion now = (QuizQuestion) mutableCell.getValue();
                nextSlot4 = now != null ? cachedRouter.orderCandidates(now) : EmptyCollections.emptyList;
                composer.updateRememberedValue(nextSlot4);
            }
            List list = (List) nextSlot4;
            // limitReached is true when the first counter reaches 3 or no question is held.
            // secondLimitReached is true when the second counter reaches 2, or when no question is
            // held while the first counter is still under 3. For example, first 1 with no question
            // gives true and true, while first 3 with no question gives true and false.
            boolean limitReached = firstCounter.getIntValue() >= 3 || ((QuizQuestion) mutableCell.getValue()) == null;
            boolean secondLimitReached = secondCounter.getIntValue() >= 2 || (((QuizQuestion) mutableCell.getValue()) == null && firstCounter.getIntValue() < 3);
            Boolean valueOf = Boolean.valueOf(limitReached);
            // The effect block is rebuilt when either flag or prefsHolder changes, while the key
            // passed to launchedEffect is limitReached alone.
            boolean changed2 = composer.changed(limitReached) | composer.changed(secondLimitReached) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(prefsHolder));
            Object nextSlot5 = composer.nextSlot();
            if (changed2 || nextSlot5 == key3) {
                nextSlot5 = new ButtonEffect(limitReached, secondLimitReached, prefsHolder, null);
                composer.updateRememberedValue(nextSlot5);
            }
            Effects.launchedEffect((Function2) nextSlot5, composer, valueOf);
            // (dirty >> 3) & 112 moves onAction's slot from 128..896 into the second slot.
            ModifierUtils.action(false, onAction, composer, (dirty >> 3) & 112, 1);
            // ChoiceLambda receives the counters, both flags, the option list and the question
            // cell built above.
            ButtonComposables.screen(ModifierFactory.fill(EmptyModifier.INSTANCE, 1.0f), ComposeKit.composableLambda(623883302, new ChoiceLambda(scale, onAction, limitReached, firstCounter, list, prefsHolder, mutableCell, secondCounter, secondLimitReached), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // There are only three arguments here, so the fourth position of the restart block is
            // null.
            endRestartGroup.block = new RecomposeBlock(prefsHolder, scale, onAction, null, changedFlags, (byte) 1);
        }
    }

    public static final void HeadStartPanel(boolean hasQuestion, Function0 onAnswer, Function0 onReadFact, Function0 onSkip, Composer composer, int changedFlags) {
        onAnswer.getClass();
        onReadFact.getClass();
        onSkip.getClass();
        composer.startRestartGroup(666639770);
        // Slots are hasQuestion 2..14, onAnswer 16..112, onReadFact 128..896 and onSkip
        // 1024..7168.
        int dirty = changedFlags | (composer.changed(hasQuestion) ? 4 : 2) | (composer.changedInstance(onAnswer) ? 32 : 16) | (composer.changedInstance(onReadFact) ? 256 : 128) | (composer.changedInstance(onSkip) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier2 padded = ModifierUtils.padded(EmptyModifier.INSTANCE, 22.0f);
            ColumnPolicy policy = MeasurePolicies.create(Arrangements.START, DisplayBoundsPolicy.VERTICAL_BIAS_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ModifierUtils.materialize(composer, padded);
            LayoutNodeFactory nodeFactories = NodeFactories.INSTANCE;
            nodeFactories.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_POLICY, composer, policy);
            BaseRunnable.set(NodeSetters.SET_LOCALS, composer, currentCompositionLocalMap);
            BaseRunnable.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            BaseRunnable.setBlock(composer, NodeSetters.APPLY_BLOCK);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, materialize);
            TextViews.text("Take a head start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.HEADING, composer, 6, 0, 131070);
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 6.0f));
            // hasQuestion selects both this explanation text and which buttons follow.
            TextViews.text(hasQuestion ? "A right answer starts you with 20 more light and a level of power. A wrong one, or a fact card, starts you with 10." : "You know every question so far. A fact card still starts you with 10 more light.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131070);
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 20.0f));
            if (hasQuestion) {
                composer.startReplaceableGroup(1403379719);
                FillModifier fillWidth = ModifierFactory.FILL_WIDTH;
                // (dirty << 3) & 896 moves onAnswer's slot into the button's third slot, the one
                // for the click callback. onReadFact already sits in that slot, so dirty & 896
                // passes it unchanged.
                ButtonComposables.primaryButton("Answer one question", fillWidth, onAnswer, composer, ((dirty << 3) & 896) | 54, 0);
                BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 10.0f));
                ButtonComposables.secondaryButton("Read a fact card", fillWidth, onReadFact, composer, (dirty & 896) | 54, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1403595076);
                // Without a question, the fact card becomes the only button and is shown as the
                // primary one.
                ButtonComposables.primaryButton("Read a fact card", ModifierFactory.FILL_WIDTH, onReadFact, composer, (dirty & 896) | 54, 0);
                composer.endGroup(false);
            }
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 4.0f));
            // Skip is a clickable text rather than a button, with padding 20 and 14 around it and
            // onSkip as its click callback.
            TextViews.text("Skip and fly", ModifierUtils.paddingXY(BorderModifiers.clickable(EmptyModifier.INSTANCE, false, null, new SemanticsCallback(0), onSkip, 11), 20.0f, 14.0f), ColorPalette.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 6, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(hasQuestion, onAnswer, onReadFact, onSkip, changedFlags, (byte) 2);
        }
    }

    public static final void LabeledIcon(Modifier2 modifier2, float scale, String label, Function1 draw, Composer composer, int changedFlags, int defaultFlags) {
        String currentLabel;
        modifier2.getClass();
        draw.getClass();
        composer.startRestartGroup(-157428679);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(modifier2) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Bit 4 of defaultFlags marks label as not passed. Its slot is then set to 384, both bits,
        // without comparing, and the body uses null.
        boolean labelDefaulted = (defaultFlags & 4) != 0;
        int dirty2 = (labelDefaulted ? dirty | 384 : dirty | (composer.changed(label) ? 256 : 128)) | (composer.changedInstance(draw) ? 2048 : 1024);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            if (labelDefaulted) {
                currentLabel = null;
            } else {
                currentLabel = label;
            }
            Key3 key3 = EmptyMarker.EMPTY;
            Modifier2 semanticsModifier;
            // With a label, a semantics modifier carries it through LabelCallback, which is
            // rebuilt when the label slot reports changed. Without one, a SemanticsElement built
            // with false and a capture-free block is appended.
            if (currentLabel != null) {
                composer.startReplaceableGroup(-965099865);
                boolean labelChanged = (dirty2 & 896) == 256;
                Object nextSlot = composer.nextSlot();
                if (labelChanged || nextSlot == key3) {
                    nextSlot = new LabelCallback(currentLabel, (byte) 3);
                    composer.updateRememberedValue(nextSlot);
                }
                semanticsModifier = ModifierBuilders.semantics(modifier2, (Function1) nextSlot);
            } else {
                composer.startReplaceableGroup(-965097935);
                Object nextSlot2 = composer.nextSlot();
                if (nextSlot2 == key3) {
                    nextSlot2 = new BlankOp((byte) 23);
                    composer.updateRememberedValue(nextSlot2);
                }
                AtomicInteger atomicInteger = ModifierBuilders.COUNTER;
                semanticsModifier = modifier2.then(new SemanticsElement(false, (Function1) nextSlot2));
            }
            composer.endGroup(false);
            // The draw wrapper centres the canvas and scales it by the shorter side over scale, as
            // in DispatchFunction kind 1; it is rebuilt when draw's slot reports changed.
            boolean drawChanged = (dirty2 & 7168) == 2048;
            Object nextSlot3 = composer.nextSlot();
            if (drawChanged || nextSlot3 == key3) {
                nextSlot3 = new DispatchFunction(scale, draw);
                composer.updateRememberedValue(nextSlot3);
            }
            BorderModifiers.drawWith(semanticsModifier, (Function1) nextSlot3, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // Keeps the passed label so the restart block below receives the same argument when
            // the body was skipped.
            currentLabel = label;
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // defaultFlags travel with the restart, so a label that was not passed stays defaulted
            // on rerun.
            endRestartGroup.block = new RecomposeBlock(modifier2, scale, currentLabel, draw, changedFlags, defaultFlags, (byte) 5);
        }
    }

    public static final void QuestionCard(QuizQuestion questionInfo, List list, Function1 buttonLabel, Function1 onAnswered, Composer composer, int changedFlags) {
        questionInfo.getClass();
        String answer = questionInfo.answer;
        list.getClass();
        buttonLabel.getClass();
        onAnswered.getClass();
        composer.startRestartGroup(-167749272);
        // questionInfo is compared by instance and list by equality; buttonLabel is compared only
        // when the caller left its slot empty.
        int dirty = (composer.changedInstance(questionInfo) ? 4 : 2) | changedFlags | (composer.changed(list) ? 32 : 16);
        int dirty2 = ((changedFlags & 384) == 0 ? dirty | (composer.changedInstance(buttonLabel) ? 256 : 128) : dirty) | (composer.changedInstance(onAnswered) ? 2048 : 1024);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            // The selection resets to null whenever a different question arrives, so the options
            // unlock again.
            boolean questionChanged = (dirty2 & 14) == 4 || (dirty2 & 8) != 0 && composer.changedInstance(questionInfo);
            Object nextSlot = composer.nextSlot();
            Key3 key3 = EmptyMarker.EMPTY;
            if (questionChanged || nextSlot == key3) {
                nextSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(nextSlot);
            }
            ValueState selection = (MutableCell) nextSlot;
            Modifier2 padded = ModifierUtils.padded(EmptyModifier.INSTANCE, 22.0f);
            ColumnPolicy policy = MeasurePolicies.create(Arrangements.START, DisplayBoundsPolicy.VERTICAL_BIAS_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ModifierUtils.materialize(composer, padded);
            LayoutNodeFactory nodeFactories = NodeFactories.INSTANCE;
            nodeFactories.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            BaseRunnable.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            BaseRunnable.set(setLocals, composer, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            BaseRunnable.set(setKeyHash, composer, Integer.valueOf(hashCode));
            NodeBlockSetter applyBlock = NodeSetters.APPLY_BLOCK;
            BaseRunnable.setBlock(composer, applyBlock);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            BaseRunnable.set(setModifier, composer, materialize);
            TextViews.text(questionInfo.prompt, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131070);
            BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 16.0f));
            Modifier2 answersModifier = ModifierBuilders.semantics(EmptyModifier.INSTANCE, new BlankOp((byte) 20));
            // Answer rows are spaced 8.0f apart in their own column node.
            ColumnPolicy answersPolicy = MeasurePolicies.create(new Spacing(8.0f, new CurveFunction((byte) 1)), DisplayBoundsPolicy.VERTICAL_BIAS_TOP, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialize2 = ModifierUtils.materialize(composer, answersModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(setPolicy, composer, answersPolicy);
            BaseRunnable.set(setLocals, composer, currentCompositionLocalMap2);
            ComposerUtils.setHashAnd(hashCode2, composer, setKeyHash, composer, applyBlock);
            BaseRunnable.set(setModifier, composer, materialize2);
            composer.startReplaceableGroup(764942445);
            // Each option becomes its own row node inside this loop group, so remembered values
            // per row follow list order.
            for (String option : (List<String>) list) {
                boolean picked = Collections2.areEqual((String) selection.getValue(), option);
                boolean correct = Collections2.areEqual(option, answer);
                boolean answered = ((String) selection.getValue()) != null;
                // Before any pick, all text uses TEXT. After a pick, the correct option turns
                // SUCCESS, a wrong pick turns ERROR and the rest turn MUTED. For example, with
                // answer B and pick A, A is red with a close icon, B is green with a check and C
                // is muted.
                ValueState textColor = Animations.animateColor(!answered ? ColorPalette.TEXT : correct ? ColorPalette.SUCCESS : picked ? ColorPalette.ERROR : ColorPalette.MUTED, AnimationSpecs.tween(180, null, 6), "answer", composer);
                // After answering, only the correct option and a wrong pick get tinted
                // backgrounds, and every other row keeps the fixed base colour. Both colour
                // changes animate over a 180 tween.
                ValueState backColor = Animations.animateColor((answered && correct) ? AlphaUtil.withAlpha(0.14f, ColorPalette.SUCCESS) : (answered && picked) ? AlphaUtil.withAlpha(0.12f, ColorPalette.ERROR) : ColorUtils.color(318767103L), AnimationSpecs.tween(180, null, 6), "answerBack", composer);
                Modifier2 clipped = BorderModifiers.clip(ModifierFactory.minHeight(ModifierFactory.FILL_WIDTH, 52.0f), PADDING);
                Modifier2 backed = ModifierUtils.background(((AlphaUtil) backColor.getValue()).value, clipped);
                // Rows are selectable only while nothing is picked, so a single pick locks the
                // whole question.
                boolean enabled = !answered;
                SemanticsCallback semanticsCallback = new SemanticsCallback(3);
                boolean changed2 = composer.changed(selection) | composer.changed(option);
                Object nextSlot2 = composer.nextSlot();
                if (changed2 || nextSlot2 == key3) {
                    // SelectAnswer captures this option and the selection cell, and is rebuilt if
                    // either changes.
                    nextSlot2 = new SelectAnswer(option, selection, (byte) 26);
                    composer.updateRememberedValue(nextSlot2);
                }
                Modifier2 selectable = ContextOps.selectable(backed, picked, enabled, semanticsCallback, (Function0) nextSlot2, 8);
                boolean changed3 = composer.changed(answered) | composer.changed(correct) | composer.changed(picked);
                Object nextSlot3 = composer.nextSlot();
                if (changed3 || nextSlot3 == key3) {
                    // The row's semantics block is keyed on the three flags that decide its look.
                    nextSlot3 = new ChoiceStyle(answered, correct, picked);
                    composer.updateRememberedValue(nextSlot3);
                }
                Modifier2 optionModifier = ModifierUtils.paddingXY(ModifierBuilders.semantics(selectable, (Function1) nextSlot3), 14.0f, 12.0f);
                RowLayout rowLayout = RowPolicies.create(Arrangements.ROW_START, Dispatcher.centerVertically, composer, 48);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalValues currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier2 materialize3 = ModifierUtils.materialize(composer, optionModifier);
                NodeFactories.INSTANCE.getClass();
                NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                BaseRunnable.set(NodeSetters.SET_POLICY, composer, rowLayout);
                BaseRunnable.set(NodeSetters.SET_LOCALS, composer, currentCompositionLocalMap3);
                BaseRunnable.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode3));
                BaseRunnable.setBlock(composer, NodeSetters.APPLY_BLOCK);
                BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, materialize3);
                TextViews.text(option, new WeightModifier(1.0f, true), ((AlphaUtil) textColor.getValue()).value, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 131064);
                if (answered && correct) {
                    composer.startReplaceableGroup(1226108861);
                    ButtonComposables.icon(IconKind2.Check, ColorPalette.SUCCESS, 18.0f, null, composer, 390, 8);
                    composer.endGroup(false);
                } else if (answered && picked) {
                    composer.startReplaceableGroup(1226111613);
                    ButtonComposables.icon(IconKind2.Close, ColorPalette.ERROR, 16.0f, null, composer, 390, 8);
                    composer.endGroup(false);
                } else {
                    // The empty group gives this branch the same shape as the other two, each
                    // opening and closing one group.
                    composer.startReplaceableGroup(-645208180);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // After the options, a non-null selection adds the verdict, explanation, source and
            // the continue button.
            String value = (String) selection.getValue();
            if (value != null) {
                composer.startReplaceableGroup(-1287342171);
                boolean equals = value.equals(answer);
                BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 16.0f));
                // A wrong pick shows the correct answer, for example "It was: B.".
                String verdict = equals ? "Right." : MathUtil.concat("It was: ", answer, ".");
                TextViews.text(verdict, null, equals ? ColorPalette.SUCCESS : ColorPalette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 131066);
                BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 2.0f));
                TextViews.text(questionInfo.explanation, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131070);
                BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 6.0f));
                TextViews.text("Source: ".concat(questionInfo.source.name), null, ColorPalette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.CAPTION, composer, 0, 0, 131066);
                BaseRunnable.addSpacer(composer, ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 18.0f));
                // The caller chooses the button text from whether the pick was right.
                String label = (String) buttonLabel.invoke(Boolean.valueOf(equals));
                FillModifier fillWidth = ModifierFactory.FILL_WIDTH;
                boolean resultChanged = (dirty2 & 7168) == 2048;
                // The click action pairs onAnswered with the verdict and is rebuilt when either
                // the verdict or onAnswered's slot changes.
                boolean changed4 = composer.changed(equals) | resultChanged;
                Object nextSlot4 = composer.nextSlot();
                if (changed4 || nextSlot4 == key3) {
                    nextSlot4 = new ChoiceAction(onAnswered, equals);
                    composer.updateRememberedValue(nextSlot4);
                }
                ButtonComposables.primaryButton(label, fillWidth, (Function0) nextSlot4, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1286778064);
                composer.endGroup(false);
            }
            // Closes the outer column node opened before the prompt text.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns QuestionCard with its original four arguments and the caller's flags.
            endRestartGroup.block = new RecomposeBlock(questionInfo, list, buttonLabel, onAnswered, changedFlags, (byte) 3);
        }
    }
}
