/*
 * Three-argument function whose body depends on the type byte, with the target field read as a
 * different object in each case. Types 0, 1, 7 and 9 emit composable content and return Unit.
 * Types 5, 10 and the default act as composed factories that return a measure policy or a
 * modifier. Types 2, 4, 6 and 8 are plain callbacks that forward an error, report a drag position,
 * release a lock or cancel a Job, and type 3 applies a text selection and returns a Boolean. The
 * composable branches read their remembered slots in a fixed order, and that order must stay the
 * same between compositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

public final class SceneContent implements Function3 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 10, negative ones included, takes the
     * default drag-modifier branch.
     */
    public final byte type;
    /**
     * Cast in invoke to the type each branch expects, such as SkyFact for 0, Function0 for 1 or
     * SelectionManager for the default. A mismatched type and target throws ClassCastException.
     */
    public final Object target;

    public SceneContent(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.type) {
            // Guide card: 16-unit spacers around the illustration, the title at 90% of the
            // foreground color, then a full-width rounded box tinted with 9% accent that holds the
            // styled try-it text.
            case 0: {
                SkyFact context = (SkyFact) this.target;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                // shouldExecute receives bit 0 of $changed and whether ($changed & 17) differs
                // from 16. That second flag is false only when bit 4 is set and bit 0 is clear, as
                // for 16 or 18 but not 17. When the call returns false, the group is skipped to
                // its end.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentRule.start, $composer, 0);
                    int currentCompositeKeyHash = Long.hashCode($composer.compoundKey);
                    LocalMap currentCompositionLocalMap = $composer.currentLocals();
                    UiModifier materializedModifier = ModifierUtils.materialize($composer, EmptyModifier.INSTANCE);
                    NodeConstructor constructor = NodeSetters.constructor;
                    // A fresh node is created while the composer is inserting, and the existing
                    // one is reused otherwise. The setters below must run after this so that they
                    // act on that node.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    BaseRunnable.set(NodeSetters.setMeasurePolicy, $composer, measurePolicy);
                    BaseRunnable.set(NodeSetters.setLocals, $composer, currentCompositionLocalMap);
                    BaseRunnable.set(NodeSetters.setKeyHash, $composer, Integer.valueOf(currentCompositeKeyHash));
                    BaseRunnable.apply($composer, NodeSetters.onKeyHash);
                    BaseRunnable.set(NodeSetters.setModifier, $composer, materializedModifier);
                    BaseRunnable.spacer($composer, ModifierFactory.height(EmptyModifier.INSTANCE, 16.0F));
                    GuideScreen.illustration(context.illustration, $composer, 0);
                    BaseRunnable.spacer($composer, ModifierFactory.height(EmptyModifier.INSTANCE, 16.0F));
                    long foreground = ColorPalette.foreground;
                    TextComposables.text(context.title, null, AlphaUtil.withAlpha(0.9F, foreground), 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, $composer, 0, 0, 131066);
                    BaseRunnable.spacer($composer, ModifierFactory.height(EmptyModifier.INSTANCE, 14.0F));
                    TextBuilder builder = new TextBuilder();
                    long accent;
                    SpanLook spanStyle = new SpanLook(accent = ColorPalette.accent, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    StringBuilder buffer;
                    // The bold accent span opens at the current buffer length and is popped in the
                    // finally. It therefore covers only "Try it.  ", and the style stack is closed
                    // even if the append throws. context.tryIt is appended after the pop and stays
                    // unstyled.
                    StyleRange range = new StyleRange(spanStyle, (buffer = builder.buffer).length(), 0, 12);
                    ArrayList openStyles = builder.openStyles;
                    openStyles.add(range);
                    builder.styles.add(range);
                    int index = openStyles.size() - 1;
                    StringBuilder appended;
                    try {
                        appended = buffer.append("Try it.  ");
                    } finally {
                        builder.pop(index);
                    }
                    appended.append(context.tryIt);
                    StyledText styledText = builder.build();
                    UiModifier clipped = BorderModifiers.clip(ModifierFactory.fillMaxWidth, Shapes.rounded(14.0F));
                    TextComposables.styledText(styledText, ModifierUtils.padding(ModifierUtils.background(AlphaUtil.withAlpha(0.09F, accent), clipped), 14.0F, 12.0F), foreground, 0L, 0L, 0L, 0, false, 0, 0, null, null, TextStyles.small, $composer, 0);
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Begin button: a 12-unit spacer and a full-width primary button wired to onBegin,
                // using the same skip rule on $changed as type 0.
                Function0 onBegin = (Function0) this.target;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    BaseRunnable.spacer($composer, ModifierFactory.height(EmptyModifier.INSTANCE, 12.0F));
                    ButtonComposables.primaryButton("Answer three questions to need 6 stars", ModifierFactory.fillMaxWidth, onBegin, $composer, 48, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 handler = (Function1) this.target;
                // Only the first argument is used. It is cast to Throwable and passed to the
                // handler, and a null cause is passed on as null.
                Throwable cause = (Throwable) arg0;
                handler.invoke(cause);
                return Unit.INSTANCE;
            }
            case 3: {
                // Applies a requested selection to a text field, taking start, end and a relaxed
                // flag. Without the flag, both offsets first go through offsetChecker, and a
                // non-collapsed range enters selection mode. The result is true only when a new
                // value is sent through onValueChange.
                TextFieldSemantics semantics = (TextFieldSemantics) this.target;
                int selectionStart = (Integer) arg0;
                int selectionEnd = (Integer) arg1;
                boolean relaxedCheck = (Boolean) arg2;
                boolean handled = true;
                if (!relaxedCheck) {
                    semantics.offsetChecker.check(selectionStart);
                }
                if (!relaxedCheck) {
                    semantics.offsetChecker.check(selectionEnd);
                }
                if (semantics.editable) {
                    long selection = semantics.value.selection;
                    // selection packs start in the high and end in the low 32 bits
                    if (selectionStart != (int) (selection >> 32) || selectionEnd != (int) (selection & 0xffffffffL)) {
                        // Reversed ranges pass because the bounds use min and max. On a
                        // five-character text, (3, 1) passes with min 1 and max 3, while (-1, 2)
                        // or (0, 6) hides the toolbar and handles and returns false.
                        int min = Math.min(selectionStart, selectionEnd);
                        if (min >= 0 && Math.max(selectionStart, selectionEnd) <= semantics.value.text.text.length()) {
                            // A collapsed range such as (2, 2), or any request with the relaxed
                            // flag, still updates the value but hides the toolbar and handles
                            // instead of entering selection mode.
                            if (!relaxedCheck && selectionStart != selectionEnd) {
                                semantics.selectionManager.enterSelectionMode(true);
                            } else {
                                SelectionManager manager = semantics.selectionManager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(HandleState.None);
                            }
                            semantics.state.onValueChange.invoke(new TextValue(semantics.value.text, TextRanges.pack(selectionStart, selectionEnd), null));
                        } else {
                            SelectionManager manager = semantics.selectionManager;
                            manager.setShowToolbar(false);
                            manager.setHandleState(HandleState.None);
                            handled = false;
                        }
                    } else {
                        // Requesting the selection the field already has changes nothing and
                        // reports false.
                        handled = false;
                    }
                } else {
                    // A field that is not editable ignores the request and reports false.
                    handled = false;
                }
                return handled;
            }
            case 4: {
                DragHandlerNode node = (DragHandlerNode) this.target;
                // Only the pointer change in the second argument is used, and its position goes to
                // the node's onDrag with the initial adjust mode.
                PointerInputChange change = (PointerInputChange) arg1;
                long position = change.position;
                node.onDrag.dispatch(position, AdjustModes.initial);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) arg1;
                // Returns a remembered column measure policy with top arrangement and center
                // alignment. The inner group only reads the alignment and is closed at once. The
                // policy is rebuilt when the composer reports that the alignment changed or the
                // slot is still empty. The outer group is ended before returning, so both starts
                // are matched.
                $composer.startReplaceGroup(-353972293);
                $composer.startReplaceGroup(1257603829);
                AlignmentRule alignment = AlignmentRule.center;
                $composer.end(false);
                boolean alignmentChanged = $composer.changed(alignment);
                Object rememberedValue = $composer.rememberedValue();
                if (alignmentChanged || rememberedValue == Slots.EMPTY) {
                    rememberedValue = RowColumnPolicies.of(Arrangements.top, alignment, false);
                    $composer.updateRememberedValue(rememberedValue);
                }
                RowColumnMeasurePolicy cache = (RowColumnMeasurePolicy) rememberedValue;
                $composer.end(false);
                return cache;
            }
            case 6: {
                LockState lock = (LockState) this.target;
                // The owner field is cleared before unlock is called, so no owner is recorded by
                // the time the lock is unlocked.
                LockState.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 7: {
                // Settings list: a heading, then seven rows separated by dividers, each showing a
                // preference with a PreferenceToggle for it. Toggle kinds 1 to 7 are fixed per
                // row. Each toggle is rebuilt only when the prefs instance changes or its slot is
                // still empty.
                GamePreferences prefs = (GamePreferences) this.target;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    TextComposables.text("How it plays", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.heading, $composer, 6, 0, 131070);
                    BaseRunnable.spacer($composer, ModifierFactory.height(EmptyModifier.INSTANCE, 6.0F));
                    boolean sound = (Boolean) prefs.sound.getValue();
                    boolean soundChanged = $composer.changedInstance(prefs);
                    Object soundToggle = $composer.rememberedValue();
                    if (soundChanged || soundToggle == Slots.EMPTY) {
                        soundToggle = new PreferenceToggle(prefs, (byte) 1);
                        $composer.updateRememberedValue(soundToggle);
                    }
                    TonightScreenKt.SettingRow("Sound", "Bells for starlight and a low hum when something is hunting. Silent when your phone is.", sound, null, (Function0) soundToggle, $composer, 54, 8);
                    ButtonComposables.divider(0, 1, $composer, null);
                    boolean vibration = (Boolean) prefs.haptics.getValue();
                    boolean vibrationChanged = $composer.changedInstance(prefs);
                    Object vibrationToggle = $composer.rememberedValue();
                    if (vibrationChanged || vibrationToggle == Slots.EMPTY) {
                        vibrationToggle = new PreferenceToggle(prefs, (byte) 2);
                        $composer.updateRememberedValue(vibrationToggle);
                    }
                    TonightScreenKt.SettingRow("Vibration", "A tap for starlight, a thump for a hit.", vibration, null, (Function0) vibrationToggle, $composer, 54, 8);
                    ButtonComposables.divider(0, 1, $composer, null);
                    boolean assist = (Boolean) prefs.assist.getValue();
                    boolean assistChanged = $composer.changedInstance(prefs);
                    Object assistToggle = $composer.rememberedValue();
                    if (assistChanged || assistToggle == Slots.EMPTY) {
                        assistToggle = new PreferenceToggle(prefs, (byte) 3);
                        $composer.updateRememberedValue(assistToggle);
                    }
                    TonightScreenKt.SettingRow("Assist", "A slower world and twice the slow time. Scores are not marked.", assist, null, (Function0) assistToggle, $composer, 54, 8);
                    ButtonComposables.divider(0, 1, $composer, null);
                    boolean oneHanded = (Boolean) prefs.slowOnHold.getValue();
                    boolean oneHandedChanged = $composer.changedInstance(prefs);
                    Object oneHandedToggle = $composer.rememberedValue();
                    if (oneHandedChanged || oneHandedToggle == Slots.EMPTY) {
                        oneHandedToggle = new PreferenceToggle(prefs, (byte) 4);
                        $composer.updateRememberedValue(oneHandedToggle);
                    }
                    TonightScreenKt.SettingRow("One-handed slow time", "Time slows while your steering finger holds still, in place of a second finger.", oneHanded, null, (Function0) oneHandedToggle, $composer, 54, 8);
                    ButtonComposables.divider(0, 1, $composer, null);
                    boolean leftHanded = (Boolean) prefs.leftHanded.getValue();
                    boolean leftHandedChanged = $composer.changedInstance(prefs);
                    Object leftHandedToggle = $composer.rememberedValue();
                    if (leftHandedChanged || leftHandedToggle == Slots.EMPTY) {
                        leftHandedToggle = new PreferenceToggle(prefs, (byte) 5);
                        $composer.updateRememberedValue(leftHandedToggle);
                    }
                    TonightScreenKt.SettingRow("Left-handed", "Moves the pause button to the left and the readouts to the right.", leftHanded, null, (Function0) leftHandedToggle, $composer, 54, 8);
                    ButtonComposables.divider(0, 1, $composer, null);
                    // Steering reach is the only row with a label. Its switch shows on for any
                    // reach above 0, and the reach indexes three names: 1 shows "Wide" with the
                    // switch on, 0 shows "Normal" with it off, and a value outside 0..2 throws
                    // ArrayIndexOutOfBoundsException.
                    boolean widened = prefs.getReach() > 0;
                    String reach = (new String[]{"Normal", "Wide", "Widest"})[prefs.getReach()];
                    boolean reachChanged = $composer.changedInstance(prefs);
                    Object reachToggle = $composer.rememberedValue();
                    if (reachChanged || reachToggle == Slots.EMPTY) {
                        reachToggle = new PreferenceToggle(prefs, (byte) 6);
                        $composer.updateRememberedValue(reachToggle);
                    }
                    TonightScreenKt.SettingRow("Steering reach", "How far the Lark moves for the same movement of your thumb.", widened, reach, (Function0) reachToggle, $composer, 54, 0);
                    ButtonComposables.divider(0, 1, $composer, null);
                    boolean lookUp = (Boolean) prefs.lookUp.getValue();
                    boolean lookUpChanged = $composer.changedInstance(prefs);
                    Object lookUpToggle = $composer.rememberedValue();
                    if (lookUpChanged || lookUpToggle == Slots.EMPTY) {
                        lookUpToggle = new PreferenceToggle(prefs, (byte) 7);
                        $composer.updateRememberedValue(lookUpToggle);
                    }
                    TonightScreenKt.SettingRow("Suggest looking up", "After every third flight, a line about something far away to rest your eyes on.", lookUp, null, (Function0) lookUpToggle, $composer, 54, 8);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Cancels the Job held as target, ignoring all three arguments.
                Job task = (Job) this.target;
                task.cancel();
                return Unit.INSTANCE;
            }
            case 9: {
                // The shown text is remembered once from the first teaser. A later non-null teaser
                // replaces it, but a null teaser keeps the last one, so "A" followed by null still
                // shows "A". The panel reads the text through a TeaserText lambda.
                String teaser = (String) this.target;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Object rememberedValue = $composer.rememberedValue();
                    if (rememberedValue == Slots.EMPTY) {
                        rememberedValue = ComposeStateFactory.stateOf(teaser);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState shown = (MutableState) rememberedValue;
                    if (teaser != null) {
                        shown.setValue(teaser);
                    }
                    UiComponentsKt.panel(ModifierUtils.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 10.0F, 7), 50.0F, 0L, null, ComposeKit.composableLambda(-1003328447, new TeaserText(shown, (byte) 1), $composer), $composer, 24630, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Builds a pointer-input modifier driven by a PressHandler. The coroutine scope
                // and a nullable current state are remembered once, and send is wrapped with
                // rememberUpdated so that the handler can read the newest function. A disposable
                // effect keyed on null gets a ClearOnDispose built for the current state.
                Function1 send = (Function1) this.target;
                Composer $composer = (Composer) arg1;
                $composer.startReplaceGroup(-102778667);
                Object scopeValue = $composer.rememberedValue();
                if (scopeValue == Slots.EMPTY) {
                    scopeValue = ContextOps.rememberScope($composer);
                    $composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                Object currentValue = $composer.rememberedValue();
                if (currentValue == Slots.EMPTY) {
                    currentValue = ComposeStateFactory.stateOf(null);
                    $composer.updateRememberedValue(currentValue);
                }
                MutableState current = (MutableState) currentValue;
                MutableState currentSend = ComposeStateFactory.rememberUpdated(send, $composer);
                boolean keyChanged = $composer.changed(null);
                Object effect = $composer.rememberedValue();
                if (keyChanged || effect == Slots.EMPTY) {
                    effect = new ClearOnDispose(current, (byte) 8);
                    $composer.updateRememberedValue(effect);
                }
                Effects.disposableEffect(null, (Function1) effect, $composer);
                // The PressHandler is rebuilt on first composition, or when the scope instance or
                // the wrapped send state changes.
                boolean handlerChanged = $composer.changedInstance(scope) | $composer.changed(null) | $composer.changed(currentSend);
                Object handler = $composer.rememberedValue();
                if (handlerChanged || handler == Slots.EMPTY) {
                    handler = new PressHandler(scope, current, currentSend);
                    $composer.updateRememberedValue(handler);
                }
                UiModifier result = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, null, (PointerInputEventHandler) handler);
                $composer.end(false);
                return result;
            }
            default: {
                // Composed modifier factory: arg0 is the incoming modifier, and the result chains
                // a DragGestureElement onto it. The drag total is remembered once as a zero offset
                // and shared by both callbacks. The start action is rebuilt when the owner
                // changes, and the delta callback when the density changes.
                SelectionManager owner = (SelectionManager) this.target;
                UiModifier composed = (UiModifier) arg0;
                Composer $composer = (Composer) arg1;
                $composer.startReplaceGroup(1980580247);
                Density density = (Density) $composer.consume(CompositionLocals.density);
                Object dragAmountValue = $composer.rememberedValue();
                if (dragAmountValue == Slots.EMPTY) {
                    dragAmountValue = ComposeStateFactory.stateOf(new PackedOffset(0L));
                    $composer.updateRememberedValue(dragAmountValue);
                }
                MutableState totalDragAmount = (MutableState) dragAmountValue;
                boolean ownerChanged = $composer.changedInstance(owner);
                Object dragStart = $composer.rememberedValue();
                if (ownerChanged || dragStart == Slots.EMPTY) {
                    dragStart = new DragStartAction(owner, totalDragAmount, (byte) 22);
                    $composer.updateRememberedValue(dragStart);
                }
                Function0 onStart = (Function0) dragStart;
                boolean densityChanged = $composer.changed(density);
                Object dragDelta = $composer.rememberedValue();
                if (densityChanged || dragDelta == Slots.EMPTY) {
                    dragDelta = new DragDeltaCallback(density, totalDragAmount, (byte) 0);
                    $composer.updateRememberedValue(dragDelta);
                }
                Function1 onEachDrag = (Function1) dragDelta;
                GestureKey dragKey = GestureKey.DRAG;
                UiModifier result = ModifierUtils.then(composed, new DragGestureElement(onStart, onEachDrag, (byte) 3));
                $composer.end(false);
                return result;
            }
        }
    }

    /**
     * The second argument is ignored, so this builds the same object as the two-argument
     * constructor.
     */
    public SceneContent(Object target, Object unused, byte type) {
        this.type = type;
        this.target = target;
    }
}
