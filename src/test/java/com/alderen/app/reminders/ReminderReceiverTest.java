/*
 * Drives ReminderReceiver.onReceive directly with reminders saved through StarlightUtils. A REMIND
 * intent whose "key" extra names a reminder posts its notification and removes only that reminder
 * from storage, even when notifications are blocked. A boot intent re-arms the saved reminders
 * with AlarmManager and keeps the ones that can still fire. The stored list is the shared state
 * between saving, the receiver and the assertions.
 */
package com.alderen.app.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alderen.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.Reminder;
import unnamed.StarlightUtils;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {
    /**
     * Every test uses the Robolectric application, whose preferences and system services are fresh
     * for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Title and body are fixed, so only the id and the two times vary between reminders.
     */
    private Reminder reminder(String id, long triggerAt, long eventTime) {
        return new Reminder(id, triggerAt, eventTime, "Perseids peak", "Up to 100 meteors an hour.");
    }

    @Test
    public void alarmPostsTheNotificationAndConsumesTheReminder() {
        // Without this grant the receiver cannot post; the second test leaves it out on purpose.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long now = System.currentTimeMillis();
        // Two reminders, so the test can show that only the keyed one is removed.
        StarlightUtils.saveReminders(app, Arrays.asList(reminder("a", now, now + 3600000L), reminder("b", now, now + 7200000L)));

        new ReminderReceiver().onReceive(app, new Intent("com.alderen.app.REMIND").putExtra("key", "a"));

        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        // The receiver posts under the reminder id's hashCode, so "a" is found by "a".hashCode().
        Notification shown = notifications.getNotification("a".hashCode());
        assertEquals("sky_events", shown.getChannelId());
        assertEquals(R.drawable.ic_stat_star, shown.getSmallIcon().getResId());
        assertEquals("Perseids peak", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body is appended after some prefix that ends in ". ", so only the ending is pinned.
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(". Up to 100 meteors an hour."));
        assertEquals("com.alderen.app.MainActivity",
                Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Reminder "b" must survive untouched; only "a" was consumed.
        List<Reminder> left = StarlightUtils.loadReminders(app);
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).id);
    }

    @Test
    public void withNotificationsBlockedTheReminderIsStillConsumed() {
        long now = System.currentTimeMillis();
        StarlightUtils.saveReminders(app, Arrays.asList(reminder("a", now, now + 3600000L)));

        new ReminderReceiver().onReceive(app, new Intent("com.alderen.app.REMIND").putExtra("key", "a"));

        // No grant here, so nothing is shown, yet the reminder is still removed below.
        assertEquals(0, Shadows.shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).size());
        assertTrue(StarlightUtils.loadReminders(app).isEmpty());
    }

    @Test
    public void bootReschedulesFutureRemindersAndDropsPastOnes() {
        long now = System.currentTimeMillis();
        // "later" is still ahead, "missed" fired while off but its event is ahead, and "over" has
        // an event that has already passed.
        StarlightUtils.saveReminders(app, Arrays.asList(
                reminder("later", now + 3600000L, now + 7200000L),
                reminder("missed", now - 60000L, now + 600000L),
                reminder("over", now - 7200000L, now - 3600000L)));

        new ReminderReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // "over" gets no alarm; the other two do.
        assertEquals(2, scheduled.size());
        long later = -1L;
        long missed = -1L;
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // Each alarm's PendingIntent carries the reminder id in "key", which is how the
            // trigger times are matched up.
            String key = Shadows.shadowOf(alarm.operation).getSavedIntent().getStringExtra("key");
            if (key.equals("later")) later = alarm.getTriggerAtMs();
            if (key.equals("missed")) missed = alarm.getTriggerAtMs();
        }
        assertEquals(now + 3600000L, later);
        // an alarm that passed while the phone was off fires a minute after boot
        assertTrue(missed >= now + 60000L && missed < now + 120000L);
        // Two reminders remain stored, so "over" is gone from the list too.
        assertEquals(2, StarlightUtils.loadReminders(app).size());
        // Rescheduling happens within onReceive itself and starts no service.
        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }
}
