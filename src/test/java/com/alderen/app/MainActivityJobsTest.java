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
import android.os.Looper;

import com.alderen.app.standin.CelestrakServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppRule;
import unnamed.GeoPlace;
import unnamed.SkyEvent;
import unnamed.SkyEvent2;
import unnamed.SkyViewState2;
import unnamed.StarlightUtils;

/** The jobs MainActivity runs itself: reminders, satellite passes and the flights switch. */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS for the stand-in server (see AircraftFeedTest).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    @BeforeClass
    public static void startServer() throws Exception {
        CelestrakServer.start();
    }

    @Test
    public void remindMeAsksForTheNotificationPermission() throws InterruptedException {
        MainActivity activity = app.start(null);
        Shadows.shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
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
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.POST_NOTIFICATIONS})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result}));
    }

    @Test
    public void fetchForecastPublishesSatellitePassesForThePlace() throws Exception {
        MainActivity activity = app.start(null);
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
    public void flightsSwitchIsStoredAndOffDropsTheAircraft() throws InterruptedException {
        MainActivity activity = app.start(null);

        activity.viewModel.shadowAnimator.invoke(Boolean.TRUE);

        assertTrue(activity.getSharedPreferences("starlight_flights", 0).getBoolean("enabled", false));
        assertTrue((Boolean) activity.viewModel.flightsEnabledState.getValue());

        // Switching off also drops the aircraft shown.
        activity.viewModel.aircraftFeed.aircraft = java.util.Arrays.asList("plane");
        activity.viewModel.shadowAnimator.invoke(Boolean.FALSE);
        assertFalse(activity.getSharedPreferences("starlight_flights", 0).getBoolean("enabled", true));
        assertTrue(activity.viewModel.aircraftFeed.aircraft.isEmpty());
    }
}
