/*
 * Composes a padded column whose content, column, reads the view model's states directly during
 * composition and branches on them, so a change to any of them redraws the affected parts. Every
 * branch opens its own replace group, with an empty group for a branch that shows nothing, which
 * keeps the composer's slot structure matched across recompositions. Repeated items (passes,
 * events, planets) sit in movable groups keyed by identity. eventCard and planetRow build single
 * rows, and text and gap hold the shared arguments for text and spacing. planetsUp is plain
 * computation, remembered per TonightSky.
 */
package unnamed;

import java.time.ZoneId;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Tonight screen's list, the body of ButtonComposables.screen: the header (SkyInfoContent
 * default), the night window and Moon (SkyInfoContent 4), then the planets, satellites and "Worth
 * waiting for" sections (SkyPanelContent 9 with the planets up tonight, 10/11 with the satellite
 * passes, 12) and the events; passes and events are cards with a reminder toggle. The events and
 * the next local solar eclipse are published by StarlightLambda 9 (hoveredTargetState and
 * selectedCoordinateState), tonight's conditions by the start-up coroutine.
 */
public final class TonightListContent implements Function3 {
    /**
     * Source of every state read and every action sent from the list.
     */
    public final SkyViewState2 viewModel;
    public final GeoPlace place;

    public TonightListContent(SkyViewState2 viewModel, GeoPlace place) {
        this.viewModel = viewModel;
        this.place = place;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Modifier2 padded = ModifierOps.paddingEach(ModifierFactory.fillWidth, 20.0F, 28.0F, 20.0F, 40.0F + ModeBar.HEIGHT, 0);
        UiEmit.layout(composer, ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0), padded, new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                column((Composer) c);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    private void column(Composer composer) {
        SkyViewState2 vm = this.viewModel;
        GeoPlace place = this.place;
        ZoneId zone = place.zone();
        // Null until tonight's conditions are known; the branches below and planetsUp both handle
        // that case.
        TonightSky sky = (TonightSky) vm.conditions.getValue();
        // Passed to every child as its changed flags; with 0 no argument is marked unchanged, so a
        // child that gates on those flags, as TeaserText does, never skips.
        Integer run = Integer.valueOf(0);
        new SkyInfoContent(place, zone, vm, sky, (byte) 7).invoke(ItemScope.INSTANCE, composer, run);
        // The night window needs tonight's numbers; the header says when they are still coming.
        if (sky != null) {
            composer.startReplaceGroup(-1402119001);
            Function0 aimAtMoon = new ActionTask(vm, (byte) 8);
            new SkyInfoContent(aimAtMoon, sky, zone, place, (byte) 4).invoke(ColumnScope.INSTANCE, composer, run);
            composer.endReplaceGroup(false);
        } else {
            // The empty group under its own key keeps the two branches distinct to the composer
            // when sky turns from null to a value.
            composer.startReplaceGroup(-1402119002);
            composer.endReplaceGroup(false);
        }
        gap(composer, 28.0F);
        new SkyPanelContent((byte) 9).invoke(ColumnScope.INSTANCE, composer, run);
        // Where the planets stand is worked out once per night's numbers.
        boolean skyChanged = composer.changed(sky);
        // The list is recomputed only when sky changes or on first composition, so a list made for
        // now keeps the positions of the moment it was computed until the next TonightSky arrives;
        // a null sky remembers an empty list.
        Object remembered = composer.rememberedValue();
        if (skyChanged || remembered == Composer.EMPTY) {
            remembered = planetsUp(place, sky, System.currentTimeMillis());
            composer.updateRememberedValue(remembered);
        }
        for (Object row : (List) remembered) {
            planetRow(composer, (PlanetUp) row, zone);
        }
        gap(composer, 28.0F);
        // Satellites only when switched on; the passes are fetched from CelesTrak.
        if (((Boolean) vm.animatingState.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1402119003);
            new SkyPanelContent((byte) 10).invoke(ColumnScope.INSTANCE, composer, run);
            List passes = (List) vm.pointerState.getValue();
            // While fetching, the progress panel wins even if older passes are still held.
            if (((Boolean) vm.fetchingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1402119018);
                new SkyPanelContent((byte) 11).invoke(ColumnScope.INSTANCE, composer, run);
                composer.endReplaceGroup(false);
            } else if (passes != null) {
                // Each pass is an event (SkyEvent2.Satellite) with its own reminder.
                composer.startReplaceGroup(-1402119019);
                for (Object o : passes) {
                    SkyEvent pass = (SkyEvent) o;
                    // Keyed by reminderId, so each card's composer state follows its pass when the
                    // list reorders.
                    composer.startMovableGroup(-1402119020, StarlightUtils.reminderId(pass));
                    // Passes read colorSetState here, while the eclipse and the events use the set
                    // read later into reminders.
                    eventCard(composer, pass, zone, (Set) vm.colorSetState.getValue());
                    composer.endMovableGroup();
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1402119021);
                composer.endReplaceGroup(false);
            }
            // Why the list may be empty, where the orbits came from, and the switch back off.
            composer.startReplaceGroup(-1402119022);
            // The explanation appears only for an empty list; a null list adds nothing here and
            // goes straight to the ScreenContentLambda of kind 7, which shows whenever satellites
            // are on.
            if (passes != null && passes.isEmpty()) {
                new ScreenContentLambda(vm, place, (byte) 6).invoke(ColumnScope.INSTANCE, composer, run);
            }
            composer.endReplaceGroup(false);
            new ScreenContentLambda(vm, zone, (byte) 7).invoke(ColumnScope.INSTANCE, composer, run);
            gap(composer, 28.0F);
            composer.endReplaceGroup(false);
        } else {
            // Off: the section offers to switch them on (ActionTask's default, switchSatellites).
            composer.startReplaceGroup(-1402119004);
            new SkyPanelContent((byte) 10).invoke(ColumnScope.INSTANCE, composer, run);
            // ActionTask of kind 14 is the click handler; in the off branch the button is the only
            // thing besides the heading.
            ButtonComposables.secondaryButton("Show the passes", null, new ActionTask(vm, (byte) 14), composer, 6, 2);
            gap(composer, 28.0F);
            composer.endReplaceGroup(false);
        }
        // Aircraft on the sky, from adsb.lol, only when switched on (shadowAnimator, PreferenceSaveAction 1).
        final boolean flights = ((Boolean) vm.flightsEnabledState.getValue()).booleanValue();
        ColorConverter.SectionHeader("Aircraft overhead", "Aircraft positions from the adsb.lol community network", composer, 54);
        gap(composer, 8.0F);
        text(composer, "Your exact location never leaves your phone; the aircraft feature alone shares a position rounded to about 100 km.",
                Palette.SECONDARY, TextStyles.SMALL);
        gap(composer, 10.0F);
        ButtonComposables.secondaryButton(flights ? "Switch off internet access" : "Show the aircraft", null, new Function0() {
            @Override
            public Object invoke() {
                vm.shadowAnimator.invoke(Boolean.valueOf(!flights));
                return Unit.INSTANCE;
            }
        }, composer, 6, 2);
        gap(composer, 28.0F);
        // Read once and shared by the eclipse card and the event cards.
        Set reminders = (Set) vm.colorSetState.getValue();
        SkyEvent eclipse = (SkyEvent) vm.selectedCoordinateState.getValue();
        if (eclipse != null) {
            composer.startReplaceGroup(-1402119005);
            new SkyPanelContent((byte) 12).invoke(ColumnScope.INSTANCE, composer, run);
            eventCard(composer, eclipse, zone, reminders);
            gap(composer, 28.0F);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-1402119006);
            composer.endReplaceGroup(false);
        }
        // Null and empty are told apart: null shows SkyPanelContent 14, an empty list shows 13,
        // and only a non-empty list draws cards.
        List events = (List) vm.hoveredTargetState.getValue();
        if (events == null) {
            composer.startReplaceGroup(-1402119007);
            new SkyPanelContent((byte) 14).invoke(ColumnScope.INSTANCE, composer, run);
            composer.endReplaceGroup(false);
        } else if (events.isEmpty()) {
            composer.startReplaceGroup(-1402119008);
            new SkyPanelContent((byte) 13).invoke(ColumnScope.INSTANCE, composer, run);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-1402119009);
            for (Object o : events) {
                SkyEvent event = (SkyEvent) o;
                composer.startMovableGroup(-1402119010, StarlightUtils.reminderId(event));
                eventCard(composer, event, zone, reminders);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup(false);
        }
    }

    /**
     * One event: when, what, and why and how to look, on a bordered card; a future event has a
     * reminder toggle that hands the event to the activity's toggleReminder.
     */
    private void eventCard(Composer composer, final SkyEvent event, ZoneId zone, Set reminders) {
        final SkyViewState2 vm = this.viewModel;
        // Example: the day and date, two spaces, a middle dot, two spaces, then the time, all in
        // the place's zone.
        final String when = SkyFormat.formatDayDate(event.time, zone) + "  \u00b7  " + SkyFormat.formatTime(event.time, zone);
        // Taken at composition, so an event that passes while its card is shown keeps its chip
        // until the card is composed again.
        final boolean future = event.time > System.currentTimeMillis();
        final boolean set = reminders.contains(StarlightUtils.reminderId(event));
        ModifierSpec shape = ShapeFactory.rounded(14.0F);
        // Read from the innermost call out: the 12 dp top gap comes first, outside the clip,
        // background and border, and then 16 dp of padding inside the border.
        Modifier2 card = ModifierOps.padding(ModifierUtils.border(ModifierUtils.background(ColorPalette.SURFACE,
                BorderModifiers.clip(ModifierOps.paddingEach(ModifierFactory.fillWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13), shape)),
                ColorPalette.BORDER, shape), 16.0F);
        UiEmit.layout(composer, ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0), card, new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                Composer k = (Composer) c;
                text(k, when, Palette.SECONDARY, TextStyles.LABEL);
                gap(k, 4.0F);
                text(k, event.title, 0L, TextStyles.TITLE);
                gap(k, 6.0F);
                text(k, event.detail, 0L, TextStyles.BODY);
                // why and tip are optional; each sits in its own group, so a card's layout stays
                // matched when one of them appears or vanishes.
                if (event.why != null) {
                    k.startReplaceGroup(-1402119011);
                    gap(k, 8.0F);
                    text(k, event.why, Palette.SECONDARY, TextStyles.BODY);
                    k.endReplaceGroup(false);
                } else {
                    k.startReplaceGroup(-1402119012);
                    k.endReplaceGroup(false);
                }
                if (event.tip != null) {
                    k.startReplaceGroup(-1402119013);
                    gap(k, 8.0F);
                    text(k, event.tip, Palette.ACCENT, TextStyles.LABEL);
                    k.endReplaceGroup(false);
                } else {
                    k.startReplaceGroup(-1402119014);
                    k.endReplaceGroup(false);
                }
                if (future) {
                    k.startReplaceGroup(-1402119015);
                    gap(k, 12.0F);
                    // The label and colour follow the reminders set passed in; the tap itself only
                    // hands the event on through focusedTargetState.
                    ButtonComposables.chip(set ? "\u2713 Reminder set" : "Remind me", Modifiers.INSTANCE,
                            set ? Palette.ACCENT : ColorPalette.TEXT, new Function0() {
                                @Override
                                public Object invoke() {
                                    vm.focusedTargetState.invoke(event);
                                    return Unit.INSTANCE;
                                }
                            }, k, 0);
                    k.endReplaceGroup(false);
                } else {
                    k.startReplaceGroup(-1402119016);
                    k.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** A naked-eye planet above the horizon at the time the list looks at. */
    static final class PlanetUp {
        final Planet planet;
        final double altitude;
        final double azimuth;
        /** The time looked at; null for now. */
        final Long time;

        PlanetUp(Planet planet, double altitude, double azimuth, Long time) {
            this.planet = planet;
            this.altitude = altitude;
            this.azimuth = azimuth;
            this.time = time;
        }
    }

    /**
     * The naked-eye planets at least 5° up when the night is dark enough to see them: at dark if
     * that is still ahead, an hour after sunset when only twilight comes, or now.
     */
    static List planetsUp(GeoPlace place, TonightSky sky, long now) {
        java.util.ArrayList rows = new java.util.ArrayList();
        // With no conditions yet there is no dark time to look at, so the list is empty rather
        // than computed for now.
        if (sky == null) return rows;
        Long at = null;
        // Example: dark at 22:00 and now 20:00 gives 22:00; no full dark, sunset 19:30 and now
        // 20:00 gives 20:30; the same at 21:00 gives null, so now is used.
        if (sky.darkStartMillis != null && sky.darkStartMillis > now) {
            at = sky.darkStartMillis;
        } else if (sky.darkStartMillis == null && sky.sunsetMillis != null && sky.sunsetMillis + 3600000L > now) {
            at = sky.sunsetMillis + 3600000L;
        }
        long time = at != null ? at.longValue() : now;
        Interval observer = TimeUtil.observerAt(place);
        MoonPositionCache cache = new MoonPositionCache();
        // The cache, matrix and altAz are built for the one chosen time and reused across all
        // planets.
        cache.update(time, observer);
        float[] matrix = new float[9];
        TimeUtil.fillRotationMatrix(time, observer, matrix);
        double[] altAz = new double[2];
        for (Planet planet : Planet.getEntries()) {
            if (!planet.visible) continue;
            // The ordinal is used as the index into the cache's direction arrays.
            int i = planet.ordinal();
            TimeUtil.toHorizontal(matrix, cache.directionX[i], cache.directionY[i], cache.directionZ[i], altAz);
            // The 5° floor drops planets hugging the horizon; each row keeps at, so a row computed
            // for now has a null time.
            if (altAz[0] >= 5.0) {
                rows.add(new PlanetUp(planet, altAz[0], altAz[1], at));
            }
        }
        return rows;
    }

    /** One planet: its name, and how high and which way; a tap aims the sky view at it then. */
    private void planetRow(Composer composer, final PlanetUp row, ZoneId zone) {
        final SkyViewState2 vm = this.viewModel;
        // Example: altitude 23.6 rounds to 24, giving "24° up in the " plus the compass point,
        // then " at " and the time, or " now".
        String where = Math.round(row.altitude) + "\u00b0 up in the " + SkyFormat.compassPoint(row.azimuth)
                + (row.time != null ? " at " + SkyFormat.formatTime(row.time.longValue(), zone) : " now");
        Modifier2 clickable = ModifierOps.padding(BorderModifiers.clickable(ModifierFactory.fillWidth, false, null, null, new Function0() {
            @Override
            public Object invoke() {
                // row.time is passed as is, so a row computed for now passes null.
                vm.moveTo(new PlanetTarget(row.planet), row.time);
                return Unit.INSTANCE;
            }
        }, 15), 0.0F, 10.0F);
        // Keyed by the planet, so a row keeps its composer state when the set of planets up
        // changes.
        composer.startMovableGroup(-1402119017, row.planet);
        UiEmit.layout(composer, ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0), clickable, new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                Composer k = (Composer) c;
                text(k, row.planet.displayName, 0L, TextStyles.TITLE);
                text(k, where, Palette.SECONDARY, TextStyles.LABEL);
                return Unit.INSTANCE;
            }
        });
        composer.endMovableGroup();
    }

    /**
     * Fills in the arguments every call here shares; only the text, colour and style vary, with 0L
     * meaning no colour.
     */
    static void text(Composer composer, String text, long color, TextStyle style) {
        // Bit 2 of the defaults mask leaves the colour to the style when none is given.
        TextElement.render(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, color == 0L ? 131070 : 131066);
    }

    /**
     * A vertical spacer dp high in the current column.
     */
    static void gap(Composer composer, float dp) {
        NodeOps.spacer(composer, ModifierFactory.height(Modifiers.INSTANCE, dp));
    }
}
