package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.os.Looper;

import com.alderen.app.standin.CelestrakServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.GeoPlace;
import unnamed.Reminder;
import unnamed.SkyEvent;
import unnamed.SkyEvent2;
import unnamed.SkyViewState2;
import unnamed.StarlightUtils;

/** The jobs MainActivity runs itself: reminders, satellite passes and the flights switch. */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS for the stand-in server (see AircraftFeedTest).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        CelestrakServer.start();
    }

    @Test
    public void toggleReminderStoresTheReminderAndSchedulesItsAlarm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SkyEvent event = new SkyEvent(System.currentTimeMillis() + 2L * 86400000L, SkyEvent2.MeteorShower,
                "Perseids peak", "Up to 100 meteors an hour.", "", "", true, null, null, null, null, 100, 0);

        activity.toggleReminder(event);

        List<Reminder> stored = StarlightUtils.loadReminders(activity);
        assertEquals(1, stored.size());
        assertEquals(StarlightUtils.reminderId(event), stored.get(0).id);
        ShadowAlarmManager.ScheduledAlarm alarm =
                Shadows.shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(stored.get(0).triggerAt, alarm.getTriggerAtMs());
    }

    @Test
    public void withNotificationsOffNothingIsStoredOrScheduled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SkyEvent event = new SkyEvent(System.currentTimeMillis() + 86400000L, SkyEvent2.MeteorShower,
                "Geminids peak", "", "", "", true, null, null, null, null, 120, 0);

        activity.toggleReminder(event);

        assertTrue(StarlightUtils.loadReminders(activity).isEmpty());
        assertNull(Shadows.shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertNotNull(activity.viewModel.noticeState.getValue());
    }

    @Test
    public void fetchForecastPublishesSatellitePassesForThePlace() throws Exception {
        // With a place the sky chart animates on every frame; paused, frames come only as the
        // clock moves, so idle() returns.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
    public void flightsSwitchIsStoredAndOffDropsTheAircraft() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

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
