/*
 * Fifteen composable bodies packed into one Function3. The variant chooses which body runs against
 * the scope, Composer and change flags passed in. Every branch follows the same pattern: read the
 * flags, ask the Composer whether to execute, then either emit UI or call skipToGroupEnd so the
 * earlier output is kept. The bodies draw a bordered icon header, forward to a content lambda, and
 * show a gesture hint, section headers, loading and empty messages, a progress spinner and a check
 * icon row. One body builds an about section as an explicitly emitted column node. No state is
 * held besides variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SkyPanelContent implements Function3 {
    /**
     * Selects the branch: values 0 to 13 have their own body, and any other value runs the default
     * loading message.
     */
    public final byte variant;

    public SkyPanelContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte variant = this.variant;
        // Dp.INSTANCE is the base that every modifier chain in these bodies starts from.
        Dp modifier = Dp.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                HeaderScope scope = (HeaderScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                // When neither bit 2 nor bit 4 is set, the Composer is asked whether scope
                // changed. The answer is recorded in the flags as 4 for changed or 2 for
                // unchanged.
                if ((flags & 6) == 0) {
                  int changedBits;
                  if (composer.changed(scope)) {
                     changedBits = 4;
                  } else {
                     changedBits = 2;
                  }

                  flags = flags | changedBits;
               }

                // The second argument is false only when flags & 19 equals 18. Starting from 16,
                // an unchanged scope gives 18 and the call may be skipped, while a changed scope
                // gives 20 and the body runs.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                  // Pads by Skins.border, clips to ModifierFactory.shape and sets the height to
                  // Skins.fill; scope.content is then combined with that chain for drawIcon.
                  Modifier bordered = ModifierUtils.paddingDefault(modifier, 0.0F, Skins.border, 1);
                  Modifier clipped = bordered.clip(ModifierFactory.shape);
                  clipped = ModifierFactory.height(clipped, Skins.fill);
                  bordered = ModifierUtils.combine(scope.content, clipped);
                  RememberUtils.drawIcon(bordered, composer, 0);
               } else {
                  // Keeps the group's previously emitted content instead of running the body
                  // again.
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            case 1: {
                // Same flag handling as branch 0, but the recorded change bits come from comparing
                // the content lambda.
                Function2 content = (Function2)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                if ((flags & 6) == 0) {
                  int changedBits;
                  // changedInstance compares the lambda by identity, so a new lambda object counts
                  // as changed even if it behaves the same.
                  if (composer.changedInstance(content)) {
                     changedBits = 4;
                  } else {
                     changedBits = 2;
                  }

                  flags = flags | changedBits;
               }

                // The same skip rule as branch 0, written out with locals: flags of 18 give false,
                // 20 gives true.
                int executeBit = flags & 1;
                boolean active;
                if ((flags & 19) != 18) {
                  active = true;
                } else {
                  active = false;
                }

                if (composer.shouldExecute(executeBit, active)) {
                  // Masking with 14 forwards bits 1 to 3, which carry the change state computed
                  // above, and drops bit 0 and bit 4.
                  content.invoke(composer, flags & 14);
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Gesture hint line, drawn in the primary colour with body style and padding of 16 and
            // 10.
            case 2: {
                VisibilityScope scope = (VisibilityScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                // With mask 17 the second argument is false only when flags & 17 is 16, so flags
                // 16 give false while 17 or 0 give true; the branches below use the same test.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  TextStyle bodyStyle = TextStyles.bodyStyle;
                  TextComposables.Text(
                     "Pull down to travel outward  ·  swipe to turn  ·  pinch to zoom",
                     ModifierUtils.paddingHV(modifier, 16.0F, 10.0F),
                      ColorPalette.primary,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            bodyStyle,
            composer,
            54,
            0,
            131064
         );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Shows a circular progress indicator of size 50 in the subtle colour, padded by 10 on
            // one side.
            case 3: {
                BoxScope scope = (BoxScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ButtonComposables.CircularProgress(
               ModifierUtils.padding(modifier, 0.0F, 0.0F, 0.0F, 10.0F, 7),
               50.0F,
               0L,
               null,
               ColorPalette.SUBTLE,
               composer,
               24630,
               12
            );
         } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Heading text with no modifier, followed by a 22-high spacer that separates it from
            // the content after it.
            case 4: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                TextComposables.Text(
                     "Ten small ideas that change how you see the night.",
                     null,
               0L,
               0L,
                   null,
               0L,
                   null,
               0L,
                  0,
                  false,
                  0,
                  0,
                   TextStyles.headingStyle,
                   composer,
                  6,
                  0,
                  131070
               );
                  ComposerUtils.Spacer(composer, ModifierFactory.height(modifier, 22.0F));
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // About section: a divider, then a column node with 22 of padding that holds a label
            // and a paragraph on data sources and privacy.
            case 5: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  // The divider is emitted before the column node starts, so it sits outside the
                  // column rather than inside it.
                  ButtonComposables.divider(0, 1, composer, null);
                  Dp base = modifier;
                  Modifier padded = ModifierUtils.padding(base, 0.0F, 22.0F, 0.0F, 0.0F, 13);
                  // Column measure policy with top vertical bias, later written onto the node
                  // through SetMeasurePolicy.
                  MeasurePolicy policy = MeasurePolicies.Column(BitmapConfigs.Column, DisplayBoundsPolicy.VERTICAL_BIAS_TOP, composer, 0);
                  // The compound key hash, the locals map and the materialized modifier are
                  // captured before startReusableNode and applied once the node exists.
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierUtils.materialize(composer, padded);
                  ComposeNode.Applier.getClass();
                  NodeConstructor constructor = NodeSetters.Constructor;
                  composer.startReusableNode();
                  // A new node is created only while inserting; otherwise the existing node is
                  // reused, and the setters below apply to whichever node is current.
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  // Each emitSet writes one property onto the current node: the measure policy,
                  // the locals, the key hash and finally the modifier.
                  ComposerUtils.emitSet(NodeSetters.SetMeasurePolicy, composer, policy);
                  ComposerUtils.emitSet(NodeSetters.SetLocalMap, composer, localMap);
                  Integer boxedHash = keyHash;
                  ComposerUtils.emitSet(NodeSetters.SetHash, composer, boxedHash);
                  ComposerUtils.emitReconcile(composer, NodeSetters.SetResolvedCompositionLocals);
                  ComposerUtils.emitSet(NodeSetters.SetModifier, composer, materialized);
                  TextStyle labelStyle = TextStyles.labelStyle;
                  TextComposables.Text(
                     "About the sky in this app",
                     null,
                      ColorPalette.secondary,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            labelStyle,
            composer,
            6,
            0,
            131066
         );
                  // A 6-high gap between the label and the paragraph.
                  ComposerUtils.Spacer(composer, ModifierFactory.height(base, 6.0F));
                  TextStyle bodyStyle = TextStyles.bodyStyle;
                  // The paragraph credits the star catalogues, libraries, font and online feeds
                  // the app uses, and says which data leaves the phone and when.
                  TextComposables.Text(
                     "Star positions, colours and distances come from the HYG Database v4.1 by Evan Thorne (CC BY-SA 4.0), built on the Hipparcos, Yale and Gliese catalogues. Constellation figures are from d3-celestial by Lukas Brenner (BSD licence). The Sun, Moon, planets, eclipses and rise and set times are calculated on your phone by Astronomy Engine by Miles Carver (MIT licence), accurate to about a sixtieth of a degree. Headings are set in Outfit by Tomas Okoro (SIL Open Font License). Satellite orbits come from CelesTrak and aircraft positions from the adsb.lol community network (Open Database License). The app uses the internet for nothing else, and for each only if you switch it on. Your exact location never leaves your phone; the aircraft feature alone shares a position rounded to about 100 km.",
                     null,
                      ColorPalette.tertiary,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
                     bodyStyle,
                     composer,
                  0,
                  0,
                  131066
               );
                  // Closes the column node opened by startReusableNode; the label, spacer and
                  // paragraph emitted above become its children.
                  composer.endNode(true);
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Message shown when a city search finds nothing, inset by 8 and drawn in body style.
            case 6: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  TextStyle bodyStyle = TextStyles.bodyStyle;
                  TextComposables.Text(
                     "No city by that name in the list. Any city at a similar latitude shows almost the same sky — or use your location for an exact match.",
                     ModifierUtils.inset(modifier, 8.0F),
            0L,
            0L,
                     null,
            0L,
                     null,
            0L,
                     0,
                     false,
                     0,
                     0,
                     bodyStyle,
                     composer,
                  54,
                  0,
                  131068
               );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Adds only a 32-high spacer.
            case 7: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  ComposerUtils.Spacer(composer, ModifierFactory.height(modifier, 32.0F));
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // A row node with start horizontal bias, holding a check icon in the accent colour and
            // an 8-wide spacer. It is emitted the same way as the column in branch 5.
            case 8: {
                BoxScope scope = (BoxScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                int executeBit = flags & 1;
                boolean active;
                if ((flags & 17) != 16) {
                  active = true;
                } else {
                  active = false;
                }

                if (composer.shouldExecute(executeBit, active)) {
                  // Row measure policy, later written onto the node through SetMeasurePolicy.
                  BoxLayout rowPolicy = LayoutFactory.Row(BitmapConfigs.Row, DisplayBoundsPolicy.HORIZONTAL_BIAS_START, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierUtils.materialize(composer, modifier);
                  ComposeNode.Applier.getClass();
                  NodeConstructor constructor = NodeSetters.Constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  ComposerUtils.emitSet(NodeSetters.SetMeasurePolicy, composer, rowPolicy);
                  ComposerUtils.emitSet(NodeSetters.SetLocalMap, composer, localMap);
                  Integer boxedHash = keyHash;
                  ComposerUtils.emitSet(NodeSetters.SetHash, composer, boxedHash);
                  ComposerUtils.emitReconcile(composer, NodeSetters.SetResolvedCompositionLocals);
                  ComposerUtils.emitSet(NodeSetters.SetModifier, composer, materialized);
                  long accentColor = ColorPalette.accentColor;
            // Check icon of size 15 in the accent colour.
            ButtonComposables.icon(IconKind2.Check, accentColor, 15.0F, null, composer, 390, 8);
                  // The 8-wide spacer follows the icon inside the same row.
                  ComposerUtils.Spacer(composer, ModifierFactory.width(modifier, 8.0F));
                  // Closes the row node, making the icon and spacer its children.
                  composer.endNode(true);
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Section header for tonight's planets, with a hint to tap one.
            case 9: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  // SectionHeader takes the title first and the subtitle second.
                  ColorConverter.SectionHeader(
                     "Planets tonight", "Tap one to see exactly where it will be", composer, 54
                  );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Section header for visible satellites.
            case 10: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  ColorConverter.SectionHeader(
                     "Satellites overhead",
                     "The Space Station, Tiangong and Hubble, seen with your own eyes",
                     composer,
                     54
                  );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Caption shown while satellite orbits and passes are being worked out.
            case 11: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                TextComposables.Text(
                     "Fetching orbits and working out your passes…",
                     null,
               0L,
               0L,
                   null,
               0L,
                   null,
               0L,
                  0,
                  false,
                  0,
                  0,
                   TextStyles.captionStyle,
                   composer,
                  6,
                  0,
                  131070
               );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Section header for the next solar eclipse at the user's location.
            case 12: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  ColorConverter.SectionHeader(
                     "Worth waiting for", "The next solar eclipse over your own rooftop", composer, 54
                  );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Empty-state caption for when no events could be calculated, padded by 8 on one side.
            case 13: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  TextStyle captionStyle = TextStyles.captionStyle;
                  // Padding is built from Dp.INSTANCE directly, the same base as modifier.
                  TextComposables.Text(
                     "No events could be calculated for this location.",
                     ModifierUtils.padding(Dp.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
            0L,
            0L,
                     null,
            0L,
                     null,
            0L,
                     0,
                     false,
                     0,
                     0,
                     captionStyle,
                     composer,
                  54,
                  0,
                  131068
               );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
            // Any variant outside 0 to 13 shows a loading message while events are worked out,
            // padded by 28 on one side.
            default: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                  TextStyle bodyStyle = TextStyles.bodyStyle;
                  TextComposables.Text(
                     "Working out eclipses, meteor showers and planet meetings…",
                     ModifierUtils.padding(Dp.INSTANCE, 0.0F, 28.0F, 0.0F, 0.0F, 13),
            0L,
            0L,
                     null,
            0L,
                     null,
            0L,
               0,
               false,
               0,
               0,
                     bodyStyle,
                     composer,
                  54,
                  0,
                  131068
               );
               } else {
                  composer.skipToGroupEnd();
               }

                return unit;
            }
         }
    }
}
