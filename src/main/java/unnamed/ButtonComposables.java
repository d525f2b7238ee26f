/*
 * Compose-style building blocks drawn from a shared palette: chips, tags, labels, captions, icons,
 * dividers, tiles, buttons, a progress ring, a gradient backdrop and a scrolling screen. Most
 * functions open a restart group and fold each argument's change state into a dirty mask. They run
 * their body only when that mask shows a change, and on the way out they give the group's scope a
 * block holding the same arguments. A body builds a modifier chain, then starts a layout node and
 * sets its measure policy, locals, key hash and modifier in a fixed order before emitting
 * children. pressable is shared by pressableLabel and tag, and startBox by labelButton, iconButton
 * and screen, which use replace groups and never skip.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Has only static members and the nested ProgressArc, and nothing here creates an instance of it.
 */
public abstract class ButtonComposables {
    /**
     * Pairs NORMAL, MEDIUM and BOLD, in that order, with NamedItemSets built from dp(400), dp(500)
     * and dp(600).
     */
    public static final TextStyleList DEFAULT_STYLES = new TextStyleList(Objects.requireNonNull(Arrays.asList(new WeightedStyle(FontWeight.NORMAL, new NamedItemSet(FlowUtils.dp(400))), new WeightedStyle(FontWeight.MEDIUM, new NamedItemSet(FlowUtils.dp(500))), new WeightedStyle(FontWeight.BOLD, new NamedItemSet(FlowUtils.dp(600))))));

    /**
     * Rounded, bordered box on a fixed background colour holding padded text in color. onClick may
     * be null, and the chip then has no click handler. changed carries the caller's knowledge of
     * whether each argument changed, three bits per argument above bit 0.
     */
    public static final void chip(String text, Modifier2 modifier, long color, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-104967150);
        int dirty;
        // If the caller left text's bits (mask 6) empty, the composer is asked, and 4 marks a
        // change while 2 marks none. Each later slot gets its own pair the same way: 16/32,
        // 128/256, 1024/2048 and so on.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // modifier is asked of the composer only when its bits are empty, but color and onClick
        // are always asked and ORed in, whatever changed holds.
        int flags = ((changed & 48) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | (composer.changed(color) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1171 keeps bit 0 plus the 'unchanged' bit of each of the four slots, so the test is true
        // unless all four are marked unchanged. Example: if only color changed, the mask holds 256
        // instead of 128, so dirty & 1171 is 1042 rather than 1170 and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            ModifierSpec rounded = ShapeFactory.defaultSpec();
            Modifier2 clipped = BorderModifiers.clip(modifier, rounded);
            // Clipping comes first, so the background and the border both follow the rounded
            // shape.
            Modifier2 bordered = ModifierUtils.border(ModifierUtils.background(ColorConverter.fromArgb(352321535), clipped), ColorPalette.BORDER, rounded);
            // The click handler is added only for a non-null onClick, and the 14 by 8 padding goes
            // on last.
            Modifier2 padded = ModifierUtils.padding(onClick != null ? BorderModifiers.clickable(bordered, false, null, null, onClick, 15) : bordered, 14.0f, 8.0f);
            IntrinsicMeasurePolicy policy = RememberUtils.boxPolicy(GlobalAlign.TOP_LEFT, false);
            // The 64-bit compound key is folded into an int for the node's key-hash setter.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, padded);
            NodeFactories.CREATOR.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // A new node is created only while the composer is inserting; on recomposition the
            // node already at this position is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order, with INIT before the modifier, and the other nodes
            // emitted below follow the same sequence.
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(hashCode);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            BaseRunnable.init(composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            // flags & 910 passes text's bits (14) and color's bits (896) on to text(). Modifier's
            // slot is dropped because text() gets a null modifier.
            TextComposable.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL_MEDIUM, composer, flags & 910, 12582912, 131066);
            // Closes the box node opened by startNode.
            composer.end(true);
        } else {
            // Nothing was marked changed, so the content already recorded for this group is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. Otherwise the scope gets a ChipUpdater holding the
        // original arguments and the caller's changed, so the call can be repeated with them.
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ChipUpdater(text, modifier, color, onClick, changed);
        }
    }

    /**
     * Outlined label that scales when pressed, at least 50 wide, with small centred text in the
     * hint colour. onClick must be non-null, since getClass throws on null. Bit 2 of defaults
     * means modifier was omitted, and it then becomes EmptyModifier.
     */
    public static final void pressableLabel(String text, Modifier2 modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-936601548);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier2 modifier2;
        // A defaulted modifier gets both bits (48), so it can never make the body run; the default
        // itself is put in place inside the body.
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 covers bit 0 and the unchanged bits of text, modifier and onClick.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            ModifierSpec spec = ShapeFactory.defaultSpec();
            // pressable adds the press scale and the click handling before the clip, then come a
            // border in half-alpha hint and 22 by 13 padding.
            Modifier2 clipped = BorderModifiers.clip(pressable(ModifierFactory.minWidth(modifier2, 50.0f), onClick, composer), spec);
            long hint = ColorPalette.HINT;
            Modifier2 padding = ModifierUtils.padding(ModifierUtils.border(clipped, AlphaUtil.withAlpha(0.5f, hint), spec), 22.0f, 13.0f);
            IntrinsicMeasurePolicy policy = RememberUtils.boxPolicy(GlobalAlign.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, padding);
            NodeFactories.CREATOR.getClass();
            NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            BaseRunnable.init(composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            // (dirty & 14) passes text's state on; 384 sets both bits of text()'s color slot,
            // because hint is a constant.
            TextComposable.text(text, null, hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL_SMALL, composer, (dirty & 14) | 384, 12582912, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // After a run, modifier2 is the substituted EmptyModifier when bit 2 was set, while
            // defaults still carries bit 2.
            scopeUpdater.block = new LabelUpdater(text, modifier2, onClick, changed, defaults);
        }
    }

    /**
     * Draws the painter for kind in a square of the given size. A null kind throws NullPointerException.
     */
    public static final void icon(IconKind2 kind, long color, float size, Modifier2 modifier, Composer composer, int changed, int defaults) {
        kind.getClass();
        composer.startRestartGroup(452213992);
        int dirty;
        if ((changed & 6) == 0) {
            // kind is tracked by its ordinal, so a call with the same constant as before counts as
            // unchanged.
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Bit 8 means modifier was omitted. toggleButton and iconButton pass 8 together with a
        // null modifier and rely on this substitution.
        int defaultModifier = defaults & 8;
        Modifier2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // size sets both width and height, and it does not decide whether the painter is
            // rebuilt.
            Modifier2 sized = ModifierFactory.size(modifier2, size);
            // the painter is rebuilt when the color or the kind changed
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
            Object objRememberedValue = composer.rememberedValue();
            // EMPTY means nothing has been remembered at this position yet, as on the first
            // composition.
            if (invalid != 0 || objRememberedValue == EmptyMarker.EMPTY) {
                objRememberedValue = new SkyIconPainter(kind, color, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            BorderModifiers.layoutContent(sized, (Function1) objRememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new IconUpdater(kind, color, size, modifier2, changed, defaults);
        }
    }

    /**
     * Line in the border colour: modifier plus FILL, weight 1, a BORDER background, emitted as a
     * box. Unlike the other functions here, it takes changed and defaults first and modifier last.
     */
    public static final void divider(int changed, int defaults, Composer composer, Modifier2 modifier) {
        composer.startRestartGroup(-591472922);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot only: 3 is bit 0 plus modifier's unchanged bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier2 line = ModifierFactory.weight(modifier.then(ModifierFactory.FILL), 1.0f);
            RememberUtils.box(ModifierUtils.background(ColorPalette.BORDER, line), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // DividerUpdater gets EmptyModifier when the default was substituted during the run.
            scopeUpdater.block = new DividerUpdater(changed, defaults, modifier);
        }
    }

    /**
     * Draws text upper-cased with the root locale, so the result does not depend on the device
     * language. color falls back to LABEL when bit 2 of defaults is set. The modifier argument is
     * not applied; the text gets EmptyModifier.
     */
    public static final void caption(String text, long color, Modifier2 modifier, Composer composer, int changed, int defaults) {
        Modifier2 modifier2;
        composer.startRestartGroup(128146356);
        // text's slot is always asked of the composer, whatever changed holds for it.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int defaultColor = defaults & 2;
        if (defaultColor != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // 384 sets both bits of modifier's slot, so modifier never makes the body run.
        int flags = dirty | 384;
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            if (defaultColor != 0) {
                color = ColorPalette.LABEL;
            }
            String upperCase = text.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // flags << 3 moves color's bits from slot 1 (16/32) to text()'s color slot (128/256),
            // and 896 clears the rest; 48 marks text()'s modifier slot. Example: when color
            // changed, 32 << 3 = 256, so text() sees color as changed.
            TextComposable.text(upperCase, empty, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL_SMALL, composer, ((flags << 3) & 896) | 48, 12582912, 131064);
            // The updater captures EmptyModifier after a run and the caller's modifier after a
            // skip.
            modifier2 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new CaptionUpdater(text, color, modifier2, changed, defaults);
        }
    }

    /**
     * Rounded, bordered tile in color whose children come from content; it is clickable only when
     * it has an action. defaults bits: 1 modifier, 2 size (22), 4 color (BACKGROUND), 8 onClick
     * (null). size is used only as the rounded shape's argument, not as a dimension.
     */
    public static final void iconTile(Modifier2 modifier, float size, long color, Function0 onClick, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2134220317);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier2 modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int defaultSize = defaults & 2;
        if (defaultSize != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int defaultOnClick = defaults & 8;
        Function0 action0;
        if (defaultOnClick != 0) {
            dirty |= 3072;
            action0 = onClick;
        } else if ((changed & 3072) == 0) {
            action0 = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            action0 = onClick;
        }
        // content (slot 4, bits 8192/16384) has no default and is compared by instance.
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and the five unchanged bits, so the body is skipped only when all five
        // are marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (defaultSize != 0) {
                size = 22.0f;
            }
            if (defaultColor != 0) {
                color = ColorPalette.BACKGROUND;
            }
            if (defaultOnClick != 0) {
                action0 = null;
            }
            ModifierSpec spec = ShapeFactory.roundedSpec(size);
            Modifier2 clipped = BorderModifiers.clip(modifier2, spec);
            Modifier2 background = ModifierUtils.background(color, clipped);
            Modifier2 border = ModifierUtils.border(background, ColorPalette.BORDER, spec);
            // A null action0, whether passed in or defaulted, leaves the tile without a click
            // handler.
            Modifier2 clickable2 = action0 != null ? BorderModifiers.clickable(border, false, null, null, action0, 15) : border;
            // Shifts content's bits down three places: 8192/16384 become 1024/2048, inside mask
            // 7168.
            int contentFlags = (dirty >> 3) & 7168;
            MeasurePolicy policyMeasurePolicy = MeasurePolicies.measurePolicy(BitmapConfigs.START, GlobalAlign.TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, clickable2);
            NodeFactories.CREATOR.getClass();
            NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policyMeasurePolicy);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            BaseRunnable.init(composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            // content's bits land in slot 1 (16/32), and 6 fills the scope slot. Example: when
            // content changed, 16384 >> 3 = 2048 and 2048 >> 6 = 32, so content receives 38.
            Integer numValueOf = Integer.valueOf(((contentFlags >> 6) & 112) | 6);
            content.invoke(ComposeScope.INSTANCE, composer, numValueOf);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new IconTileUpdater(modifier2, size, color, action0, content, changed, defaults);
        }
    }

    /**
     * Same layout as pressableLabel, but filled with the hint colour instead of outlined, with
     * text in a fixed colour. text and onClick must both be non-null.
     */
    public static final void tag(String text, Modifier2 modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-969338201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (defaultModifier != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            ModifierSpec spec = ShapeFactory.defaultSpec();
            Modifier2 clipped = BorderModifiers.clip(pressable(ModifierFactory.minWidth(modifier2, 50.0f), onClick, composer), spec);
            Modifier2 padding = ModifierUtils.padding(ModifierUtils.background(ColorPalette.HINT, clipped), 22.0f, 13.0f);
            IntrinsicMeasurePolicy policy = RememberUtils.boxPolicy(GlobalAlign.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, padding);
            NodeFactories.CREATOR.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            BaseRunnable.init(composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            TextComposable.text(text, null, ColorConverter.fromHex(4279964680L), 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL_SMALL, composer, (dirty & 14) | 384, 12582912, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new TagUpdater(text, modifier2, onClick, changed, defaults);
        }
    }

    /**
     * Icon toggle with a press bounce and an animated active look. The outer box is the click
     * target, at least 48 wide, and carries a LabelFunction built from label. The inner box is
     * size wide, scales while pressed, and blends its fill, border and icon colour by the active
     * fraction. defaults bits: 4 modifier, 8 active (false), 16 size (46).
     */
    public static final void toggleButton(IconKind2 kind, String label, Modifier2 modifier, boolean active, float size, Function0 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-1887016297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int defaultActive = defaults & 8;
        if (defaultActive != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
        }
        int defaultSize = defaults & 16;
        if (defaultSize != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and six unchanged bits, one each for kind, label, modifier, active,
        // size and onClick.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = empty;
            }
            if (defaultActive != 0) {
                active = false;
            }
            if (defaultSize != 0) {
                size = 46.0f;
            }
            // The interaction source is remembered once and shared by the clickable and the
            // pressed-state reader, so a press on the outer box drives the inner scale.
            Object objRememberedValue = composer.rememberedValue();
            Key3 key3 = EmptyMarker.EMPTY;
            if (objRememberedValue == key3) {
                objRememberedValue = new InteractionSource();
                composer.updateRememberedValue(objRememberedValue);
            }
            InteractionSource interactionSource = (InteractionSource) objRememberedValue;
            SubtitleHolder subtitleHolderCollectPressedState = ResultsKt.collectPressedState(interactionSource, composer);
            // Pressing targets 0.9 over 90 ms and releasing returns to 1.0 over 220 ms, so the
            // press is quick and the release slower.
            SubtitleHolder subtitleHolderAnimateFloat = Transitions.animateFloat(((Boolean) subtitleHolderCollectPressedState.getValue()).booleanValue() ? 0.9f : 1.0f, AnimationSpecs.tween(((Boolean) subtitleHolderCollectPressedState.getValue()).booleanValue() ? 90 : 220, null, 6), "press", composer, 3072);
            // active animates between 0 and 1 over 260 ms, and that fraction drives every colour
            // blend below.
            SubtitleHolder subtitleHolderAnimateFloat2 = Transitions.animateFloat(active ? 1.0f : 0.0f, AnimationSpecs.tween(260, null, 6), "active", composer, 3120);
            // The width is max(size, 48), so the touch target is never under 48. The default 46
            // gives a 48-wide target around a 46-wide visual.
            Modifier2 clickable = BorderModifiers.clickableWithSource(ModifierFactory.width(modifier2, !(size < 48.0f) ? size : 48.0f), interactionSource, null, new SemanticsCallback(0), onClick, 12);
            // The LabelFunction is rebuilt only when label's slot holds 32, the change reported by
            // the composer.
            int labelChanged = (dirty & 112) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (labelChanged != 0 || remembered == key3) {
                remembered = new LabelFunction(label, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 modifierWithContent = ContentModifiers.withContent(clickable, (Function1) remembered);
            IntrinsicMeasurePolicy policy = RememberUtils.boxPolicy(GlobalAlign.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifierWithContent);
            NodeFactories.CREATOR.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            BaseRunnable.init(composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            // The inner box starts from an empty modifier, not modifier2, so the caller's modifier
            // applies to the outer box only.
            Modifier2 modifierWidth = ModifierFactory.width(empty, size);
            // ScaleFunction is keyed on the animated state object, not on its current value.
            boolean zChanged = composer.changed(subtitleHolderAnimateFloat);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == key3) {
                objRememberedValue2 = new ScaleFunction(subtitleHolderAnimateFloat, (byte) 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier2 modifierGraphicsLayer = BitmapConfigs.graphicsLayer(modifierWidth, (Function1) objRememberedValue2);
            ModifierSpec spec = ShapeFactory.DEFAULT_SPEC;
            Modifier2 clipped = BorderModifiers.clip(modifierGraphicsLayer, spec);
            // At fraction 0 the fill is BACKGROUND and the border BORDER; at 1 the fill is the
            // fixed colour and the border is the hint at 60% alpha.
            Modifier2 modifierBackground = ModifierUtils.background(ColorConverter.lerp(ColorPalette.BACKGROUND, ColorConverter.fromHex(4063900194L), ((Number) subtitleHolderAnimateFloat2.getValue()).floatValue()), clipped);
            long borderColor = ColorPalette.BORDER;
            long hint = ColorPalette.HINT;
            Modifier2 modifierBorder = ModifierUtils.border(modifierBackground, ColorConverter.lerp(borderColor, AlphaUtil.withAlpha(0.6f, hint), ((Number) subtitleHolderAnimateFloat2.getValue()).floatValue()), spec);
            IntrinsicMeasurePolicy policy2 = RememberUtils.boxPolicy(GlobalAlign.CENTER, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize2 = ModifierUtils.materialize(composer, modifierBorder);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy2);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap2);
            ComposerUtils.setHashAnd(hashCode2, composer, NodeSetters.SET_COMPOSITE_KEY_HASH, composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize2);
            // The icon is 48% of size (22.08 for the default 46) and its colour blends from
            // SURFACE to hint. dirty & 14 passes kind's state on, and defaults 8 makes icon use
            // EmptyModifier in place of the null modifier.
            icon(kind, ColorConverter.lerp(ColorPalette.SURFACE, hint, ((Number) subtitleHolderAnimateFloat2.getValue()).floatValue()), size * 0.48f, null, composer, dirty & 14, 8);
            // Two ends: the first closes the inner box and the second the outer one.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ElementLambda(kind, label, modifier2, active, size, onClick, changed, defaults);
        }
    }

    /**
     * Box with a three-colour gradient, then a noise layer drawn from 420 remembered random
     * floats, then content. Only modifier's slot is asked of the composer; content's slot (16/32,
     * covered by the 19 test) comes only from changed as passed.
     */
    public static final void gradientBox(Modifier2 modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(917036621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object objRememberedValue = composer.rememberedValue();
            Key3 key3 = EmptyMarker.EMPTY;
            if (objRememberedValue == key3) {
                // fixed seed so the noise pattern is the same on every composition
                Random random = new Random(11L);
                float[] fArr = new float[420];
                for (int index = 0; index < 420; index++) {
                    fArr[index] = random.nextFloat();
                }
                composer.updateRememberedValue(fArr);
                objRememberedValue = fArr;
            }
            // vals is the same remembered array on every composition, so the changedInstance check
            // below is false after the first.
            float[] vals = (float[]) objRememberedValue;
            List listListOf = Collections2.listOf(new AlphaUtil(ColorConverter.fromHex(4278717212L)), new AlphaUtil(ColorPalette.ACCENT), new AlphaUtil(ColorConverter.fromHex(4278651412L)));
            // packed offsets: (0, 0) and (0, +infinity)
            long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            int startBits = Float.floatToRawIntBits(0.0f);
            // Each packed offset holds x in the high 32 bits and y in the low 32. x is 0 at both
            // ends, so the colours change only along y.
            long end = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL | (long) startBits << 32;
            Modifier2 modifier2DrawBrush = ModifierUtils.drawBrush(modifier, new LinearGradientBrush(listListOf, null, start, end));
            IntrinsicMeasurePolicy policy = RememberUtils.boxPolicy(GlobalAlign.TOP_LEFT, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifier2DrawBrush);
            NodeFactories.CREATOR.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            BaseRunnable.init(composer, NodeSetters.INIT);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            // The noise is emitted first, so content, emitted after it, is placed above it in the
            // box.
            EmptyBox emptyBox = new EmptyBox(GlobalAlign.CENTER, true);
            boolean zChanged = composer.changedInstance(vals);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == key3) {
                objRememberedValue2 = new NoiseFunction(vals, (byte) 9);
                composer.updateRememberedValue(objRememberedValue2);
            }
            BorderModifiers.layoutContent(emptyBox, (Function1) objRememberedValue2, composer, 0);
            // 54 sets both bits of the first two slots (6 and 48).
            content.invoke(BoxScope.INSTANCE, composer, Integer.valueOf(54));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new GradientUpdater((byte) 1, changed, modifier, content);
        }
    }

    /**
     * Linear map from weightValue to a share of fontSp: 18 gives 0, 90 gives fontSp, and values
     * below 18 give a negative result. Example: weightValue 54 with fontSp 16 gives (36 / 72) × 16
     * = 8.
     */
    public static final float fontScale(float fontSp, float weightValue) {
        return (weightValue - 18.0f) / 72.0f * fontSp;
    }

    /**
     * Adds onClick with a remembered interaction source and no indication or semantics callback.
     * Its remember slot is positional, so the call must sit at the same place in every
     * composition.
     */
    public static final Modifier2 clickableWithSource(Modifier2 modifier, Function0 onClick, Composer composer) {
        modifier.getClass();
        onClick.getClass();
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == EmptyMarker.EMPTY) {
            objRememberedValue = new InteractionSource();
            composer.updateRememberedValue(objRememberedValue);
        }
        return BorderModifiers.clickableWithSource(modifier, (InteractionSource) objRememberedValue, null, null, onClick, 28);
    }

    /**
     * Scales the modifier to 0.95 while pressed (90 ms in, 220 ms out) and adds onClick with the
     * current indication. It reads two remembered slots in order, so it must run unconditionally
     * at a stable position, as any remember must.
     */
    public static final Modifier2 pressable(Modifier2 modifier, Function0 onClick, Composer composer) {
        modifier.getClass();
        onClick.getClass();
        SemanticsCallback semanticsCallback = new SemanticsCallback(0);
        Object objRememberedValue = composer.rememberedValue();
        Key3 key3 = EmptyMarker.EMPTY;
        if (objRememberedValue == key3) {
            objRememberedValue = new InteractionSource();
            composer.updateRememberedValue(objRememberedValue);
        }
        InteractionSource interactionSource = (InteractionSource) objRememberedValue;
        SubtitleHolder subtitleHolderCollectPressedState = ResultsKt.collectPressedState(interactionSource, composer);
        SubtitleHolder subtitleHolderAnimateFloat = Transitions.animateFloat(((Boolean) subtitleHolderCollectPressedState.getValue()).booleanValue() ? 0.95f : 1.0f, AnimationSpecs.tween(((Boolean) subtitleHolderCollectPressedState.getValue()).booleanValue() ? 90 : 220, null, 6), "press", composer, 3072);
        // The scale lambda is keyed on the animation state object, so it is rebuilt only if that
        // object is replaced.
        boolean zChanged = composer.changed(subtitleHolderAnimateFloat);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == key3) {
            objRememberedValue2 = new ScaleFunction(subtitleHolderAnimateFloat, (byte) 1);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Modifier2 modifierGraphicsLayer = BitmapConfigs.graphicsLayer(modifier, (Function1) objRememberedValue2);
        // The indication local is read inside its own replaceable group, which end(false) closes
        // before the modifier is returned.
        composer.startReplaceableGroup(745643287);
        Indication indication = (Indication) composer.consume(IndicationLocal.INSTANCE);
        composer.end(false);
        return BorderModifiers.clickableWithSource(modifierGraphicsLayer, interactionSource, indication, semanticsCallback, onClick, 12);
    }

    /**
     * A length on the 100-unit grid the icon drawings use, for an icon s pixels wide.
     */
    public static final float scaled(float s, float units) {
        // Example: for a 48-pixel icon, 25 units is 48 × 25 / 100 = 12 pixels.
        return s * units / 100.0f;
    }

    /**
     * Filled accent button with its label centred. Bit 1 of defaults means the modifier was omitted.
     */
    public static final void primaryButton(String label, Modifier2 modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // changed is not passed on, since labelButton has no skip logic; the two button kinds use
        // distinct group keys.
        labelButton(label, modifier, onClick, true, composer, defaults, 1740213);
    }

    /**
     * Outlined button with an accent label. Bit 1 of defaults means the modifier was omitted.
     */
    public static final void secondaryButton(String label, Modifier2 modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        labelButton(label, modifier, onClick, false, composer, defaults, 1740214);
    }

    /**
     * Shared body of primaryButton and secondaryButton: a replace group under key, a rounded
     * surface (accent fill when filled, border otherwise), a click handler, 20 by 12 padding, then
     * a centred label. A null modifier is treated like an omitted one.
     */
    static void labelButton(String label, Modifier2 modifier, Function0 onClick, boolean filled, Composer composer, int defaults, int key) {
        composer.startReplaceGroup(key);
        Modifier2 base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        ModifierSpec rounded = ShapeFactory.defaultSpec();
        Modifier2 clipped = BorderModifiers.clip(base, rounded);
        Modifier2 surface = filled ? ModifierUtils.background(ColorPalette.ACCENT, clipped) : ModifierUtils.border(clipped, ColorPalette.BORDER, rounded);
        // Clickable before padding, so the padded area is inside the touch target.
        Modifier2 padded = ModifierUtils.padding(BorderModifiers.clickable(surface, false, null, null, onClick, 15), 20.0f, 12.0f);
        startBox(padded, GlobalAlign.CENTER, composer);
        // The label colour contrasts with the surface: BACKGROUND on the accent fill, ACCENT
        // inside the outline.
        TextComposable.text(label, null, filled ? ColorPalette.BACKGROUND : ColorPalette.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 131066);
        // Closes the node opened by startBox before the replace group ends.
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * Round icon button, at least 48 wide so it stays easy to hit; active draws it in the accent
     * colour on a tinted disc. defaults bits: 2 modifier, 3 active, 4 size (48).
     */
    public static final void iconButton(IconKind2 kind, String label, Modifier2 modifier, boolean active, float size, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1740215);
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Bit 8 of defaults forces the button off even when active is true.
        boolean on = (defaults & 8) == 0 && active;
        // Example: size 36 gives a 48-wide box (the minimum), a corner radius of 18 and an 18-wide
        // icon. A size of 0 or less, or bit 16, falls back to 48.
        float side = (defaults & 16) != 0 || size <= 0.0f ? 48.0f : size;
        ModifierSpec round = ShapeFactory.roundedSpec(side / 2.0f);
        Modifier2 clipped = BorderModifiers.clip(ModifierFactory.size(base, Math.max(side, 48.0f)), round);
        Modifier2 surface = on ? ModifierUtils.background(Colors.withAlpha(0.18f, ColorPalette.ACCENT), clipped) : clipped;
        Modifier2 clickable = BorderModifiers.clickable(surface, true, label, null, onClick, 12);
        startBox(clickable, GlobalAlign.CENTER, composer);
        icon(kind, on ? ColorPalette.ACCENT : ColorPalette.TEXT, side * 0.5f, null, composer, 0, 8);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * Progress ring size wide: a track in trackColor and an arc in color over it. With no
     * progress the arc is a quarter of the ring going round once a second; otherwise it covers
     * progress()'s share from the top. defaults bits: 2 color (accent), 3 progress (none).
     */
    public static final void CircularProgress(Modifier2 modifier, float size, long color, Function0 progress, long trackColor, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1740216);
        // Bit 8 of defaults discards progress, which selects the spinning arc even when progress
        // is non-null.
        Function0 share = (defaults & 8) != 0 ? null : progress;
        // The turn animation, starting at 0, is remembered once, so its state object stays the
        // same across compositions.
        Object turn = composer.rememberedValue();
        if (turn == Composer.EMPTY) {
            turn = new AnimatedState(0.0f, VectorConverter.FLOAT);
            composer.updateRememberedValue(turn);
        }
        // Each composition without a share calls animateTo again, asking for a linear 1000 ms
        // tween to 1 that repeats indefinitely.
        if (share == null) {
            ((AnimatedState) turn).animateTo(1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, Easings.LINEAR, 0), false));
        }
        // color falls back to ACCENT when bit 4 is set, and trackColor has no default. Each
        // composition builds a new ProgressArc around the same turn state.
        ProgressArc arc = new ProgressArc((defaults & 4) != 0 ? ColorPalette.ACCENT : color, trackColor, share, ((AnimatedState) turn).state);
        // The ring is drawn square, size on each side, by the canvas with ProgressArc.
        DrawModifiers.canvas(ModifierFactory.size(modifier, size), arc, composer, 0);
        composer.endReplaceGroup();
    }

    // The ring's drawing; it reads the turn state while drawing, so each frame redraws it.
    static final class ProgressArc implements Function1 {
        /**
         * color is used for the arc and trackColor for the full circle beneath it.
         */
        final long color;
        final long trackColor;
        /**
         * Null selects the spinning arc; otherwise this is called on every draw to get the current
         * share.
         */
        final Function0 share;
        /**
         * Holds the turn fraction from 0 to 1, read only in the spinner case.
         */
        final ParcelableMutableState turn;

        ProgressArc(long color, long trackColor, Function0 share, ParcelableMutableState turn) {
            this.color = color;
            this.trackColor = trackColor;
            this.share = share;
            this.turn = turn;
        }

        @Override
        public Object invoke(Object scope) {
            Canvas2 s = (Canvas2) scope;
            // The stroke is 4 converted to pixels, and the square side is the smaller canvas
            // dimension minus one stroke. Example: a 48-pixel canvas at a scale of 1 gives stroke
            // 4, side 44 and a ring spanning 2 to 46.
            float stroke = s.toPx(4.0f);
            float side = SizeUtil.minDimension(s.getSize()) - stroke;
            // Inset by half the stroke so the ring is not cut at the edges.
            long topLeft = PackedMath.pack(stroke / 2.0f, stroke / 2.0f);
            long ring = PackedMath.pack(side, side);
            StrokeStyle style = new StrokeStyle(stroke, 4.0f, 1, 0);
            // The full 360° track is drawn first, so the arc lies over it.
            s.drawArc(this.trackColor, 0.0f, 360.0f, false, topLeft, ring, 1.0f, style);
            if (this.share == null) {
                // -90° is the top. At turn 0.25 the 90° arc starts at 0°, so one turn from 0 to 1
                // carries it once round.
                float start = ((Number) this.turn.getValue()).floatValue() * 360.0f - 90.0f;
                s.drawArc(this.color, start, 90.0f, false, topLeft, ring, 1.0f, style);
            } else {
                // The share is clamped to 0..1: 0.25 draws a quarter sweep from the top, 1.5 a
                // full ring and -0.2 nothing.
                float part = Math.max(0.0f, Math.min(1.0f, ((Number) this.share.invoke()).floatValue()));
                s.drawArc(this.color, -90.0f, part * 360.0f, false, topLeft, ring, 1.0f, style);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    // Starts a Box layout node (as chip does); the caller emits the children and ends it with end(true).
    /**
     * A whole screen on the app background that scrolls vertically when its content is taller;
     * content gets (BoxScope, composer, changed).
     */
    public static final void screen(Modifier2 modifier, Object content, Composer composer, int changed) {
        // The scroll position is remembered once, starting at 0, and the background is applied
        // outside the scroll element.
        composer.startReplaceGroup(1740216);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new ScrollPosition(0);
            composer.updateRememberedValue(remembered);
        }
        Modifier2 scrolled = ModifierUtils.background(ColorPalette.BACKGROUND, modifier)
                .then(new ScrollElement((ScrollPosition) remembered, true, true));
        startBox(scrolled, GlobalAlign.TOP_LEFT, composer);
        // 6 sets both bits of the scope slot, and content receives BoxScope.INSTANCE as its scope.
        Lambdas.call3(content, BoxScope.INSTANCE, composer, Integer.valueOf(6));
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * Opens no group of its own, so the node belongs to whatever group the caller has open, such
     * as the caller's replace group.
     */
    static void startBox(Modifier2 modifier, Alignment align, Composer composer) {
        IntrinsicMeasurePolicy policy = RememberUtils.boxPolicy(align, false);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
        Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        BaseRunnable.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
        BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
        BaseRunnable.init(composer, NodeSetters.INIT);
        BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, modifierMaterialize);
    }
}
