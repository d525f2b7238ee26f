/*
 * Builds one of two Compose-style screen bodies, chosen by the kind byte. Kind 0 lays out a
 * centred, width-capped column with an animated logo, a fading title and body text, a location
 * action area, an optional message and a closing caption. Any other kind shows the logo and, when
 * the catalogue error flag is set, an error text with a retry button. Both branches read flags
 * from the shared SkyViewState2 and hand the stored onRetry task to a button. invoke receives the
 * box scope, the composer and a changed bit mask, and it either emits the content or skips the
 * group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class stands in for several lambdas; the kind byte picks the branch in invoke, and only kind
 * 0 differs from the default branch.
 */
public final class ContentLambda implements Function3 {
   /**
    * Branch selector read on every invoke: 0 picks the animated layout, and every other value
    * picks the default branch.
    */
   public final byte kind;
   public final SkyViewState2 state;
   /**
    * Task given to the "Use my location" button in kind 0 and to the "Try again" button in the
    * default branch.
    */
   public final ActionTask onRetry;

   public ContentLambda(SkyViewState2 state, ActionTask onRetry, byte kind) {
      this.kind = kind;
      this.state = state;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Dp baseModifier = Dp.INSTANCE;
      // Value OR-ed into changed when the composer reports the scope as changed; 2 is used when it
      // reports the scope as unchanged.
      int changedBit = 4;
      SkyViewState2 state = this.state;
      switch(kind) {
      case 0: {
         BoxScope scope = (BoxScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = ((Integer)arg3).intValue();
         scope.getClass();
         // When both bits of mask 6 are clear, the caller left the scope's status open, so the
         // composer is asked here. For example, changed = 0 with an unchanged scope becomes
         // changed = 2.
         if((changed & 6) == 0) {
            changed |= !composer.changed(scope) ? 2 : changedBit;
         }

         // The second argument is false only when the bits under mask 19 equal 18. With changed =
         // 2 the test gives true and the body runs; with changed = 18 it gives false and
         // shouldExecute decides whether to skip.
         if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Outer column modifier: centred in the box, at most 520 wide, full width, then fill
            // and wrap height, padded with 28 and 36.
            Modifier2 columnModifier = ModifierUtils.padding(ModifierFactory.then(ModifierFactory.then(ModifierFactory.fillMaxWidth(ModifierFactory.maxWidth(BoxScope.align(GlobalAlign.CENTER), 520.0F), 1.0F), ModifierFactory.FILL_HEIGHT), ModifierFactory.WRAP_HEIGHT), 28.0F, 36.0F);
            HorizontalBias alignment = Dispatcher.centerHorizontally;
            Placement arrangement = BitmapConfigs.DEFAULT_PLACEMENT;
            RowColumnMeasurePolicy measurePolicy = MeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, columnModifier);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Opens a reusable node group. The end(true) after the body text closes the nested
            // text column, and the final end(true) closes this outer column.
            composer.startReusableNode();
            // On first insertion a new node is created from the constructor; otherwise the
            // existing node is reused, and the setters below update its policy, locals, key hash
            // and modifier.
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            BaseRunnable.set(setMeasurePolicy, composer, measurePolicy);
            ComposeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            BaseRunnable.set(setLocals, composer, locals);
            Integer keyHashValue = Integer.valueOf(keyHash);
            ComposeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            BaseRunnable.set(setKeyHash, composer, keyHashValue);
            NodeCallback onAttach = NodeSetters.APPLY_ON_ATTACH;
            BaseRunnable.applyCallback(composer, onAttach);
            ComposeSetter setModifier = NodeSetters.SET_MODIFIER;
            BaseRunnable.set(setModifier, composer, materialized);
            BaseRunnable.spacer(composer, ComposeScope.weight(1.0F));
            // An animatable starting at 0 is created once and stored in the slot; EMPTY marks a
            // slot that holds no value yet.
            Object remembered = composer.rememberedValue();
            Key3 empty = EmptyMarker.EMPTY;
            if(remembered == empty) {
               remembered = Collections2.animatable(0.0F);
               composer.updateRememberedValue(remembered);
            }

            DistanceValue progress = (DistanceValue)remembered;
            boolean progressChanged = composer.changedInstance(progress);
            Object effect = composer.rememberedValue();
            // The effect object is recreated only when a different progress instance is seen, and
            // it is launched with the constant Unit as its key.
            if(progressChanged || effect == empty) {
               effect = new AnimatableEffect(progress, null, (byte)0);
               composer.updateRememberedValue(effect);
            }

            Effects.launchedEffect((Function2)effect, composer, unit);
            // The current animated value drives both the logo layer and the text-layer progress
            // derived below.
            float progressValue = ((Number)progress.getValue()).floatValue();
            long highlight = ColorPalette.HIGHLIGHT;
            boolean progressValueChanged = composer.changedFloat(progressValue);
            Object logoLayer = composer.rememberedValue();
            // A new FadeLayer is built whenever the float changes, so the layer function always
            // captures the latest progress.
            if(progressValueChanged || logoLayer == empty) {
               logoLayer = new FadeLayer(progressValue, (byte)0);
               composer.updateRememberedValue(logoLayer);
            }

            Modifier2 logoModifier = BitmapConfigs.withLayer(baseModifier, (Function1)logoLayer);
            ButtonComposables.icon(IconKind2.Logo, highlight, 84.0F, logoModifier, composer, 390, 0);
            BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 18.0F));
            // The text block starts fading in once the logo animation is a quarter done.
            float textProgress = MathClamp.clamp((progressValue - 0.25F) / 0.75F, 0.0F, 1.0F);
            // For example, progress 0.25 gives 0, 0.625 gives (0.625 - 0.25) / 0.75 = 0.5, and 1
            // gives 1; anything below 0.25 clamps to 0.
            boolean textProgressChanged = composer.changedFloat(textProgress);
            Object textLayer = composer.rememberedValue();
            if(textProgressChanged || textLayer == empty) {
               textLayer = new FadeLayer(textProgress, (byte)1);
               composer.updateRememberedValue(textLayer);
            }

            Modifier2 textModifier = BitmapConfigs.withLayer(baseModifier, (Function1)textLayer);
            RowColumnMeasurePolicy textMeasurePolicy = MeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, 48);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 textMaterialized = ModifierUtils.materialize(composer, textModifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            BaseRunnable.set(setMeasurePolicy, composer, textMeasurePolicy);
            BaseRunnable.set(setLocals, composer, textLocals);
            // Same key-hash and attach steps as the outer node, done in one helper call.
            ComposerUtils.setHashAnd(textKeyHash, composer, setKeyHash, composer, onAttach);
            BaseRunnable.set(setModifier, composer, textMaterialized);
            TextStyle displayStyle = TextStyles.DISPLAY;
            long fontSize = displayStyle.spanStyle.fontSize;
            TextUnits.requireSpecified(fontSize);
            // The title uses the display style with font size and line height scaled by 1.35.
            long scaledFontSize = TextUnits.pack(TextUnits.getValue(fontSize) * 1.35F, fontSize & 0xff00000000L);
            // Only the numeric part is scaled: the bits under 0xff00000000 are copied from the
            // original, so a size of 40 becomes 54 in the same unit.
            long lineHeight = displayStyle.paragraphStyle.lineHeight;
            TextUnits.requireSpecified(lineHeight);
            TextComposables.text("Starlight", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(displayStyle, 0L, scaledFontSize, TextUnits.pack(TextUnits.getValue(lineHeight) * 1.35F, 0xff00000000L & lineHeight), null, 16646141), composer, 6, 0, 131070);
            BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 12.0F));
            TextStyle bodyStyle = TextStyles.BODY;
            TextComposables.text("Every point of light above you has a name, a distance and a story. Let\'s find out what is over your head tonight.", null, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130046);
            composer.end(true);
            BaseRunnable.spacer(composer, ComposeScope.weight(1.2F));
            // While nightModeState is true, a highlighted label replaces both buttons; otherwise
            // the two buttons are shown.
            if(((Boolean)state.nightModeState.getValue()).booleanValue()) {
               // Each branch opens a replace group with its own key and closes it with end(false),
               // so the composer can tell the two outcomes apart.
               composer.startReplaceGroup(-1974259619);
               TextComposables.text("Finding where you are\u2026", null, highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 6, 0, 131066);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1974161256);
               FillModifier fillWidth = ModifierFactory.FILL_WIDTH;
               ButtonComposables.primaryButton("Use my location", fillWidth, this.onRetry, composer, 54, 0);
               BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 12.0F));
               boolean stateChanged = composer.changedInstance(state);
               Object chooseCity = composer.rememberedValue();
               if(stateChanged || chooseCity == empty) {
                  // The kind-2 ActionTask over the state is remembered and rebuilt only when the
                  // state instance changes.
                  chooseCity = new ActionTask(state, (byte)2);
                  composer.updateRememberedValue(chooseCity);
               }

               ButtonComposables.secondaryButton("Choose a city instead", fillWidth, (ActionTask)chooseCity, composer, 54, 0);
               composer.end(false);
            }

            String message = (String)state.timeState.getValue();
            // A null message still opens and closes an empty group, so both outcomes emit a group.
            if(message == null) {
               composer.startReplaceGroup(-1973863130);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1973863129);
               BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 14.0F));
               TextStyle messageStyle = TextStyles.CAPTION;
               TextComposables.text(message, null, ColorPalette.WARNING, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042);
               composer.end(false);
            }

            BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 18.0F));
            TextStyle captionStyle = TextStyles.CAPTION;
            TextComposables.text("Starlight uses your location on this phone, to work out which stars are above your horizon. Your exact location is never sent anywhere.", null, ColorPalette.SUBTLE, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 130042);
            composer.end(true);
         } else {
            // Skipping leaves the previously emitted content in place without running the body.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Default branch: a column centred in the box with 32 padding on every side, no width cap
      // and no animation.
      default: {
         BoxScope scope = (BoxScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = ((Integer)arg3).intValue();
         scope.getClass();
         if((changed & 6) == 0) {
            changed |= !composer.changed(scope) ? 2 : changedBit;
         }

         if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Modifier2 columnModifier = ModifierUtils.paddingAll(BoxScope.align(GlobalAlign.CENTER), 32.0F);
            HorizontalBias alignment = Dispatcher.centerHorizontally;
            RowColumnMeasurePolicy measurePolicy = MeasurePolicies.columnMeasurePolicy(BitmapConfigs.DEFAULT_PLACEMENT, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, columnModifier);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            BaseRunnable.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            BaseRunnable.set(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer keyHashValue = Integer.valueOf(keyHash);
            BaseRunnable.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            BaseRunnable.applyCallback(composer, NodeSetters.APPLY_ON_ATTACH);
            BaseRunnable.set(NodeSetters.SET_MODIFIER, composer, materialized);
            long highlight = ColorPalette.HIGHLIGHT;
            ButtonComposables.icon(IconKind2.Logo, highlight, 84.0F, null, composer, 390, 8);
            // The error heading, body text and retry button appear only while catalogueErrorState
            // is true; otherwise an empty group with a different key is emitted.
            if(((Boolean)state.catalogueErrorState.getValue()).booleanValue()) {
               composer.startReplaceGroup(1082025702);
               BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 20.0F));
               TextComposables.text("The star catalogue would not open", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.HEADLINE, composer, 6, 0, 131070);
               BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 6.0F));
               TextStyle bodyStyle = TextStyles.BODY;
               TextComposables.text("This can happen if the phone is very low on memory. Close a few apps and try again.", null, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130046);
               BaseRunnable.spacer(composer, ModifierFactory.height(baseModifier, 18.0F));
               ButtonComposables.secondaryButton("Try again", null, this.onRetry, composer, 6, 2);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1082594614);
               composer.end(false);
            }

            // Closes the reusable node opened for the column.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
