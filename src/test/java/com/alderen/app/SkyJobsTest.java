/*
 * Runs the sky screen's main jobs on a real activity: picking a city at first run, tapping a drawn
 * star to open its detail sheet and journal, stepping the time row, following a shower's radiant
 * link, and pinch zoom. Results are read from the view model's states and its CloseAction, from
 * the prefs the activity writes, and from pixels of the view drawn into a Bitmap. Gestures are
 * MotionEvents sent to SkyComposeView, and the private frames helper advances the main looper in
 * 16 ms steps so the paused choreographer draws frame by frame. The journal test starts the
 * activity twice to check what the saved set restores.
 */
package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AppRule;
import unnamed.CloseAction;
import unnamed.CoordinateTarget;
import unnamed.GeoPlace;
import unnamed.LayoutContext;
import unnamed.PackedMath;
import unnamed.Planet;
import unnamed.PlanetTarget;
import unnamed.SkyComposeView;
import unnamed.SkyEvent;
import unnamed.UiTree;

/**
 * The location picker from the first run, the sky with a tap that opens the detail sheet, the time
 * row, and a meteor shower's link to its radiant.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkyJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    // One frame per step: paused, the choreographer runs a frame only as the clock passes it.
    private static void frames(long millis) {
        // Steps of 16 ms continue until the count reaches millis, so frames(50) runs 4 steps (64
        // ms) and frames(100) runs 7 (112 ms).
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void firstRunPicksACityFromTheList() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        // No place is saved, so onboarding is showing and offers the city list.
        UiTree.tap(view, "Choose a city instead");
        frames(50);
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Where are you watching from?"));
        // Typing without accents finds the city with them.
        UiTree.tap(view, "Search for a city");
        // The tap above gave the search field focus, so the view returns an InputConnection to
        // commit text into.
        view.onCreateInputConnection(new EditorInfo()).commitText("tromso", 1);
        frames(50);
        UiTree.tap(view, "Tromsø");
        frames(50);
        // The pick is checked both in the view model and in the prefs under name, where the next
        // start reads it.
        assertEquals("Tromsø", activity.viewModel.getLocation().name);
        assertEquals("Tromsø", activity.getPrefs().getString("name", null));
        assertFalse((Boolean) activity.viewModel.gridVisibleState.getValue());
        assertNull(UiTree.find(view, "Where are you watching from?"));
    }

    @Test
    public void theSkyShowsAndATapOpensTheDetailSheet() throws InterruptedException {
        // Animations off: the chart snaps to its night look instead of fading in.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        // On the equator where the mean Sun is at its lowest now: a dark sky.
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        // Local mean time shifts an hour for every 15 degrees of longitude, so -15 degrees per UTC
        // hour puts the observer at local mean midnight; at 06:30 UTC that is -97.5 degrees.
        double longitude = -15.0 * (now.getHour() + now.getMinute() / 60.0);
        // Values below -180 wrap east: at 20:00 UTC, -300 becomes 60.
        activity.saveLocation(new GeoPlace(0.0, longitude < -180 ? longitude + 360 : longitude, "Midnight", "UTC"));
        frames(100);
        tapBrightest(view);
        // The tap must have set a target on the CloseAction for the sheet to open.
        assertNotNull(activity.viewModel.orientationSensor.target());
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "I've seen this"));

        // The chip puts the object in the sky journal, which is saved.
        UiTree.tap(view, "I've seen this");
        frames(100);
        // One tap adds exactly one id, and the prefs hold the same set under seen.
        assertEquals(1, activity.viewModel.seenIds().size());
        assertEquals(activity.viewModel.seenIds(), activity.getPrefs().getStringSet("seen", null));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "In your sky journal"));

        // The Moon's distance in km, a planet's in AU.
        activity.viewModel.moveTo(new PlanetTarget(Planet.Moon), null);
        frames(100);
        long km = 0;
        for (String text : UiTree.texts(view)) {
            // Every non-digit is stripped, so 384,400 km parses as 384400; if several texts end in
            // km, the last one counts.
            if (text.endsWith(" km")) km = Long.parseLong(text.replaceAll("[^0-9]", ""));
        }
        // The range spans the Moon's nearest and farthest distances, so any date passes.
        assertTrue(UiTree.texts(view).toString(), km > 356000 && km < 407000);
        activity.viewModel.moveTo(new PlanetTarget(Planet.Jupiter), null);
        frames(100);
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, " AU"));

        // A second start reads the journal back, keeping only the keys it writes, and the same
        // object's sheet shows it marked.
        HashSet<String> stored = new HashSet<>(activity.viewModel.seenIds());
        // The extra note key is added to the stored set so the second start has to drop it.
        stored.add("note");
        // commit writes synchronously, so the new activity reads the edited set.
        activity.getPrefs().edit().putStringSet("seen", stored).commit();
        MainActivity again = app.start(null);
        SkyComposeView view2 = UiTree.view(again);
        frames(100);
        // The restored set must equal the first activity's ids, without note.
        assertEquals(activity.viewModel.seenIds(), again.viewModel.seenIds());
        tapBrightest(view2);
        assertNotNull(UiTree.texts(view2).toString(), UiTree.find(view2, "In your sky journal"));
    }

    // Taps the brightest point in the upper part of the sky, away from the time row.
    private static void tapBrightest(SkyComposeView view) {
        // The view is drawn into an ARGB bitmap so its pixels can be read.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int bestX = -1;
        int bestY = -1;
        int best = 0;
        // Only rows from height/10 up to, but not including, 6*height/10 are scanned; on a 1000 px
        // view those are rows 100 to 599.
        for (int y = view.getHeight() / 10; y < view.getHeight() * 6 / 10; y++) {
            for (int x = 0; x < view.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // Light is the sum of the three channels, 0 to 765; the strict greater-than keeps
                // the first pixel found on ties, scanning each row left to right from the top.
                int light = Color.red(p) + Color.green(p) + Color.blue(p);
                if (light > best) {
                    best = light;
                    bestX = x;
                    bestY = y;
                }
            }
        }
        // A sum above 450, more than 150 per channel on average, is taken as a drawn star.
        assertTrue("no star drawn, brightest " + best, best > 450);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bestX, bestY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bestX, bestY, 0));
        // frames(400) gives the sheet 25 steps, 400 ms, to open.
        frames(400);
    }

    @Test
    public void theTimeRowMovesTheSkyAnHourOnAndBack() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        frames(100);
        // "One hour later" is the row's second button from the right, as in TimeTravelRowTest.
        LayoutContext live = UiTree.find(view, "slide to travel in time");
        float density = view.getResources().getDisplayMetrics().density;
        // The tap's y is the vertical centre of the live-time label.
        float y = PackedMath.intY(live.getPositionInRoot()) + live.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The tap sits (6 + 48 + 24) dp, that is 78 dp, left of the right edge; at density 2 that
        // is 156 px.
        float x = view.getWidth() - (6 + 48 + 24) * density;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(100);
        // 3600000 ms is one hour of offset on the CloseAction.
        assertEquals(3600000L, activity.viewModel.orientationSensor.getTimeOffset());
        // Tapping the time returns to the present.
        UiTree.tap(view, "tap for now");
        frames(100);
        assertEquals(0L, activity.viewModel.orientationSensor.getTimeOffset());
        assertNotNull(UiTree.find(view, "slide to travel in time"));
    }

    @Test
    public void duringAShowerTheSkyLinksToItsRadiantAndMeteorsComeFromIt() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        // Each round sleeps 50 ms of real time so background work can run, then advances frames;
        // up to 1200 rounds, about a minute, until the events list is set.
        for (int i = 0; i < 1200 && activity.viewModel.hoveredTargetState.getValue() == null; i++) {
            Thread.sleep(50);
            frames(16);
        }
        SkyEvent geminids = null;
        // The list holds the year's SkyEvents; the last one whose title starts with Geminids is
        // kept.
        for (Object o : (List) activity.viewModel.hoveredTargetState.getValue()) {
            if (((SkyEvent) o).title.startsWith("Geminids")) geminids = (SkyEvent) o;
        }
        // The sky's clock half a day after the Geminids' peak, whatever today is.
        CloseAction sky = activity.viewModel.orientationSensor;
        // The offset is the target instant minus now, and 43200000 ms is 12 hours after the peak
        // time.
        sky.setTimeOffset(geminids.time + 43200000L - System.currentTimeMillis());
        // frames(300) runs 19 steps, 304 ms, for the sky to take up the new time.
        frames(300);
        assertEquals(150, sky.targetKind);
        UiTree.tap(view, "Geminids meteors are flying");
        frames(100);
        assertEquals(new CoordinateTarget(7.47, 33.0, "Geminids meteor shower"), sky.target());
        // A week later no shower is on: no link, and meteors are random again.
        sky.setTimeOffset(sky.getTimeOffset() + 7 * 86400000L);
        frames(300);
        assertNull(UiTree.find(view, "meteors are flying"));
        assertEquals(0, sky.targetKind);
    }

    // Two fingers level across the middle of the view, each ±spread px from the centre.
    private static MotionEvent twoFingers(SkyComposeView view, long down, long time, int action, float spread) {
        // Pointer ids 0 and 1 follow the order of the coordinates, with finger 0 on the left.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            ids[i].id = i;
            at[i].x = view.getWidth() / 2f + (i == 0 ? -spread : spread);
            at[i].y = view.getHeight() / 2f;
        }
        // Pointer count 2; meta and button state 0, precision 1 on both axes, and device, edge
        // flags, source and flags 0. down is the gesture's start time on every event.
        return MotionEvent.obtain(down, time, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private static void pinch(SkyComposeView view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Pointer index 1 is shifted into the action's index bits, so POINTER_DOWN and POINTER_UP
        // name the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The first finger goes down alone at the left position, matching where twoFingers puts
        // pointer 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f - from, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(twoFingers(view, t, t + 10, MotionEvent.ACTION_POINTER_DOWN | second, from));
        for (int i = 1; i <= 6; i++) {
            // Six moves step the spread linearly: from 20 to 140 it goes 40, 60, 80, 100, 120,
            // 140.
            view.dispatchTouchEvent(twoFingers(view, t, t + 10 + 16 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 6));
        }
        view.dispatchTouchEvent(twoFingers(view, t, t + 120, MotionEvent.ACTION_POINTER_UP | second, to));
        // The left finger lifts last at the final spread, ending the gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 130, MotionEvent.ACTION_UP, view.getWidth() / 2f - to, view.getHeight() / 2f, 0));
        // frames(50) lets the zoom settle over 64 ms.
        frames(50);
    }

    @Test
    public void pinchingZoomsTheChartWithinItsLimits() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        frames(100);
        CloseAction camera = activity.viewModel.orientationSensor;
        // 78 degrees is the starting field; a spread from 20 to 140 is a ratio of 7, which takes
        // it to about 11.14.
        assertEquals(78f, camera.fieldOfView, 1e-3f);
        // Spreading the fingers sevenfold narrows the view sevenfold; a second time it stops at the narrowest.
        pinch(view, 20f, 140f);
        assertEquals(78f / 7f, camera.fieldOfView, 1e-3f);
        pinch(view, 20f, 140f);
        // Another sevenfold pinch would reach about 1.59 degrees, so the field stops at FOV_MIN.
        assertEquals(CloseAction.FOV_MIN, camera.fieldOfView, 1e-3f);
        // Closing them widens it again.
        pinch(view, 140f, 20f);
        // Closing multiplies from the clamped value, so the result is FOV_MIN times 7, not 78
        // degrees.
        assertEquals(CloseAction.FOV_MIN * 7f, camera.fieldOfView, 1e-3f);
    }
}
