/*
 * Handles two broadcasts that share the reminder list kept by StarlightUtils. For the REMIND
 * action it looks up the reminder whose id matches the intent's "key" extra and removes it from
 * the store. If notifications are enabled, it then posts a notification on the "sky_events"
 * channel built from the reminder's title, event time and detail. For BOOT_COMPLETED it prunes
 * reminders whose event time has passed, saves the rest, and sets one alarm per reminder. Each
 * alarm's PendingIntent targets this same receiver with the REMIND action and the reminder id as
 * "key", which closes the loop.
 */
package com.alderen.app.reminders;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alderen.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.NotificationApi36Helper;
import unnamed.NotificationBuilderState;
import unnamed.NotificationHelper;
import unnamed.Reminder;
import unnamed.StarlightUtils;

/**
 * Delivers a saved sky-event reminder as a notification, and re-schedules the stored reminders
 * after a device reboot.
 */
public final class ReminderReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context cxs, Intent intent) {
      // A null action ends the call without any work, and any other action matches no case and is
      // ignored.
      String action = intent.getAction();
      if (action != null) {
         switch (action) {
            case "com.alderen.app.REMIND":
               // An alarm fired: the corresponding reminder is due, so show it and drop it (one-shot).
               String raw = intent.getStringExtra("key");
               if (raw != null) {
                  // Only the first 120 characters of the key are used.
                  String key = StringsKt.take(raw, 120);
                  Iterable reminders = StarlightUtils.loadReminders(cxs);
                  Reminder found;
                  obtainReminder: {
                     // Linear scan that stops at the first reminder whose id equals the key, so
                     // with duplicate ids the earliest in stored order wins; areEqual is
                     // null-safe, so a stored null id simply fails to match.
                     for (Object item : reminders) {
                        if (Intrinsics.areEqual(((Reminder) item).id, key)) {
                           found = (Reminder) item;
                           break obtainReminder;
                        }
                     }
                     // Reached only when the loop ends without a match.
                     found = null;
                  }
                  Reminder reminder = found;
                  // When no reminder matches, for example one already consumed by an earlier
                  // delivery, the broadcast is dropped silently.
                  if (reminder != null) {
                     String eventId = reminder.detail;
                     // Consume it so a reboot does not re-schedule a fired reminder.
                     StarlightUtils.removeReminder(cxs, key);
                     // The store entry was already removed above, so when notifications are
                     // disabled the reminder is consumed without being shown.
                     if (StarlightUtils.areNotificationsEnabled(cxs)) {
                        NotificationManager notificationManager = (NotificationManager) cxs.getSystemService("notification");
                        NotificationChannel channel = new NotificationChannel("sky_events", "Sky events", 3);
                        channel.setDescription("Reminders you set for eclipses, meteor showers and other sky events");
                        // Creating a channel whose id already exists does not add a second one,
                        // and the platform keeps any importance the user has changed, so repeating
                        // this on every delivery leaves one channel.
                        notificationManager.createNotificationChannel(channel);
                        ZoneId zone = ZoneId.systemDefault();
                        // Compare by calendar date: "Today/Tomorrow at <time>" when it is near, else the weekday.
                        ZonedDateTime when = Instant.ofEpochMilli(reminder.eventTime).atZone(zone);
                        // Counting days between the two local dates, not between instants, means
                        // an event at 00:10 tomorrow seen at 23:50 today gives 1 (Tomorrow)
                        // although only 20 minutes separate them; a past date gives a negative
                        // count and, like any count of 2 or more, falls through to the weekday
                        // form.
                        long days = ChronoUnit.DAYS.between(Instant.now().atZone(zone).toLocalDate(), when.toLocalDate());
                        // Short localized time, such as 21:30 or 9:30 PM depending on the default
                        // locale.
                        String clock = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(when);
                        String label;
                        if (days == 0L)
                           label = "Today at " + clock;
                        else if (days == 1L)
                           label = "Tomorrow at " + clock;
                        else
                           label = DateTimeFormatter.ofPattern("EEEE").format(when) + " at " + clock;
                        String whenText = label;
                        // Tapping opens MainActivity; request code 0 is shared by every reminder,
                        // so all their notifications resolve to the same PendingIntent.
                        PendingIntent open = PendingIntent.getActivity(cxs, 0, (new Intent().setClassName(cxs, "com.alderen.app.MainActivity")).addFlags(536870912), 201326592);

                        // The state object and lists below collect settings before they are
                        // applied to a platform Notification.Builder; actions, persons,
                        // invisibleActions and people stay empty in this method, so the later
                        // branches that iterate them are not entered.
                        NotificationBuilderState state = new NotificationBuilderState();
                        ArrayList actions = new ArrayList();
                        ArrayList persons = new ArrayList();
                        ArrayList invisibleActions = new ArrayList();
                        Notification base = new Notification();
                        base.when = System.currentTimeMillis();
                        base.audioStreamType = -1;
                        ArrayList people = new ArrayList();
                        state.allowGeneratedActions = true;
                        base.icon = R.drawable.ic_stat_star;
                        // Texts are capped at 5120 characters.
                        String title = reminder.title;
                        // subSequence keeps the first 5120 characters, so a 6000-character title
                        // shows only those 5120, while shorter titles pass through unchanged.
                        state.title = title.length() > 5120 ? title.subSequence(0, 5120) : title;
                        // Body line, for example "Tomorrow at 9:30 PM. " followed by the
                        // reminder's detail; the same string feeds the expanded big-text view.
                        String text = whenText + ". " + eventId;
                        state.text = text.length() > 5120 ? text.subSequence(0, 5120) : text;
                        NotificationBuilderState.BigText bigText = new NotificationBuilderState.BigText();
                        String bigTextValue = whenText + ". " + eventId;
                        bigText.text = bigTextValue.length() > 5120 ? bigTextValue.subSequence(0, 5120) : bigTextValue;
                        state.setStyle(bigText);
                        state.category = "reminder";
                        state.contentIntent = open;
                        // Bit 0x10 is read back below as setAutoCancel, so tapping the
                        // notification dismisses it.
                        base.flags |= 0x10;

                        // Fill a platform builder from the collected state.
                        Bundle compatExtras = new Bundle();
                        Notification.Builder builder = new Notification.Builder(cxs, "sky_events");
                        // Fields of base not set above keep the defaults of a new Notification, so
                        // most of these calls pass null, zero or false.
                        builder.setWhen(base.when).setSmallIcon(base.icon, base.iconLevel)
                              .setContent(base.contentView).setTicker(base.tickerText, null)
                              .setVibrate(base.vibrate)
                              .setLights(base.ledARGB, base.ledOnMS, base.ledOffMS)
                              .setOngoing((base.flags & 2) != 0).setOnlyAlertOnce((base.flags & 8) != 0)
                              .setAutoCancel((base.flags & 0x10) != 0).setDefaults(base.defaults)
                              .setContentTitle(state.title).setContentText(state.text).setContentInfo(null).setContentIntent(state.contentIntent)
                              .setDeleteIntent(base.deleteIntent)
                              .setFullScreenIntent(null, (base.flags & 0x80) != 0).setNumber(0)
                              .setProgress(0, 0, false);
                        builder.setLargeIcon((Icon) null);
                        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
                        Iterator actionIterator = actions.iterator();
                        // actions is empty, so this throw is not reached here.
                        if (actionIterator.hasNext()) {
                           actionIterator.next().getClass();
                           throw new IllegalStateException();
                        }
                        // Any extras on the state are copied into compatExtras, which gathers
                        // extras separately from the builder's own.
                        Bundle stateExtras = state.extras;
                        if (stateExtras != null) {
                           compatExtras.putAll(stateExtras);
                        }
                        builder.setShowWhen(true);
                        builder.setLocalOnly(false);
                        builder.setGroup(null);
                        builder.setSortKey(null);
                        builder.setGroupSummary(false);
                        builder.setCategory(state.category);
                        builder.setColor(0);
                        builder.setVisibility(0);
                        builder.setPublicVersion(null);
                        builder.setSound(base.sound, base.audioAttributes);
                        // Before API 28, person URIs are merged ahead of the plain people list;
                        // both lists are empty, so people stays empty and no addPerson call
                        // follows.
                        if (Build.VERSION.SDK_INT < 28) {
                           ArrayList personUris = new ArrayList(persons.size());
                           Iterator personIterator = persons.iterator();
                           if (personIterator.hasNext()) {
                              personIterator.next().getClass();
                              throw new IllegalStateException();
                           }
                           ArrayList merged = new ArrayList(personUris.size() + people.size());
                           merged.addAll(personUris);
                           merged.addAll(people);
                           people = new ArrayList(merged);
                        }
                        if (!people.isEmpty()) {
                           for (int i = 0; i < people.size(); i++) {
                              builder.addPerson((String) people.get(i));
                           }
                        }
                        // Runs only when invisible actions exist; with that list empty, the
                        // car-extension bundle is never written.
                        if (invisibleActions.size() > 0) {
                           Bundle holder = state.extras;
                           if (holder == null) {
                              holder = new Bundle();
                              state.extras = holder;
                           }
                           Bundle carExtensions = holder.getBundle("android.car.EXTENSIONS");
                           if (carExtensions == null) {
                              carExtensions = new Bundle();
                           }
                           Bundle carExtensionsCopy = new Bundle(carExtensions);
                           Bundle invisibleBundle = new Bundle();
                           if (invisibleActions.size() > 0) {
                              Integer.toString(0);
                              if (invisibleActions.get(0) == null) {
                                 new Bundle();
                                 throw null;
                              }
                              throw new IllegalStateException();
                           }
                           carExtensions.putBundle("invisible_actions", invisibleBundle);
                           carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
                           Bundle target = state.extras;
                           if (target == null) {
                              target = new Bundle();
                              state.extras = target;
                           }
                           target.putBundle("android.car.EXTENSIONS", carExtensions);
                           compatExtras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
                        }
                        // state.extras may still be null at this point and is passed as is.
                        builder.setExtras(state.extras);
                        builder.setRemoteInputHistory((CharSequence[]) null);
                        builder.setBadgeIconType(0);
                        builder.setSettingsText(null);
                        builder.setShortcutId(null);
                        builder.setTimeoutAfter(0L);
                        builder.setGroupAlertBehavior(0);
                        // With a channel, sound, lights and vibration come from the channel.
                        if (!TextUtils.isEmpty("sky_events")) {
                           // The channel id is a non-empty literal, so this always runs and
                           // overrides the earlier setSound and defaults taken from base.
                           builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        // The API-level checks are independent, so a device on API 36 runs all
                        // three blocks in order.
                        if (sdk >= 28) {
                           Iterator personIterator = persons.iterator();
                           if (personIterator.hasNext()) {
                              personIterator.next().getClass();
                              throw new IllegalStateException();
                           }
                        }
                        if (sdk >= 29) {
                           // Both helpers receive the builder directly; allowGeneratedActions is
                           // true, as set on the state above.
                           NotificationHelper.setAllowGeneratedActions(builder, state.allowGeneratedActions);
                           NotificationHelper.clearBubbleMetadata(builder);
                        }
                        if (sdk >= 36) {
                           NotificationApi36Helper.applyDefaults(builder);
                        }
                        NotificationBuilderState.BigText style = state.style;
                        if (style != null) {
                           // Binding the style to the builder makes build() produce the expanded
                           // view with the full text; a null big-content title falls back to the
                           // normal title.
                           new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText((CharSequence) style.text);
                        }
                        Notification notification = builder.build();
                        if (style != null) {
                           state.style.getClass();
                        }
                        if (style != null) {
                           // Records the compat style class name in the built notification's
                           // extras, so code reading it through the compat library can recognise
                           // the big-text style.
                           BaseBundle builtExtras = notification.extras;
                           if (builtExtras != null) {
                              builtExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                                    "androidx.core.app.NotificationCompat$BigTextStyle");
                           }
                        }
                        // The key's hash is the notification id, so a repeat replaces it.
                        try {
                           // Any Throwable from notify is swallowed; because the reminder was
                           // removed beforehand, such a failure leaves it neither shown nor
                           // stored.
                           notificationManager.notify(key.hashCode(), notification);
                        } catch (Throwable ignored) {
                        }
                     }
                  }
               }
               break;

            case "android.intent.action.BOOT_COMPLETED":
               // Reschedule every future reminder (AlarmManager alarms are cleared on reboot).
               long now = System.currentTimeMillis();
               // Reads the same store that the REMIND branch consumes from.
               Iterable saved = StarlightUtils.loadReminders(cxs);

               // Drop expired reminders (their time has passed) so the stored list does not
               // accumulate old entries that would just be skipped on every reschedule.
               ArrayList live = new ArrayList();

               for (Object element : saved) {
                  Reminder candidate = (Reminder) element;
                  // The comparison is strict, so a reminder whose event time equals the current
                  // millisecond is dropped as expired.
                  if (candidate.eventTime > now) live.add(element);
               }

               ArrayList future = live;
               // Saving happens before any alarm is set, so expired entries are gone from the
               // store even if scheduling later throws.
               StarlightUtils.saveReminders(cxs, future);
               Iterator pending = future.iterator();

               while (pending.hasNext()) {
                  Reminder t = (Reminder) pending.next();
                  // An alarm time that passed while the device was off gets a short grace delay.
                  if (t.triggerAt < now) {
                     String key = t.id;
                     long eventAt = t.eventTime;
                     String title = t.title;
                     String detail = t.detail;
                     // The new Reminder is local to this iteration; the list saved above still
                     // holds the original trigger time.
                     t = new Reminder(key, 60000L + now, eventAt, title, detail);
                  }

                  try {
                     AlarmManager alarm = (AlarmManager) cxs.getSystemService("alarm");
                     Intent fire = (new Intent(cxs, ReminderReceiver.class)).setAction("com.alderen.app.REMIND").putExtra("key", t.id);
                     // The request code is the id's hash, so each reminder gets its own
                     // PendingIntent, and scheduling the same id again targets the same one, which
                     // replaces the earlier alarm instead of adding a second.
                     PendingIntent pi = PendingIntent.getBroadcast(cxs, t.id.hashCode(), fire, 201326592);
                     // Uses the reminder's absolute wall-clock trigger time and may fire while the
                     // device is idle; a Throwable for one reminder is swallowed, so the loop goes
                     // on to the next.
                     alarm.setAndAllowWhileIdle(0, t.triggerAt, pi);
                  } catch (Throwable ignored) {
                  }
               }
         }
      }

   }
}
