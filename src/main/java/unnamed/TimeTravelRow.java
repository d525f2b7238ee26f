/*
 * Builds a time-travel control row for a sky View: a one-hour-earlier button, a clickable column
 * showing the time and a status caption, a one-hour-later button and a play or pause button.
 * invoke emits the row node, nests the column node with its two texts, closes the column, then
 * adds the last two buttons. Each handler is read back from composer.M and reused unless a
 * composer.h check on its captured sky or playback returns true or the read gives
 * EmptyMarker.EMPTY; only then is a new one built and passed to composer.h0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeTravelRow implements Function3
{
    public final View $sky;
    public final CloseAction $playback;
    public final boolean $atNow;
    public final long $currentTimeMillis;
    public final ZoneId $zone;
    
    public TimeTravelRow(final View $sky, final CloseAction $playback, final boolean $atNow, final long $currentTimeMillis, final ZoneId $zone) {
        this.$sky = $sky;
        this.$playback = $playback;
        this.$atNow = $atNow;
        this.$currentTimeMillis = $currentTimeMillis;
        this.$zone = $zone;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposeScope composeScope = (ComposeScope)o;
        final Composer composer = (Composer)o2;
        // o3 arrives boxed; the cast unboxes it to the int whose low bits feed the composer.P
        // check.
        final int intValue = (int)o3;
        composeScope.getClass();
        // The second argument is true unless bit 0x10 is set and bit 0x1 clear: e.g. 0x10 gives
        // false, while 0x11 and 0x00 give true.
        if (composer.P(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            // Outer row: earlier button, time labels, later button, play button.
            final Modifier2 paddedModifier = ModifierUtils.padding(ModifierRoot.INSTANCE, 6.0f, 4.0f);
            final BoxLayout rowPolicy = LayoutFactory.rowPolicy(BitmapConfigs.rowArrangement, DisplayBoundsPolicy.HORIZONTAL_BIAS_CENTER, composer, 48);
            final int hashCode = Long.hashCode(composer.T);
            final CompositionLocalMap locals = composer.l();
            final Modifier2 rowModifier = ModifierUtils.materialize(composer, paddedModifier);
            NodeFactories.INSTANCE.getClass();
            final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // After composer.a0, composer.S chooses between k with the shared NodeConstructor and
            // k0; the column repeats the same sequence.
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.k0();
            }
            // Node setters run in a fixed order: policy, composition locals, the hash of
            // composer.T, the hash updater, then the materialized modifier.
            BaseRunnable.updateNode(NodeSetters.SET_POLICY, composer, rowPolicy);
            BaseRunnable.updateNode(NodeSetters.SET_LOCALS, composer, locals);
            final Integer hashKey = hashCode;
            final ComposeSetter setHash = NodeSetters.SET_HASH;
            BaseRunnable.updateNode(setHash, composer, hashKey);
            BaseRunnable.runUpdater(composer, NodeSetters.HASH_UPDATER);
            BaseRunnable.updateNode(NodeSetters.SET_MODIFIER, composer, rowModifier);
            final boolean skyChanged = composer.h((Object)this.$sky);
            final CloseAction $playback = this.$playback;
            // The non-short-circuit | makes both composer.h calls run every time; with || the
            // playback check would be skipped whenever the sky check returned true.
            final boolean earlierChanged = skyChanged | composer.h($playback);
            final Object rememberedEarlier = composer.M();
            final Key3 empty = EmptyMarker.EMPTY;
            Function0 earlierAction;
            if (earlierChanged || rememberedEarlier == empty) {
                // Byte 0 here and byte 1 for the later button select the two HourShiftAction
                // variants over the same sky and playback.
                earlierAction = new HourShiftAction(this.$sky, $playback, (byte)0);
                composer.h0(earlierAction);
            }
            else {
                earlierAction = (Function0)rememberedEarlier;
            }
            ButtonComposables.iconButton(IconKind2.Back, "One hour earlier", null, false, 40.0f, (Function0)earlierAction, composer, 24630, 12);
            final Modifier2 clipped = BorderModifiers.clip(new WeightModifier(1.0f, true), ShapeFactory.rounded(20.0f));
            final boolean $atNow = this.$atNow;
            // The clickable gets !atNow as its flag, so the at-now state passes false; its action
            // is the kind 5 CloseHandler on playback, labelled Return to the present.
            final boolean clickEnabled = !$atNow;
            final SemanticsCallback role = new SemanticsCallback(0);
            final boolean presentChanged = composer.h((Object)$playback);
            final Object rememberedPresent = composer.M();
            Function0 presentAction;
            if (presentChanged || rememberedPresent == empty) {
                presentAction = new CloseHandler($playback, (byte)5);
                composer.h0(presentAction);
            }
            else {
                presentAction = (Function0)rememberedPresent;
            }
            final Modifier2 clickable = BorderModifiers.clickable(clipped, clickEnabled, "Return to the present", role, (Function0)presentAction, 8);
            // Same | pattern so both checks run; the cached handler is a kind 2
            // PlaybackPointerHandler on playback and sky.
            final boolean pointerChanged = composer.h((Object)$playback) | composer.h((Object)this.$sky);
            final Object rememberedPointer = composer.M();
            PointerInputEventHandler pointerHandler;
            if (pointerChanged || rememberedPointer == empty) {
                pointerHandler = new PlaybackPointerHandler($playback, this.$sky, (byte)2);
                composer.h0(pointerHandler);
            }
            else {
                pointerHandler = (PointerInputEventHandler)rememberedPointer;
            }
            final Modifier2 withPointer = PointerInputs.pointerInput(clickable, Unit.INSTANCE, (PointerInputEventHandler)pointerHandler);
            final Object rememberedSemantics = composer.M();
            Object semanticsBlock;
            // This block captures nothing, so only the EMPTY check decides whether
            // SharedLambda(27) is built; afterwards the stored one is reused.
            if (rememberedSemantics == empty) {
                semanticsBlock = new SharedLambda((byte)27);
                composer.h0(semanticsBlock);
            }
            else {
                semanticsBlock = rememberedSemantics;
            }
            // Modifier order from inside out is weight, clip, clickable, pointerInput, semantics,
            // then padding.
            final Modifier2 columnInput = ModifierUtils.paddingDefault(SemanticsModifiers.semantics(withPointer, (Function1)semanticsBlock), 0.0f, 4.0f, 1);
            // Inner column with the time labels.
            final ColumnLayoutPolicy columnPolicy = MeasurePolicies.columnPolicy(BitmapConfigs.columnArrangement, DisplayBoundsPolicy.VERTICAL_BIAS_CENTER, composer, 48);
            final int hashCode2 = Long.hashCode(composer.T);
            final CompositionLocalMap locals2 = composer.l();
            final Modifier2 columnModifier = ModifierUtils.materialize(composer, columnInput);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.k0();
            }
            BaseRunnable.updateNode(NodeSetters.SET_POLICY, composer, columnPolicy);
            BaseRunnable.updateNode(NodeSetters.SET_LOCALS, composer, locals2);
            // setHashAnd takes the place of the separate hash and updater calls made for the row.
            ComposerUtils.setHashAnd(hashCode2, composer, setHash, composer, NodeSetters.HASH_UPDATER);
            BaseRunnable.updateNode(NodeSetters.SET_MODIFIER, composer, columnModifier);
            final DateTimeFormatter formatter = SkyFormat.shortTimeFormat;
            final long $currentTimeMillis = this.$currentTimeMillis;
            // The time comes from formatTime on the captured millis and zone, coloured liveMain at
            // now and travelText otherwise, with the body style passed through TextStyle.a.
            TextComposables.text(SkyFormat.formatTime($currentTimeMillis, this.$zone), null, $atNow ? ColorPalette.liveMain : ColorPalette.travelText, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(TextStyles.body, 0L, 0L, 0L, null, 16777151), composer, 0, 0, 131066);
            // At now the caption reads Live · slide to travel in time in liveDetail; otherwise it
            // is the formatted day and date followed by · tap for now in travelText.
            TextComposables.text($atNow ? "Live  \u00b7  slide to travel in time" : (SkyFormat.formatDayDate($currentTimeMillis, this.$zone).concat("  \u00b7  tap for now")), null, $atNow ? ColorPalette.liveDetail : ColorPalette.travelText, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyles.caption, composer, 0, 24960, 110586);
            // This composer.p(true) follows the column's content and pairs with the column's a0
            // call; the one after the play button pairs with the row's.
            composer.p(true);
            final boolean skyChanged2 = composer.h((Object)this.$sky);
            final CloseAction $playback2 = this.$playback;
            // Repeats the | pattern so both checks run before the later-hour action is rebuilt or
            // reused.
            final boolean laterChanged = skyChanged2 | composer.h($playback2);
            final Object rememberedLater = composer.M();
            Function0 laterAction;
            if (laterChanged || rememberedLater == empty) {
                laterAction = new HourShiftAction(this.$sky, $playback2, (byte)1);
                composer.h0(laterAction);
            }
            else {
                laterAction = (Function0)rememberedLater;
            }
            ButtonComposables.iconButton(IconKind2.Forward, "One hour later", null, false, 40.0f, (Function0)laterAction, composer, 24630, 12);
            IconKind2 playIcon;
            // isPlaying is read three times, for the icon, the label and the fourth iconButton
            // argument; e.g. while playing the button shows Pause with the label Pause.
            if ($playback2.isPlaying()) {
                playIcon = IconKind2.Pause;
            }
            else {
                playIcon = IconKind2.Play;
            }
            final String playLabel = $playback2.isPlaying() ? "Pause" : "Watch the sky turn";
            final boolean playing = $playback2.isPlaying();
            final boolean playChanged = composer.h((Object)$playback2);
            final Object rememberedPlay = composer.M();
            Object playAction;
            // Only a change on playback rebuilds the kind 6 CloseHandler, so one action object
            // serves both play and pause.
            if (playChanged || rememberedPlay == empty) {
                playAction = new CloseHandler($playback2, (byte)6);
                composer.h0(playAction);
            }
            else {
                playAction = rememberedPlay;
            }
            ButtonComposables.iconButton(playIcon, playLabel, null, playing, 40.0f, (Function0)playAction, composer, 24576, 4);
            composer.p(true);
            return Unit.INSTANCE;
        }
        // Reached when composer.P returns false; no node or handler is created on this path.
        composer.S();
        return Unit.INSTANCE;
    }
}
