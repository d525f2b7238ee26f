/*
 * A three-argument composable body whose content depends on kind. Kind 0 draws a clickable
 * field-guide row: a title, a count of captured ships and one badge per ship kind, followed by an
 * arrow icon. Any other kind draws a panel wired to a view-model callback. Both branches run only
 * when composer.shouldExecute agrees and otherwise skip to the end of the group. Callbacks are
 * kept with rememberedValue and updateRememberedValue, so they are rebuilt only when a captured
 * input changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda2 implements Function3
{
  /**
   * Selects the branch in invoke: 0 is the field-guide row, and every other value is the panel.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Nothing is checked here: the three objects must have the types that the chosen kind casts them
   * to, or invoke fails with a ClassCastException.
   */
  public ScreenContentLambda2(Object first, Object second, Object third, byte kind)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object arg, Object composerArg, Object changedArg)
  {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    TaggedObject empty = EmptyMarker.EMPTY;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        {
          Function0 onOpen = (Function0) first;
          GamePreferences collection = (GamePreferences) second;
          IconRenderer handler = (IconRenderer) third;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          // The body runs only when shouldExecute agrees, given the lowest bit of changed and
          // whether its 0x11 bits equal exactly 16. Otherwise skipToGroupEnd keeps the previous
          // output.
          if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The whole full-width row is clickable and calls onOpen.
            UiModifier rowModifier = LayoutModifiers.paddingWithDefaults(BorderModifiers.clickable(SizeModifiers.FILL_WIDTH, false, null, new SemanticRole(0), onOpen, 11), 0.0F, 6.0F, 1);
            VerticalAlignment rowAlignment = SharedInstances.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_START, rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = LayoutModifiers.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Every layout node here follows the same order: start a reusable node, create it
            // while inserting or reuse the existing one otherwise, then set measure policy,
            // locals, compound hash and modifier before its children, and close it later with
            // end(true).
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.SET_HASH;
            ComposeUtils.set(setHash, composer, hash);
            HashSetter hashSetter = NodeSetters.HASH_SETTER;
            ComposeUtils.applyHash(composer, hashSetter);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.set(setModifier, composer, materialized);
            // The text column gets weight 1, so it takes the width that the badge row and the
            // arrow icon leave.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_TOP, SharedInstances.COLUMN_ALIGNMENT, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ComposeUtils.set(setPolicy, composer, columnPolicy);
            ComposeUtils.set(setLocals, composer, columnLocals);
            ComposerUtils.setHashAnd(columnHash, composer, setHash, composer, hashSetter);
            ComposeUtils.set(setModifier, composer, columnModifier);
            TextComposables.text("Field guide", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 6, 0, 131070);
            BaseModifier modifier = BaseModifier.INSTANCE;
            ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            // For example, 3 ships owned with 9 entries in Species.ALL gives "3 of 9 kinds of ship
            // captured.".
            int captured = collection.getShipsOwned();
            Species[] kinds = Species.ALL;
            TextComposables.text(captured + " of " + kinds.length + " kinds of ship captured.", null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, SecondaryTextStyles.BODY, composer, 0, 12582912, 131070);
            // Closes the text column so the badge row opens as its sibling inside the outer row.
            composer.end(true);
            // The negative spacing of -6 is what makes neighbouring badges overlap.
            RowPolicy iconRowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(-6.0F, new CurveFunction((byte) 1)), SharedInstances.ICON_ROW_ALIGNMENT, composer, 6);
            int iconRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconRowLocals = composer.currentLocalMap();
            UiModifier iconRowModifier = LayoutModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ComposeUtils.set(setPolicy, composer, iconRowPolicy);
            ComposeUtils.set(setLocals, composer, iconRowLocals);
            ComposerUtils.setHashAnd(iconRowHash, composer, setHash, composer, hashSetter);
            ComposeUtils.set(setModifier, composer, iconRowModifier);
            // The loop sits inside one replace group, so its number of children can vary;
            // end(false) closes that group.
            composer.startReplaceGroup(-1636221153);
            // One overlapping badge per kind of ship.
            for (Species shipKind : kinds) {
              UiModifier badgeModifier = SizeModifiers.size(modifier, 40.0F);
              // The non-short-circuit | makes all three change checks run on every pass. The badge
              // callback is rebuilt when the handler, the kind's ordinal or the collection
              // changes, or when nothing has been remembered yet.
              boolean shipChanged = composer.changedInstance(handler) | composer.changedInt(shipKind.ordinal()) | composer.changedInstance(collection);
              Object onClick = composer.rememberedValue();
              if (shipChanged || onClick == empty) {
                onClick = new ShipCallbacks(handler, shipKind, collection, (byte) 8);
                composer.updateRememberedValue(onClick);
              }
              ResultComposables.LabeledIcon(badgeModifier, 22.0F, null, (Function1) onClick, composer, 54, 4);
            }
            // end(false) closes the replace group around the loop, and the end(true) after it
            // closes the badge row.
            composer.end(false);
            composer.end(true);
            ComposeUtils.spacer(composer, SizeModifiers.width(modifier, 6.0F));
            long accent = Palette.ACCENT;
            ButtonComposables.icon(IconKind2.Forward, accent, 18.0F, null, composer, 390, 8);
            // Closes the outer clickable row, so the 32-high spacer that follows sits outside it.
            composer.end(true);
            ComposeUtils.spacer(composer, SizeModifiers.height(modifier, 32.0F));
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          // Every kind other than 0 lands here and reads first, second and third as a PanelState,
          // a FocusHandle and a ScreenViewModel.
          PanelState panel = (PanelState) first;
          FocusHandle focus = (FocusHandle) second;
          ScreenViewModel viewModel = (ScreenViewModel) third;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean modelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The ModelCallback is rebuilt only when viewModel changes or nothing has been
            // remembered yet; otherwise panel receives the same Function0 across recompositions.
            if (modelChanged || remembered == empty) {
              remembered = new ModelCallback(viewModel, (byte) 8);
              composer.updateRememberedValue(remembered);
            }
            Panels.panel(panel, focus, (Function0) remembered, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
