/*
 * Drives MainActivity through three jobs under Robolectric: asking for the notification permission
 * when a reminder is toggled, computing satellite passes for a place, and the periodic aircraft
 * poll with its daily request count. Local test servers answer the orbit and aircraft requests;
 * because the work under test finishes on other threads, the tests poll state with short real
 * sleeps while draining the main looper.
 */
package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Looper;

import com.alderen.app.standin.AdsbServer;
import com.alderen.app.standin.CelestrakServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AdsbClient;
import unnamed.AircraftFeed;
import unnamed.AppRule;
import unnamed.DataSource;
import unnamed.FlightPoll;
import unnamed.GeoPlace;
import unnamed.SkyEvent;
import unnamed.SkyEvent2;
import unnamed.SkyViewState2;
import unnamed.StarlightUtils;

/** The jobs MainActivity runs itself: reminders, satellite passes and the sky's aircraft poll. */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS for the stand-in servers (see AircraftFeedTest).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Both servers are started once before any test in the class and shared by all of them.
        CelestrakServer.start();
        AdsbServer.start();
    }

    @Test
    public void remindMeAsksForTheNotificationPermission() throws InterruptedException {
        MainActivity activity = app.start(null);
        // Denying the permission in the shadow application means toggleReminder has to ask for it.
        Shadows.shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The event is a day ahead, so its reminder alarm falls in the future; the other fields
        // are left empty or null.
        SkyEvent event = new SkyEvent(System.currentTimeMillis() + 86400000L, SkyEvent2.MeteorShower,
                "Geminids peak", "", "", "", true, null, null, null, null, 120, 0);
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);

        // Refused: nothing is stored or scheduled, and the notice shows.
        activity.toggleReminder(event);
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(StarlightUtils.loadReminders(activity).isEmpty());
        assertNull(Shadows.shadowOf(alarms).getNextScheduledAlarm());
        assertNotNull(activity.viewModel.noticeState.getValue());

        // Granted: the waiting reminder is stored and its alarm set.
        activity.viewModel.noticeState.setValue(null);
        // The same event is toggled again after the refusal; the grant is set in the shadow before
        // the answer is delivered, so the result and the platform state agree.
        activity.toggleReminder(event);
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, StarlightUtils.loadReminders(activity).size());
        assertNotNull(Shadows.shadowOf(alarms).getNextScheduledAlarm());
        assertNull(activity.viewModel.noticeState.getValue());
    }

    /** The user's answer to the notification permission dialog the activity started. */
    private static void answerPermission(MainActivity activity, int result) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Takes the permission-request intent the activity started and replies with RESULT_OK plus
        // the names and results extras that a request-permissions result carries.
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.POST_NOTIFICATIONS})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result}));
    }

    @Test
    public void fetchForecastPublishesSatellitePassesForThePlace() throws Exception {
        MainActivity activity = app.start(null);
        // Satellites are switched on through the orbit preferences file before fetchForecast runs.
        activity.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", true).commit();
        SkyViewState2 vm = activity.viewModel;
        vm.locationState.setValue(new GeoPlace(40.71, -74.01, "New York", "America/New_York"));

        activity.fetchForecast(true);
        // The passes are worked out on the default dispatcher and published on the main thread.
        for (int i = 0; i < 400 && (Boolean) vm.fetchingState.getValue(); i++) {
            Thread.sleep(50L);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse((Boolean) vm.fetchingState.getValue());
        List<?> passes = (List<?>) vm.pointerState.getValue();
        // At least one and at most eight passes, each a Satellite event titled for its flyer and
        // ordered by time, with equal times allowed.
        assertTrue(!passes.isEmpty() && passes.size() <= 8);
        long previous = 0L;
        for (Object o : passes) {
            SkyEvent pass = (SkyEvent) o;
            assertEquals(SkyEvent2.Satellite, pass.type);
            assertTrue(pass.title.endsWith(" flies over"));
            assertTrue(pass.time >= previous);
            previous = pass.time;
        }
    }

    @Test
    public void theSkysAircraftPollWaitsItsTurnAndStopsAtTheDailyBudget() throws InterruptedException {
        // The place is written straight to the preferences before the activity starts, so the poll
        // has a location at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("starlight", 0).edit()
                .putFloat("lat", 51.5f).putFloat("lon", -0.1f).putString("name", "London").commit();
        SharedPreferences flights = RuntimeEnvironment.getApplication().getSharedPreferences("starlight_flights", 0);
        // Flights are switched on with today's counter already at 419, so the launch poll's single
        // request brings it to 420.
        flights.edit().putBoolean("enabled", true).putLong("day", LocalDate.now().toEpochDay()).putInt("used", 419).commit();
        int asked = AdsbServer.requests.get();
        MainActivity activity = app.start(null);
        AircraftFeed feed = activity.viewModel.aircraftFeed;
        waitFor(() -> !feed.aircraft.isEmpty());
        assertEquals(asked + 1, AdsbServer.requests.get());

        // The next poll waits its turn, then finds the day's requests used up: no request, and the aircraft go.
        ShadowSystemClock.advanceBy(Duration.ofMillis(FlightPoll.CADENCE_MS - 1000L));
        // One second short of the cadence, after a brief real sleep and one frame, no new poll has
        // run and the first aircraft are still shown.
        Thread.sleep(300L);
        AppRule.frames(1);
        assertFalse(feed.aircraft.isEmpty());
        // The last second reaches the cadence: the poll makes no request, clears the aircraft and
        // reports the Budget source, while the counter and the server's request count stay where
        // the launch left them.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000L));
        waitFor(feed.aircraft::isEmpty);
        assertTrue(feed.aircraft.isEmpty());
        assertEquals(DataSource.Budget, AdsbClient.dataSource);
        assertEquals(420, flights.getInt("used", 0));
        assertEquals(asked + 1, AdsbServer.requests.get());
    }

    // Runs frames while the fetch works off the main thread, for at most ten seconds.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50L);
            AppRule.frames(1);
        }
    }
}
