package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.Reminder;
import unnamed.SkyComposeView;
import unnamed.SkyEvent;
import unnamed.SkyMode;
import unnamed.StarlightUtils;
import unnamed.UiTree;

/** The Tonight mode: tonight's summary for the saved place, and a reminder set from an event card. */
@RunWith(RobolectricTestRunner.class)
// Legacy graphics: the texts, their places and the tap need no pixels, and a NATIVE test ahead of
// MainActivityTest would speed up its first activity past the catalogue load it expects to see.
// Tall enough that the first event card is laid out on screen.
@Config(qualifiers = "w400dp-h4000dp")
public class TonightJobsTest {
    private ActivityController<MainActivity> controller;

    // The activity and its composition (and the Moon's animation) end with the test.
    @After
    public void closeActivity() {
        controller.pause().stop().destroy();
    }

    @Test
    public void tonightShowsTheNightAndAnEventReminderIsScheduled() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("starlight", 0).edit()
                .putFloat("lat", 51.5f).putFloat("lon", -0.1f).putString("name", "London")
                .putString("zone", "Europe/London").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The Moon's phase animates; paused, frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SkyComposeView view = UiTree.view(activity);
        activity.viewModel.skyModeState.setValue(SkyMode.Tonight);
        // The start-up coroutine reads the catalogue, works out tonight, then the year's events.
        for (int i = 0; i < 1200 && activity.viewModel.hoveredTargetState.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "London  \u00b7  "));
        assertNotNull(UiTree.find(view, "Take tonight's tour"));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Sunset "));
        assertNotNull(UiTree.find(view, "of its face is lit"));
        assertNotNull(UiTree.find(view, "Planets tonight"));

        UiTree.tap(view, "Remind me");

        List<Reminder> stored = StarlightUtils.loadReminders(activity);
        assertEquals(1, stored.size());
        // The first card is the next local solar eclipse when there is one, then the events.
        SkyEvent first = (SkyEvent) activity.viewModel.selectedCoordinateState.getValue();
        for (Object o : (List) activity.viewModel.hoveredTargetState.getValue()) {
            SkyEvent e = (SkyEvent) o;
            if (first == null && e.time > System.currentTimeMillis()) first = e;
        }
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
}
