/*
 * Exercises Tonight mode on a real activity whose place is written straight into the starlight
 * prefs before each start, so the app opens with a saved place. Tests wait on background work by
 * sleeping real time between frames until a view-model state fills, then read texts through
 * UiTree. The local CelestrakServer and AdsbServer are started once for the class and answer the
 * orbit and aircraft requests. AdsbServer counts requests and records the last path, so a test can
 * check how many polls went out. Shadows check the scheduled reminder alarm, and the aircraft test
 * draws the view to a Bitmap to find its marker's pixel.
 */
package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import com.alderen.app.standin.AdsbServer;
import com.alderen.app.standin.CelestrakServer;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.Aircraft;
import unnamed.AppRule;
import unnamed.CloseAction;
import unnamed.FlightPoll;
import unnamed.LayoutContext;
import unnamed.NamedTarget;
import unnamed.PackedMath;
import unnamed.Reminder;
import unnamed.SkyComposeView;
import unnamed.SkyEvent;
import unnamed.SkyFormat;
import unnamed.SkyMode;
import unnamed.SkyViewState2;
import unnamed.StarlightUtils;
import unnamed.UiTree;

/**
 * The Tonight mode: tonight's summary for the saved place, a reminder set from an event card, and
 * the satellites' and aircraft's switches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough that the first event card is laid out on screen.
@Config(qualifiers = "w400dp-h4000dp")
// The JDK's own TLS for the CelesTrak and adsb.lol stand-ins (see AircraftFeedTest).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TonightJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, so every activity in the class reaches the same servers.
        CelestrakServer.start();
        AdsbServer.start();
    }

    @Test
    public void tonightShowsTheNightAndAnEventReminderIsScheduled() throws InterruptedException {
        // Writing lat, lon, name and zone before the start gives the activity a saved place with
        // no onboarding steps.
        RuntimeEnvironment.getApplication().getSharedPreferences("starlight", 0).edit()
                .putFloat("lat", 51.5f).putFloat("lon", -0.1f).putString("name", "London")
                .putString("zone", "Europe/London").commit();
        // The permission is granted up front so the reminder runs with notifications allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        // The mode is set on the state directly rather than through the bottom bar.
        activity.viewModel.skyModeState.setValue(SkyMode.Tonight);
        // The start-up coroutine reads the catalogue, works out tonight, then the year's events.
        for (int i = 0; i < 1200 && activity.viewModel.hoveredTargetState.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // A last 100 ms lets the summary lay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "London  \u00b7  "));
        assertNotNull(UiTree.find(view, "Take tonight's tour"));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Sunset "));
        assertNotNull(UiTree.find(view, "of its face is lit"));
        assertNotNull(UiTree.find(view, "Planets tonight"));

        // The reminder is saved at once: loadReminders is read below with no frames run after the
        // tap.
        UiTree.tap(view, "Remind me");

        List<Reminder> stored = StarlightUtils.loadReminders(activity);
        assertEquals(1, stored.size());
        // The first card is the next local solar eclipse when there is one, then the events.
        SkyEvent first = (SkyEvent) activity.viewModel.selectedCoordinateState.getValue();
        for (Object o : (List) activity.viewModel.hoveredTargetState.getValue()) {
            SkyEvent e = (SkyEvent) o;
            if (first == null && e.time > System.currentTimeMillis()) first = e;
        }
        // The saved reminder's id must be the one reminderId derives from that event.
        assertEquals(StarlightUtils.reminderId(first), stored.get(0).id);
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(stored.get(0).triggerAt, alarm.getTriggerAtMs());
        // The card now shows the reminder as set.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Reminder set"));
    }

    @Test
    public void satellitesSwitchedOnInTonightShowWhereTheirOrbitsCameFrom() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("starlight", 0).edit()
                .putFloat("lat", 40.71f).putFloat("lon", -74.01f).putString("name", "New York")
                .putString("zone", "America/New_York").commit();
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.viewModel.skyModeState.setValue(SkyMode.Tonight);
        // The frames let Tonight lay out before the tap.
        AppRule.frames(10);

        UiTree.tap(view, "Show the passes");
        // The orbits come from the stand-in and the passes are worked out off the main thread.
        for (int i = 0; i < 400 && (activity.viewModel.pointerState.getValue() == null || (Boolean) activity.viewModel.fetchingState.getValue()); i++) {
            Thread.sleep(50);
            AppRule.frames(1);
        }
        AppRule.frames(10);
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Orbits from CelesTrak, downloaded "));

        // Switching off internet access must clear animatingState and bring back the offer to show
        // the passes.
        UiTree.tap(view, "Switch off internet access");
        AppRule.frames(10);
        assertFalse((Boolean) activity.viewModel.animatingState.getValue());
        assertNotNull(UiTree.find(view, "Show the passes"));
    }

    @Test
    public void aircraftSwitchedOnInTonightAreMarkedOnTheSkyAndATapOpensOne() throws InterruptedException {
        // Animations off: aiming jumps straight to the aircraft.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        RuntimeEnvironment.getApplication().getSharedPreferences("starlight", 0).edit()
                .putFloat("lat", 51.5f).putFloat("lon", -0.1f).putString("name", "London")
                .putString("zone", "Europe/London").commit();
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        SkyViewState2 vm = activity.viewModel;
        vm.skyModeState.setValue(SkyMode.Tonight);
        AppRule.frames(10);
        // The count is taken before the tap, so requests made by other tests on the shared server
        // do not matter.
        int asked = AdsbServer.requests.get();

        UiTree.tap(view, "Show the aircraft");
        // The sky is shown while the first poll runs off the main thread.
        vm.skyModeState.setValue(SkyMode.Sky);
        // One poll, fetched off the main thread.
        for (int i = 0; i < 400 && vm.aircraftFeed.aircraft.isEmpty(); i++) {
            Thread.sleep(50);
            AppRule.frames(1);
        }
        // Exactly one new request went out in that time.
        assertEquals(asked + 1, AdsbServer.requests.get());
        assertEquals("/v2/point/52/0/150", AdsbServer.lastPath);

        // Aimed at an aircraft, its marker is in the middle of the horizon line, and a tap there opens it.
        Aircraft plane = (Aircraft) vm.aircraftFeed.aircraft.get(0);
        float[] direction = new float[4];
        // computeDirection fills direction for the aircraft at the current time; atan2 of its
        // first two entries gives the azimuth and asin of the third gives the altitude, both
        // turned to degrees for lookAt.
        StarlightUtils.computeDirection(51.5f, -0.1f, plane, System.currentTimeMillis(), direction);
        vm.orientationSensor.lookAt(Math.toDegrees(Math.atan2(direction[0], direction[1])), Math.toDegrees(Math.asin(direction[2])), null);
        AppRule.frames(10);
        int x = view.getWidth() / 2;
        // The checked pixel sits at the horizontal centre, 45% of the way down, where the aimed
        // aircraft's marker is expected.
        int y = Math.round(view.getHeight() * 0.45f);
        // Pure white there means the marker is drawn; after the switch-off the same pixel must
        // differ.
        assertEquals(Color.WHITE, draw(view).getPixel(x, y));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRule.frames(30);
        // The tap selects the aircraft by its id, and its name appears among the texts.
        assertEquals(new NamedTarget(plane.id), vm.orientationSensor.target());
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, plane.name));

        // Switched off, the sky loses them and asks for no more.
        vm.skyModeState.setValue(SkyMode.Tonight);
        AppRule.frames(10);
        UiTree.tap(view, "Switch off internet access");
        vm.skyModeState.setValue(SkyMode.Sky);
        AppRule.frames(10);
        // The choice is saved under enabled in starlight_flights; the default read is true, so
        // false proves it was written.
        assertFalse(activity.getSharedPreferences("starlight_flights", 0).getBoolean("enabled", true));
        assertTrue(vm.aircraftFeed.aircraft.isEmpty());
        assertNull(vm.orientationSensor.target());
        assertNotEquals(Color.WHITE, draw(view).getPixel(x, y));
        // The clock moves on by a full FlightPoll.CADENCE_MS, yet the count stays at one more than
        // before, so no further poll went out.
        ShadowSystemClock.advanceBy(Duration.ofMillis(FlightPoll.CADENCE_MS));
        AppRule.frames(10);
        assertEquals(asked + 1, AdsbServer.requests.get());
    }

    private static Bitmap draw(SkyComposeView view) {
        // Draws the whole view into a fresh ARGB bitmap so single pixels can be read.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void tonightsTourFliesFromStopToStopAndFinishes() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("starlight", 0).edit()
                .putFloat("lat", 51.5f).putFloat("lon", -0.1f).putString("name", "London")
                .putString("zone", "Europe/London").commit();
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.viewModel.skyModeState.setValue(SkyMode.Tonight);
        AppRule.frames(10);

        UiTree.tap(view, "Take tonight's tour");
        AppRule.frames(20);
        // The tour aims the sky at its first stop and shows where it is in the tour.
        assertEquals(SkyMode.Sky, activity.viewModel.skyModeState.getValue());
        // visibleTargetsState holds the tour's stops in order; the first entry is the first stop.
        List stops = (List) activity.viewModel.visibleTargetsState.getValue();
        assertEquals(stops.get(0), activity.viewModel.orientationSensor.target());
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Stop 1 of " + stops.size()));
        // The sheet tells where the stop is, as the view aims at it.
        CloseAction aim = activity.viewModel.orientationSensor;
        // The expected text is built with SkyFormat.describeAltitude from the view's altitude and
        // azimuth in degrees, using the target values while the view is still tracking.
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, SkyFormat.describeAltitude(Math.toDegrees(aim.isTracking() ? aim.targetAltitude : aim.altitude),
                Math.toDegrees(aim.isTracking() ? aim.targetAzimuth : aim.azimuth))));
        // The stop's sheet shows above the strip, not over its Next.
        LayoutContext next = UiTree.find(view, "Next: ");
        LayoutContext sheet = UiTree.find(view, "I've seen this");
        while (!holds(sheet.parent, next)) sheet = sheet.parent;
        // The sheet's bottom, its top plus its height, must not pass the top of Next.
        assertTrue(PackedMath.intY(sheet.getPositionInRoot()) + sheet.getHeight() <= PackedMath.intY(next.getPositionInRoot()));
        UiTree.tap(view, "Next: ");
        AppRule.frames(20);
        assertEquals(stops.get(1), activity.viewModel.orientationSensor.target());
        assertNotNull(UiTree.find(view, "Stop 2 of " + stops.size()));

        // The last stop offers to finish instead.
        while (UiTree.find(view, "Next: ") != null) {
            UiTree.tap(view, "Next: ");
            AppRule.frames(20);
        }
        UiTree.tap(view, "Finish tour");
        AppRule.frames(30);
        // Finishing clears the stop list to null.
        assertNull(activity.viewModel.visibleTargetsState.getValue());
        assertNull(UiTree.find(view, "Finish tour"));
    }

    private static boolean holds(LayoutContext box, LayoutContext node) {
        // Walks node and its ancestors and returns true if box is among them, so a node counts as
        // holding itself.
        for (; node != null; node = node.parent) {
            if (node == box) return true;
        }
        return false;
    }
}
