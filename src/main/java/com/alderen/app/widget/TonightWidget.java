package com.alderen.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.RemoteViews;

import unnamed.WidgetUpdateTask2;

/**
 * The home-screen "Tonight" widget. Each update runs on a plain background thread, with
 * {@code goAsync()} keeping the receiver alive until that thread finishes.
 */
public final class TonightWidget extends AppWidgetProvider {
   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      // The update task must finish this PendingResult, or the broadcast stays open until the
      // system times it out.
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();

      (new Thread(new WidgetUpdateTask2(this, pendingResult, context))).start();
   }

   /**
    * The views the latest update built. Volatile, so a value written by an update thread is seen
    * by other threads.
    */
   public static volatile RemoteViews sharedState;

   /** Refreshes every instance of the widget; callers run it off the main thread. */
   public static void updateWidget(Context context) {
      WidgetUpdateTask2.updateAll(context);
   }

}
